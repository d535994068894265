// Stand-in for Minecraft's TextureMapping: texture slot to texture id, in the order put.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/**
 * Fills slots by put; toJson returns a copy, so later puts leave earlier models unchanged.
 */
public class TextureMapping {
    private final JsonObject textures = new JsonObject();

    public TextureMapping put(TextureSlot slot, Identifier texture) {
        textures.addProperty(slot.getId(), texture.toString());
        return this;
    }

    /** {@code <ns>:block/<block name><suffix>}. */
    public static Identifier getBlockTexture(Block block, String suffix) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return Identifier.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath() + suffix);
    }

    JsonObject toJson() {
        return textures.deepCopy();
    }
}
