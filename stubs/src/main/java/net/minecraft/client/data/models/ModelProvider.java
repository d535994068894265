// Stand-in for Minecraft's ModelProvider: runs the model generators and writes block states, item definitions and models.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

/**
 * Runs registerModels once with generators that collect into insertion-ordered maps, failing on
 * any id sent twice to the same map. It then fails if an item registered under modId has no item
 * definition. Only after that check does it write block states, items and models to their asset
 * folders.
 */
public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;

    public ModelProvider(PackOutput output, String modId) {
        this.output = output;
        this.modId = modId;
    }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    @Override
    public void run() throws IOException {
        Map<Identifier, JsonObject> blockStates = new LinkedHashMap<>();
        Map<Identifier, JsonObject> items = new LinkedHashMap<>();
        Map<Identifier, JsonObject> models = new LinkedHashMap<>();
        BiConsumer<Identifier, JsonObject> blockStateOutput = into(blockStates);
        ItemModelGenerators itemModels = new ItemModelGenerators(into(items), into(models));
        registerModels(new BlockModelGenerators(gen -> blockStateOutput.accept(gen.block(), gen.toJson()), itemModels, into(models)), itemModels);
        // As the game's, the run fails when an item of the mod is left without its item model.
        List<Identifier> missing = BuiltInRegistries.ITEM.listElements().map(item -> item.key().identifier())
                .filter(id -> id.getNamespace().equals(modId) && !items.containsKey(id)).toList();
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing item model definitions for: " + missing);
        }
        write(blockStates, "blockstates");
        write(items, "items");
        write(models, "models");
    }

    private static BiConsumer<Identifier, JsonObject> into(Map<Identifier, JsonObject> files) {
        return (id, json) -> {
            if (files.putIfAbsent(id, json) != null) {
                throw new IllegalStateException("Duplicate generated file " + id);
            }
        };
    }

    private void write(Map<Identifier, JsonObject> files, String dir) throws IOException {
        for (Map.Entry<Identifier, JsonObject> file : files.entrySet()) {
            DataProvider.saveStable(file.getValue(), output.json("assets", dir, file.getKey()));
        }
    }
}
