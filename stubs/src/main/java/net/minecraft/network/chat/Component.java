// Stand-in for Minecraft's Component: a literal text or a translation key; no language files.
package net.minecraft.network.chat;

public class Component {
    private final String text;

    private Component(String text) {
        this.text = text;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    /** The literal text, or the translation key (no language is loaded). */
    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
