package com.drarivex.mounts_of_mayhem_plus.common.blocks;

import com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich.OstrichEntity;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * An egg hatches on its third random tick: 0 goes to 1, 1 goes to 2, then the tick at 2 hatches
 * it.
 */
public class BigBeakEggBlock extends Block {
    /**
     * Crack stage: 0 not cracked, 1 slightly cracked, 2 very cracked. ModModelProvider gives each
     * of these three values its own model.
     */
    public static final IntegerProperty HATCH = IntegerProperty.create("hatch", 0, 2);

    public BigBeakEggBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState().setValue(HATCH, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // HATCH must be added here, or the setValue in the constructor fails on a property the
        // state lacks.
        builder.add(HATCH);
    }

    @Override
    public boolean isRandomlyTicking(BlockState state) {
        // Every stage ticks, the last one included, since that tick is the one that hatches it.
        return true;
    }

    /**
     * Each random tick cracks the egg one stage further. A tick on the very cracked egg breaks it
     * and a baby Big Beak hatches where it stood.
     */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        int hatch = state.getValue(HATCH);
        if (hatch < 2) {
            // Flag 2 sends the new stage to clients without a neighbour update.
            level.setBlock(pos, state.setValue(HATCH, hatch + 1), 2);
        } else {
            // The egg is removed before create is called, so it is gone even when no entity comes
            // back.
            level.removeBlock(pos, false);
            OstrichEntity bigBeak = EntityRegistry.SQUAWK.get().create(level, EntitySpawnReason.BREEDING);
            if (bigBeak != null) {
                // A negative age makes it a baby that grows up after 24000 ticks.
                bigBeak.setAge(-24000);
                // Centred on the block at its bottom face, facing a random yaw from 0 to 360
                // degrees.
                bigBeak.snapTo(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, random.nextFloat() * 360.0F, 0.0F);
                level.addFreshEntity(bigBeak);
            }
        }
    }
}
