// Stand-in for Minecraft's TextureSlot: the texture variable names a model fills.
package net.minecraft.client.data.models.model;

import java.util.Locale;

public enum TextureSlot {
    PARTICLE, BOTTOM, TOP, NORTH, SOUTH, EAST, WEST, LAYER0;

    public String getId() {
        return name().toLowerCase(Locale.ROOT);
    }
}
