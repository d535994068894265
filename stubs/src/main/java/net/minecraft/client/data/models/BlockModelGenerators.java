// Stand-in for Minecraft's BlockModelGenerators: where block states and block models are sent.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Holds the block state sink, model sink and item generator that a ModelProvider run passes in;
 * registerSimpleFlatItemModel hands the item to generateFlatItem with FLAT_ITEM.
 */
public class BlockModelGenerators {
    public final Consumer<MultiVariantGenerator> blockStateOutput;
    public final BiConsumer<Identifier, JsonObject> modelOutput;
    private final ItemModelGenerators itemModels;

    public BlockModelGenerators(Consumer<MultiVariantGenerator> blockStateOutput, ItemModelGenerators itemModels,
            BiConsumer<Identifier, JsonObject> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.itemModels = itemModels;
        this.modelOutput = modelOutput;
    }

    /** One block state variant showing the given model. */
    public static JsonObject plainVariant(Identifier model) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.toString());
        return variant;
    }

    public void registerSimpleFlatItemModel(Item item) {
        itemModels.generateFlatItem(item, ModelTemplates.FLAT_ITEM);
    }
}
