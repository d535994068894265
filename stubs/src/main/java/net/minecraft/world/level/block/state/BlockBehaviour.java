// Stand-in for Minecraft's BlockBehaviour: the block properties the mod chains and the random tick hook.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    protected final Properties properties;
    // "block.<namespace>.<path>" from the id the properties were given.
    protected final String descriptionId;

    protected BlockBehaviour(Properties properties) {
        if (properties.id == null) {
            throw new IllegalStateException("Block id not set");
        }
        this.properties = properties;
        this.descriptionId = "block." + properties.id.identifier().getNamespace() + "." + properties.id.identifier().getPath();
    }

    // Called by BlockState.randomTick for blocks that tick randomly; nothing by default.
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    public static class Properties {
        private ResourceKey<Block> id;
        protected SoundType soundType = SoundType.STONE;

        public static Properties of() {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            this.id = id;
            return this;
        }

        // Map colour, hardness and occlusion are not read by anything here.
        public Properties mapColor(MapColor mapColor) {
            return this;
        }

        public Properties strength(float strength) {
            return this;
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties noOcclusion() {
            return this;
        }
    }
}
