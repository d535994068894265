/*
 * Boots the game, runs the data generator into a temporary folder and checks a few of the
 * generated JSON values: one language name, two tag value lists and the egg block's three hatch
 * variants. It then compares every file the run wrote, by path and by text, with the committed
 * generated-resources folder. Any change to the generators therefore needs that folder
 * regenerated. Last, it checks that the loaded game puts gold ingots in the armor-repair tag. json
 * reads one output file as an object, and files turns a folder into a sorted path-to-text map for
 * the comparison.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.mounts_of_mayhem_plus.core.TagRegistry;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The data run writes names, tags and the egg's block states, and the committed output is what it writes. */
class DataGenerationTest {

    /**
     * Resolves the file against root and parses it. The call throws if the file is missing and
     * fails if the top level is not a JSON object.
     */
    private static JsonObject json(Path root, String file) throws IOException {
        return JsonParser.parseString(Files.readString(root.resolve(file))).getAsJsonObject();
    }

    /** Each file under the folder by its path relative to it, with its text. */
    private static Map<String, String> files(Path root) throws IOException {
        // A TreeMap keeps the paths sorted, so two maps with the same contents compare equal and a
        // failing assertion lists the files in a stable order.
        Map<String, String> files = new TreeMap<>();
        try (Stream<Path> walk = Files.walk(root)) {
            // The cast turns the stream into an Iterable so the loop body can throw IOException
            // from readString, which a lambda passed to forEach could not.
            for (Path file : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                // Backslashes become slashes, so a key reads the same on every platform, e.g.
                // "data/minecraft/tags/...".
                files.put(root.relativize(file).toString().replace('\\', '/'), Files.readString(file));
            }
        }
        return files;
    }

    @Test
    void dataRunWritesTheCommittedOutput(@TempDir Path out) throws Exception {
        StandInLauncher game = StandInLauncher.boot(true);
        game.runData(out);
        assertEquals("Sunken Spawn Egg", json(out, "assets/mounts_of_mayhem_plus/lang/en_us.json").get("item.mounts_of_mayhem_plus.sunken_spawn_egg").getAsString());
        // The array is compared as JSON text, so it must hold exactly this one entry.
        assertEquals("[\"mounts_of_mayhem_plus:sunken\"]", json(out, "data/minecraft/tags/entity_type/can_breathe_under_water.json").get("values").toString());
        assertEquals("[\"minecraft:gold_ingot\"]", json(out, "data/mounts_of_mayhem_plus/tags/item/repairs_warboar_armor.json").get("values").toString());
        JsonObject egg = json(out, "assets/mounts_of_mayhem_plus/blockstates/big_beak_egg.json").getAsJsonObject("variants");
        // Gson keeps keys in insertion order, so the variants must be written in hatch order 0, 1,
        // 2.
        assertEquals("[hatch=0, hatch=1, hatch=2]", egg.keySet().toString());
        assertEquals("mounts_of_mayhem_plus:block/big_beak_egg_very_cracked", egg.getAsJsonObject("hatch=2").get("model").getAsString());

        // the committed files (a resource root of the mod) are exactly a fresh run's, and the game loaded them
        Path committed = Stream.of("src/generated/resources", "mounts_of_mayhem_plus/src/generated/resources").map(Paths::get)
                .filter(Files::isDirectory).findFirst().orElseThrow();
        // The committed root is looked for relative to both the project and the mod folder, and
        // orElseThrow fails if neither exists. Equal maps mean the same file set with identical
        // text, so an extra, missing or stale committed file fails here.
        assertEquals(files(committed), files(out));
        assertTrue(new ItemStack(Items.GOLD_INGOT).is(TagRegistry.REPAIRS_WARBOAR_ARMOR));
    }
}
