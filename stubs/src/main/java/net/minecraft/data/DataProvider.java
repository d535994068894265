// Stand-in for Minecraft's DataProvider: something that writes generated files; run synchronously.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * Minecraft's run takes a CachedOutput and returns a future instead.
     */
    void run() throws IOException;

    /** Writes pretty JSON (keys in insertion order, trailing newline): the same input gives the same bytes. */
    static void saveStable(JsonElement json, Path path) throws IOException {
        Files.createDirectories(path.getParent());
        Files.write(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
    }
}
