// Stand-in for Minecraft's ColorLerper: the dye colours and the colour cycle through all dyes (25 ticks each).
package net.minecraft.client.color;

import net.minecraft.world.item.DyeColor;

public class ColorLerper {
    private static final int TICKS_PER_COLOR = 25;

    /** Fades from one dye colour to the next, in dye order, one step every 25 ticks. */
    public static int getLerpedColor(Type type, float ageInTicks) {
        DyeColor[] colors = DyeColor.values();
        float cycle = ageInTicks / TICKS_PER_COLOR;
        int step = (int) Math.floor(cycle);
        float delta = cycle - step;
        int from = type.getColor(colors[Math.floorMod(step, colors.length)]);
        int to = type.getColor(colors[Math.floorMod(step + 1, colors.length)]);
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int a = from >>> shift & 255;
            int b = to >>> shift & 255;
            result |= Math.round(a + (b - a) * delta) << shift;
        }
        return result;
    }

    public enum Type {
        SHEEP;

        /** The ARGB tint of a dye. */
        public int getColor(DyeColor color) {
            return color.getTextureDiffuseColor();
        }
    }
}
