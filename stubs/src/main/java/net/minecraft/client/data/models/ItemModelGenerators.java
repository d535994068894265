// Stand-in for Minecraft's ItemModelGenerators: item models and item definitions; no trim overlays.
package net.minecraft.client.data.models;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class ItemModelGenerators {
    /** Undyed leather's colour, the tint a dyeable item shows before it is dyed. */
    private static final int DEFAULT_DYE = 0xFFA06540;
    private final BiConsumer<Identifier, JsonObject> itemOutput;
    private final BiConsumer<Identifier, JsonObject> modelOutput;

    public ItemModelGenerators(BiConsumer<Identifier, JsonObject> itemOutput, BiConsumer<Identifier, JsonObject> modelOutput) {
        this.itemOutput = itemOutput;
        this.modelOutput = modelOutput;
    }

    public static Identifier prefixForSlotTrim(String name) {
        return Identifier.withDefaultNamespace("trims/items/" + name + "_trim");
    }

    /** Model {@code <ns>:item/<name>} with the texture of the same id, and the item definition showing it. */
    public void generateFlatItem(Item item, ModelTemplate template) {
        itemOutput.accept(BuiltInRegistries.ITEM.getKey(item), definition(flatModel(item, template), false));
    }

    /**
     * Trim overlays would need the game's trim materials, which the stand-in does not have: the item
     * gets its flat model, tinted by its dye colour when dyeable; asset and trimPrefix go unused.
     */
    public void generateTrimmableItem(Item item, ResourceKey<EquipmentAsset> asset, Identifier trimPrefix, boolean dyeable) {
        itemOutput.accept(BuiltInRegistries.ITEM.getKey(item), definition(flatModel(item, ModelTemplates.FLAT_ITEM), dyeable));
    }

    private Identifier flatModel(Item item, ModelTemplate template) {
        Identifier id = BuiltInRegistries.ITEM.getKey(item);
        Identifier model = Identifier.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
        return template.create(model, new TextureMapping().put(TextureSlot.LAYER0, model), modelOutput);
    }

    private static JsonObject definition(Identifier model, boolean dyeable) {
        JsonObject inner = new JsonObject();
        inner.addProperty("type", "minecraft:model");
        inner.addProperty("model", model.toString());
        if (dyeable) {
            JsonObject dye = new JsonObject();
            dye.addProperty("type", "minecraft:dye");
            dye.addProperty("default", DEFAULT_DYE);
            JsonArray tints = new JsonArray();
            tints.add(dye);
            inner.add("tints", tints);
        }
        JsonObject json = new JsonObject();
        json.add("model", inner);
        return json;
    }
}
