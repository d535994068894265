// Stand-in for Minecraft's Blocks: only the vanilla blocks the mod and its runs name, registered in BuiltInRegistries.BLOCK.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
    public static final Block AIR = register("air");
    /**
     * These are plain Blocks here, without the fluid, web, powder snow or wither rose behaviour of
     * Minecraft's own classes.
     */
    public static final Block WATER = register("water");
    public static final Block COBWEB = register("cobweb");
    public static final Block POWDER_SNOW = register("powder_snow");
    public static final Block WITHER_ROSE = register("wither_rose");
    public static final Block NETHER_WART_BLOCK = register("nether_wart_block");

    private static Block register(String name) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, new Block(BlockBehaviour.Properties.of().setId(key)));
    }
}
