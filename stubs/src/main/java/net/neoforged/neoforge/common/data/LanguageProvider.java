// Stand-in for NeoForge's LanguageProvider: translation keys to one assets/<ns>/lang/<locale>.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;

import java.io.IOException;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

/**
 * Collects translations in a JSON object that run resets, fills through addTranslations and saves;
 * repeated keys throw.
 */
public abstract class LanguageProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final String locale;
    private JsonObject data = new JsonObject();

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    @Override
    public void run() throws IOException {
        data = new JsonObject();
        addTranslations();
        // Saved even when empty, unlike NeoForge, which writes nothing then.
        DataProvider.saveStable(data, output.json("assets", "lang", Identifier.fromNamespaceAndPath(modid, locale)));
    }

    public void add(String key, String value) {
        if (data.has(key)) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
        data.addProperty(key, value);
    }

    public void add(Item key, String name) {
        add(key.getDescriptionId(), name);
    }

    public void add(EntityType<?> key, String name) {
        add(key.getDescriptionId(), name);
    }

    public void add(MobEffect key, String name) {
        add(key.getDescriptionId(), name);
    }
}
