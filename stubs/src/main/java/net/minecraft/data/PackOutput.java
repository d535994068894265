// Stand-in for Minecraft's PackOutput: the folder generated files go to, laid out as a pack.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.Identifier;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** {@code <root>/<packType>/<namespace>/<dir>/<path>.json}; packType is "assets" or "data". */
    public Path json(String packType, String dir, Identifier id) {
        return outputFolder.resolve(packType).resolve(id.getNamespace()).resolve(dir).resolve(id.getPath() + ".json");
    }
}
