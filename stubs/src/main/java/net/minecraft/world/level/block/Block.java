// Stand-in for Minecraft's Block: its state definition, default state and id.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour {
    private BlockState defaultBlockState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.createBlockStateDefinition(builder);
        // Until a subclass registers its own, the default state takes each property's first value.
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        for (Property<?> property : builder.create().getProperties()) {
            values.put(property, property.getPossibleValues().get(0));
        }
        this.defaultBlockState = new BlockState(this, values);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void registerDefaultState(BlockState state) {
        this.defaultBlockState = state;
    }

    public final BlockState defaultBlockState() {
        return this.defaultBlockState;
    }

    /**
     * Always false here, while Minecraft reads the randomTicks setting from the block's
     * properties.
     */
    public boolean isRandomlyTicking(BlockState state) {
        return false;
    }

    public String getDescriptionId() {
        return this.descriptionId;
    }

    @Override
    public String toString() {
        return "Block{" + this.descriptionId + "}";
    }
}
