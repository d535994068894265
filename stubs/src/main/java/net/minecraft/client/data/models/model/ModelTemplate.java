// Stand-in for Minecraft's ModelTemplate: a parent model; creating one writes a child model with textures.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class ModelTemplate {
    private final Identifier parent;

    public ModelTemplate(Identifier parent) {
        this.parent = parent;
    }

    public Identifier create(Identifier model, TextureMapping textures, BiConsumer<Identifier, JsonObject> modelOutput) {
        // Unlike the game's, a missing required texture does not fail.
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        json.add("textures", textures.toJson());
        modelOutput.accept(model, json);
        return model;
    }

    /** The model is {@code <ns>:block/<block name><suffix>}, the same id form as the block's textures. */
    public Identifier createWithSuffix(Block block, String suffix, TextureMapping textures, BiConsumer<Identifier, JsonObject> modelOutput) {
        return create(TextureMapping.getBlockTexture(block, suffix), textures, modelOutput);
    }
}
