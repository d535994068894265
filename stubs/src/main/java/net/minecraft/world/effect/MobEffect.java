// Stand-in for Minecraft's MobEffect: a registered status effect with its category and colour.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class MobEffect {
    /**
     * Unlike Minecraft, both arguments are dropped.
     */
    protected MobEffect(MobEffectCategory category, int color) {
    }

    /** "effect.<ns>.<path>" from the id in the mob effect registry. */
    public String getDescriptionId() {
        Identifier id = BuiltInRegistries.MOB_EFFECT.getKey(this);
        return "effect." + id.getNamespace() + "." + id.getPath();
    }
}
