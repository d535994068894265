// Stand-in for Minecraft's MapColor: the colour the mod names (nothing here draws maps).
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor COLOR_BLACK = new MapColor();

    private MapColor() {
    }
}
