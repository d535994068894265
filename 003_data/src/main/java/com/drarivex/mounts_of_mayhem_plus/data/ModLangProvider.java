package com.drarivex.mounts_of_mayhem_plus.data;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.MobEffectRegistry;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * English (en_us) names for the mod's items, entities, effect, creative tab, config screen and
 * subtitles.
 */
public class ModLangProvider extends LanguageProvider {
    public ModLangProvider(PackOutput output) {
        super(output, "mounts_of_mayhem_plus", "en_us");
    }

    @Override
    protected void addTranslations() {
        // These keys follow the config screen key pattern built from the mod id and the
        // common.toml file name; renaming either leaves the screen showing raw keys.
        add("mounts_of_mayhem_plus.configuration.title", "mounts_of_mayhem_plus Configs");
        add("mounts_of_mayhem_plus.configuration.section.mounts_of_mayhem_plus.common.toml", "mounts_of_mayhem_plus Configs");
        add("mounts_of_mayhem_plus.configuration.section.mounts_of_mayhem_plus.common.toml.title", "mounts_of_mayhem_plus Configs");
        // Creative tab title; the key must match the one the tab registration uses.
        add("itemGroup.mounts_of_mayhem_plus", "Mounts of Mayhem +");
        add(ItemRegistry.BOGGED_SKELETON_HORSE_SPAWN_EGG.get(), "Bogged Skeleton Horse Spawn Egg");
        add(ItemRegistry.WITHER_SKELETON_HORSE_SPAWN_EGG.get(), "Wither Skeleton Horse Spawn Egg");
        add(ItemRegistry.SUNKEN_SPAWN_EGG.get(), "Sunken Spawn Egg");
        add(ItemRegistry.CHILLED_SPAWN_EGG.get(), "Chilled Spawn Egg");
        add(ItemRegistry.CHILLIFIED_POLAR_BEAR_SPAWN_EGG.get(), "Chillified Polar Bear Spawn Egg");
        add(ItemRegistry.WARBOAR_SPAWN_EGG.get(), "Warboar Spawn Egg");
        add(ItemRegistry.WARBOAR_ARMOR.get(), "Warboar Armor");
        // Item and entity names given here can differ from their registry names, such as "Stray
        // Horse" for STRAY_SKELETON_HORSE or "Big Beak" for SQUAWK, so renaming a registry entry
        // does not change its display text.
        add(ItemRegistry.STRAY_SKELETON_HORSE_SPAWN_EGG.get(), "Stray Horse Spawn Egg");
        add(ItemRegistry.SODDEN_SPAWN_EGG.get(), "Sodden Spawn Egg");
        add(ItemRegistry.HORSE_ARMOR_STAND.get(), "Horse Armor Stand");
        add(ItemRegistry.NAUTILUS_ARMOR_STAND.get(), "Nautilus Armor Stand");
        add(EntityRegistry.WARBOAR.get(), "Warboar");
        add(EntityRegistry.BOGGED_SKELETON_HORSE.get(), "Bogged Horse");
        add(EntityRegistry.WITHER_SKELETON_HORSE.get(), "Wither Horse");
        add(EntityRegistry.STRAY_SKELETON_HORSE.get(), "Stray Horse");
        add(EntityRegistry.PARCHED_SKELETON_HORSE.get(), "Parched Horse");
        add(EntityRegistry.SUNKEN.get(), "Sunken");
        add(EntityRegistry.CHILLED.get(), "Chilled");
        add(EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), "Chillified Polar Bear");
        // The armor stands are both entities and items and need one translation each; add new
        // stands in both places.
        add(EntityRegistry.HORSE_ARMOR_STAND.get(), "Horse Armor Stand");
        add(EntityRegistry.NAUTILUS_ARMOR_STAND.get(), "Nautilus Armor Stand");
        add(EntityRegistry.WARBOAR_ARMOR_STAND.get(), "Warboar Armor Stand");
        add(EntityRegistry.WOLF_ARMOR_STAND.get(), "Wolf Armor Stand");
        add(EntityRegistry.SODDEN.get(), "Sodden");
        add(EntityRegistry.ZOMBIE_WARBOAR.get(), "Zombified Warboar");
        add(EntityRegistry.SILKFANG.get(), "Silkfang");
        // The display name for SQUAWK is "Big Beak", and its subtitles use the big_beak key prefix
        // rather than squawk.
        add(EntityRegistry.SQUAWK.get(), "Big Beak");
        add(EntityRegistry.ZOMBIE_LLAMA.get(), "Zombie Llama");
        add(ItemRegistry.ZOMBIE_WARBOAR_SPAWN_EGG.get(), "Zombified Warboar Spawn Egg");
        add(ItemRegistry.LEATHER_NAUTILUS_ARMOR.get(), "Leather Nautilus Armor");
        add(ItemRegistry.ZOMBIE_LLAMA_SPAWN_EGG.get(), "Zombie Llama Spawn Egg");
        add(ItemRegistry.WOLF_ARMOR_STAND.get(), "Wolf Armor Stand");
        add(ItemRegistry.WARBOAR_ARMOR_STAND.get(), "Warboar Armor Stand");
        add(ItemRegistry.PARCHED_SKELETON_HORSE_SPAWN_EGG.get(), "Parched Horse Spawn Egg");
        add(ItemRegistry.SQUAWK_SPAWN_EGG.get(), "Big Beak Spawn Egg");
        add(ItemRegistry.BIG_BEAK_EGG_ITEM.get(), "Big Beak Egg");
        add(ItemRegistry.SILKFANG_SPAWN_EGG.get(), "Silkfang Spawn Egg");
        add(MobEffectRegistry.WITHERED_BONES.get(), "Withered Bones");
        // Subtitle keys are plain strings not checked against the sound definitions; a key must
        // equal the subtitle field of its sound event exactly, or the raw key is shown.
        add("subtitles.entity.bogged_horse.ambient", "Bogged Horse cries");
        add("subtitles.entity.bogged_horse.death", "Bogged Horse dies");
        add("subtitles.entity.bogged_horse.hurt", "Bogged Horse hurts");
        add("subtitles.entity.bogged_horse.jump_water", "Bogged Horse jumps");
        add("subtitles.entity.bogged_horse.swim", "Bogged Horse swims");
        add("subtitles.entity.stray_horse.ambient", "Stray Horse cries");
        add("subtitles.entity.stray_horse.death", "Stray Horse dies");
        add("subtitles.entity.stray_horse.hurt", "Stray Horse hurts");
        add("subtitles.entity.stray_horse.jump_water", "Stray Horse jumps");
        add("subtitles.entity.stray_horse.swim", "Stray Horse swims");
        add("subtitles.entity.parched_horse.ambient", "Parched Horse cries");
        add("subtitles.entity.parched_horse.death", "Parched Horse dies");
        add("subtitles.entity.parched_horse.hurt", "Parched Horse hurts");
        add("subtitles.entity.parched_horse.jump_water", "Parched Horse jumps");
        add("subtitles.entity.parched_horse.swim", "Parched Horse swims");
        add("subtitles.entity.silkfang.ambient", "Silkfang hisses");
        add("subtitles.entity.silkfang.death", "Silkfang dies");
        add("subtitles.entity.silkfang.hurt", "Silkfang hurts");
        add("subtitles.entity.chillified_polar_bear.ambient", "Chillified Polar Bear groans");
        add("subtitles.entity.chillified_polar_bear.death", "Chillified Polar Bear dies");
        add("subtitles.entity.chillified_polar_bear.hurt", "Chillified Polar Bear hurts");
        add("subtitles.entity.chillified_polar_bear.warning", "Chillified Polar Bear roars");
        add("subtitles.entity.zombie_llama.ambient", "Zombie Llama bleats");
        add("subtitles.entity.zombie_llama.death", "Zombie Llama dies");
        add("subtitles.entity.zombie_llama.eat", "Zombie Llama eats");
        add("subtitles.entity.zombie_llama.hurt", "Zombie Llama hurts");
        add("subtitles.entity.zombie_llama.spit", "Zombie Llama spits");
        add("subtitles.entity.zombie_llama.step", "Zombie Llama steps");
        // The brutusk subtitle keys belong to no entity registered in this provider; they only
        // work where a sound event names them.
        add("subtitles.entity.brutusk.ambient", "Brutusk grunts");
        add("subtitles.entity.brutusk.attack", "Brutusk bites");
        add("subtitles.entity.brutusk.celebrate", "Brutusk cheers");
        add("subtitles.entity.brutusk.death", "Brutusk dies");
        add("subtitles.entity.brutusk.hurt", "Brutusk hurts");
        add("subtitles.entity.brutusk.roar", "Brutusk roars");
        add("subtitles.entity.brutusk.step", "Brutusk steps");
        add("subtitles.entity.brutusk.stunned", "Brutusk stunned");
        add("subtitles.entity.zombie_warboar.ambient", "Zombie Warboar growls");
        add("subtitles.entity.zombie_warboar.angry", "Zombie Warboar growls angrily");
        add("subtitles.entity.zombie_warboar.attack", "Zombie Warboar attacks");
        add("subtitles.entity.zombie_warboar.death", "Zombie Warboar dies");
        add("subtitles.entity.zombie_warboar.hurt", "Zombie Warboar hurts");
        add("subtitles.entity.zombie_warboar.step", "Zombie Warboar steps");
        add("subtitles.entity.warboar.ambient", "Warboar growls");
        // Warboar angry and retreat subtitles read as conversion events; sounds using these keys
        // show that text, whatever the key names suggest.
        add("subtitles.entity.warboar.angry", "Warboar halts conversion");
        add("subtitles.entity.warboar.attack", "Warboar attacks");
        add("subtitles.entity.warboar.converted_to_zombified", "Warboar converts to Zombie Warboar");
        add("subtitles.entity.warboar.death", "Warboar dies");
        add("subtitles.entity.warboar.hurt", "Warboar hurts");
        add("subtitles.entity.warboar.retreat", "Warboar converts");
        add("subtitles.entity.warboar.step", "Warboar steps");
        add("subtitles.entity.sunken.ambient", "Sunken rattles");
        add("subtitles.entity.sunken.death", "Sunken dies");
        add("subtitles.entity.sunken.hurt", "Sunken hurts");
        add("subtitles.entity.sodden.ambient", "Sodden groans");
        add("subtitles.entity.sodden.death", "Sodden dies");
        add("subtitles.entity.sodden.hurt", "Sodden hurts");
        add("subtitles.entity.chilled.ambient", "Chilled groans");
        add("subtitles.entity.chilled.death", "Chilled dies");
        add("subtitles.entity.chilled.hurt", "Chilled hurts");
        add("subtitles.entity.wither_horse.ambient", "Wither Horse cries");
        add("subtitles.entity.wither_horse.death", "Wither Horse dies");
        add("subtitles.entity.wither_horse.hurt", "Wither Horse hurts");
        add("subtitles.entity.wither_horse.jump_water", "Wither Horse jumps");
        add("subtitles.entity.wither_horse.swim", "Wither Horse swims");
        add("subtitles.entity.big_beak.ambient", "Big Beak Chirps");
        add("subtitles.entity.big_beak.death", "Big Beak dies");
        // This key ends in "hurts" while every other hurt subtitle ends in "hurt"; the matching
        // sound definition must use this exact spelling.
        add("subtitles.entity.big_beak.hurts", "Big Beak hurts");
    }
}
