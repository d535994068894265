// Stand-in for Minecraft's SoundEvents: only the vanilla sounds named, registered in the sound event registry.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class SoundEvents {
    public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = holder("item.armor.equip_leather");
    public static final Holder<SoundEvent> ARMOR_EQUIP_WOLF = holder("item.armor.equip_wolf");
    public static final Holder<SoundEvent> HORSE_ARMOR = holder("entity.horse.armor");
    public static final Holder<SoundEvent> HORSE_ARMOR_UNEQUIP = holder("entity.horse.armor_unequip");
    public static final SoundEvent DYE_USE = register("item.dye.use");
    public static final SoundEvent GENERIC_SWIM = register("entity.generic.swim");
    public static final SoundEvent LLAMA_STEP = register("entity.llama.step");
    public static final SoundEvent METAL_STEP = register("block.metal.step");
    public static final SoundEvent STONE_STEP = register("block.stone.step");

    private SoundEvents() {
    }

    private static Holder<SoundEvent> holder(String name) {
        Identifier id = Identifier.withDefaultNamespace(name);
        return BuiltInRegistries.SOUND_EVENT.register(ResourceKey.create(Registries.SOUND_EVENT, id), SoundEvent.createVariableRangeEvent(id));
    }

    private static SoundEvent register(String name) {
        return holder(name).value();
    }
}
