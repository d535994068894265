// Stand-in for Minecraft's MultiVariantGenerator: a block's block state file, "variants" from one dispatch.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

/**
 * Pairs a block id with the dispatch last set by with; toJson needs it set first.
 */
public class MultiVariantGenerator {
    private final Identifier block;
    private PropertyDispatch dispatch;

    private MultiVariantGenerator(Identifier block) {
        this.block = block;
    }

    public static MultiVariantGenerator dispatch(Block block) {
        return new MultiVariantGenerator(BuiltInRegistries.BLOCK.getKey(block));
    }

    public MultiVariantGenerator with(PropertyDispatch dispatch) {
        this.dispatch = dispatch;
        return this;
    }

    public Identifier block() {
        return block;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.add("variants", dispatch.variants().deepCopy());
        return json;
    }
}
