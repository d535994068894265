// Stand-in for NeoForge's ModConfigSpec: a config spec with no values (the mod's config holds none).
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    private ModConfigSpec() {
    }

    public static class Builder {
        public ModConfigSpec build() {
            return new ModConfigSpec();
        }
    }
}
