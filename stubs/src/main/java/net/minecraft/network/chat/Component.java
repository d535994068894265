// Stand-in for Minecraft's Component: a literal text or a translation key with arguments; no language files.
package net.minecraft.network.chat;

import java.util.Arrays;

public class Component {
    private final String text;
    private final boolean translatable;
    private final Object[] args;

    protected Component(String text, boolean translatable, Object[] args) {
        this.text = text;
        this.translatable = translatable;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, true, args);
    }

    public static Component literal(String text) {
        return new Component(text, false, new Object[0]);
    }

    /** The literal text, or the translation key (no language is loaded). */
    public String getString() {
        return text;
    }

    @Override
    public String toString() {
        return (translatable ? "translation{" : "literal{") + text + (args.length > 0 ? ", " + Arrays.toString(args) : "") + "}";
    }
}
