/*
 * Produces the mod's English (en_us) language file. The NeoForge language provider gathers every
 * key and text pair passed to add and writes them as one JSON map when data generation runs.
 * addTranslations is called by the provider and feeds it config screen titles, the creative tab
 * title, item, entity and mob effect names, and sound subtitles. Registered objects supply their
 * own keys, while the other entries use literal keys that must equal keys referenced elsewhere.
 */
package com.drarivex.mounts_of_mayhem_plus.data;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.MobEffectRegistry;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

public class ModLangProvider extends LanguageProvider {

    public ModLangProvider(PackOutput output) {
        // The mod id decides which assets folder receives the file, and en_us is both the locale
        // and the file name. Another language needs its own provider instance with its own locale.
        super(output, "mounts_of_mayhem_plus", "en_us");
    }

    /**
     * Each add stores one key and one text, and the provider refuses a key added twice. The groups
     * below may come in any order, but every key must appear only once.
     */
    @Override
    protected void addTranslations() {
        // CONFIG
        add("mounts_of_mayhem_plus.configuration.title", "mounts_of_mayhem_plus Configs");
        // NeoForge's config screen looks these keys up. The section keys embed the common config
        // file's name, so they match only while that file keeps that name.
        add("mounts_of_mayhem_plus.configuration.section.mounts_of_mayhem_plus.common.toml", "mounts_of_mayhem_plus Configs");
        add("mounts_of_mayhem_plus.configuration.section.mounts_of_mayhem_plus.common.toml.title", "mounts_of_mayhem_plus Configs");

        // ITEM ~{TITLE / GROUP HEADERS}~
        add("itemGroup.mounts_of_mayhem_plus", "Mounts of Mayhem +");

        // ITEM ~{NAMES}~
        add(ItemRegistry.BOGGED_SKELETON_HORSE_SPAWN_EGG.get(), "Bogged Skeleton Horse Spawn Egg");
        // Item overloads take the key from the item's description id, so the text follows the
        // item's registry name rather than any literal written here.
        add(ItemRegistry.WITHER_SKELETON_HORSE_SPAWN_EGG.get(), "Wither Skeleton Horse Spawn Egg");
        add(ItemRegistry.SUNKEN_SPAWN_EGG.get(), "Sunken Spawn Egg");
        add(ItemRegistry.CHILLED_SPAWN_EGG.get(), "Chilled Spawn Egg");
        add(ItemRegistry.CHILLIFIED_POLAR_BEAR_SPAWN_EGG.get(), "Chillified Polar Bear Spawn Egg");
        add(ItemRegistry.WARBOAR_SPAWN_EGG.get(), "Warboar Spawn Egg");
        add(ItemRegistry.WARBOAR_ARMOR.get(), "Warboar Armor");
        add(ItemRegistry.STRAY_SKELETON_HORSE_SPAWN_EGG.get(), "Stray Horse Spawn Egg");
        add(ItemRegistry.SODDEN_SPAWN_EGG.get(), "Sodden Spawn Egg");
        add(ItemRegistry.HORSE_ARMOR_STAND.get(), "Horse Armor Stand");
        add(ItemRegistry.NAUTILUS_ARMOR_STAND.get(), "Nautilus Armor Stand");
        add(ItemRegistry.PRISMARINE_ARROW.get(), "Prismarine Arrow");

        // ENTITY ~{NAMES}~
        add(EntityRegistry.WARBOAR.get(), "Warboar");
        // Entity overloads key the text by the entity type's description id, which is unrelated to
        // the spawn egg's key. That is why the entity can read Bogged Horse while its egg reads
        // Bogged Skeleton Horse Spawn Egg.
        add(EntityRegistry.BOGGED_SKELETON_HORSE.get(), "Bogged Horse");
        add(EntityRegistry.WITHER_SKELETON_HORSE.get(), "Wither Horse");
        add(EntityRegistry.STRAY_SKELETON_HORSE.get(), "Stray Horse");
        add(EntityRegistry.PARCHED_SKELETON_HORSE.get(), "Parched Horse");
        add(EntityRegistry.SUNKEN.get(), "Sunken");
        add(EntityRegistry.CHILLED.get(), "Chilled");
        add(EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), "Chillified Polar Bear");
        // This does not clash with the item of the same text added above. The item key starts with
        // item. and the entity key with entity., so both entries coexist, and the same holds for
        // the wolf and warboar stands.
        add(EntityRegistry.HORSE_ARMOR_STAND.get(), "Horse Armor Stand");
        add(EntityRegistry.NAUTILUS_ARMOR_STAND.get(), "Nautilus Armor Stand");
        add(EntityRegistry.WARBOAR_ARMOR_STAND.get(), "Warboar Armor Stand");
        add(EntityRegistry.WOLF_ARMOR_STAND.get(), "Wolf Armor Stand");

        add(EntityRegistry.SODDEN.get(), "Sodden");
        add(EntityRegistry.ZOMBIE_WARBOAR.get(), "Zombified Warboar");
        add(EntityRegistry.SILKFANG.get(), "Silkfang");
        // SQUAWK is shown to players as Big Beak, the same name used by its spawn egg, its egg
        // item and the big_beak subtitle keys, while the registry name stays SQUAWK.
        add(EntityRegistry.SQUAWK.get(), "Big Beak");
        add(EntityRegistry.BRUTUSK.get(), "Brutusk");
        add(EntityRegistry.ZOMBIE_LLAMA.get(), "Zombie Llama");

        // ITEM ~{NAMES}~
        add(ItemRegistry.ZOMBIE_WARBOAR_SPAWN_EGG.get(), "Zombified Warboar Spawn Egg");
        add(ItemRegistry.LEATHER_NAUTILUS_ARMOR.get(), "Leather Nautilus Armor");
        add(ItemRegistry.ZOMBIE_LLAMA_SPAWN_EGG.get(), "Zombie Llama Spawn Egg");
        add(ItemRegistry.WOLF_ARMOR_STAND.get(), "Wolf Armor Stand");
        add(ItemRegistry.WARBOAR_ARMOR_STAND.get(), "Warboar Armor Stand");

        add(ItemRegistry.PARCHED_SKELETON_HORSE_SPAWN_EGG.get(), "Parched Horse Spawn Egg");
        add(ItemRegistry.SQUAWK_SPAWN_EGG.get(), "Big Beak Spawn Egg");
        add(ItemRegistry.BIG_BEAK_EGG_ITEM.get(), "Big Beak Egg");
        add(ItemRegistry.SILKFANG_SPAWN_EGG.get(), "Silkfang Spawn Egg");

        // MOB EFFECT ~{NAMES}~
        add(MobEffectRegistry.WITHERED_BONES.get(), "Withered Bones");

        // BOGGED HORSE
        add("subtitles.entity.bogged_horse.ambient", "Bogged Horse cries");
        // Subtitle keys are literal strings, and each must exactly match a subtitle key named by a
        // sound definition. Otherwise the game shows the raw key instead of this text. Every
        // creature has its own prefix, so no two groups share a key.
        add("subtitles.entity.bogged_horse.death", "Bogged Horse dies");
        add("subtitles.entity.bogged_horse.hurt", "Bogged Horse hurts");
        add("subtitles.entity.bogged_horse.jump_water", "Bogged Horse jumps");
        add("subtitles.entity.bogged_horse.swim", "Bogged Horse swims");

        // STRAY HORSE
        add("subtitles.entity.stray_horse.ambient", "Stray Horse cries");
        add("subtitles.entity.stray_horse.death", "Stray Horse dies");
        add("subtitles.entity.stray_horse.hurt", "Stray Horse hurts");
        add("subtitles.entity.stray_horse.jump_water", "Stray Horse jumps");
        add("subtitles.entity.stray_horse.swim", "Stray Horse swims");

        // PARCHED HORSE
        add("subtitles.entity.parched_horse.ambient", "Parched Horse cries");
        add("subtitles.entity.parched_horse.death", "Parched Horse dies");
        add("subtitles.entity.parched_horse.hurt", "Parched Horse hurts");
        add("subtitles.entity.parched_horse.jump_water", "Parched Horse jumps");
        add("subtitles.entity.parched_horse.swim", "Parched Horse swims");

        // SILKFANG
        add("subtitles.entity.silkfang.ambient", "Silkfang hisses");
        add("subtitles.entity.silkfang.death", "Silkfang dies");
        add("subtitles.entity.silkfang.hurt", "Silkfang hurts");

        // CHILLIFIED POLAR BEAR
        add("subtitles.entity.chillified_polar_bear.ambient", "Chillified Polar Bear groans");
        add("subtitles.entity.chillified_polar_bear.death", "Chillified Polar Bear dies");
        add("subtitles.entity.chillified_polar_bear.hurt", "Chillified Polar Bear hurts");
        // Besides ambient, death and hurt, this group has only a warning entry, and a sound that
        // should show it must use this exact key.
        add("subtitles.entity.chillified_polar_bear.warning", "Chillified Polar Bear roars");

        // ZOMBIE LLAMA
        add("subtitles.entity.zombie_llama.ambient", "Zombie Llama bleats");
        add("subtitles.entity.zombie_llama.death", "Zombie Llama dies");
        add("subtitles.entity.zombie_llama.eat", "Zombie Llama eats");
        add("subtitles.entity.zombie_llama.hurt", "Zombie Llama hurts");
        add("subtitles.entity.zombie_llama.spit", "Zombie Llama spits");
        add("subtitles.entity.zombie_llama.step", "Zombie Llama steps");

        // BRUTUSK
        add("subtitles.entity.brutusk.ambient", "Brutusk grunts");
        add("subtitles.entity.brutusk.attack", "Brutusk bites");
        add("subtitles.entity.brutusk.celebrate", "Brutusk cheers");
        add("subtitles.entity.brutusk.death", "Brutusk dies");
        add("subtitles.entity.brutusk.hurt", "Brutusk hurts");
        add("subtitles.entity.brutusk.roar", "Brutusk roars");
        add("subtitles.entity.brutusk.step", "Brutusk steps");
        add("subtitles.entity.brutusk.stunned", "Brutusk stunned");

        // ZOMBIE WARBOAR
        add("subtitles.entity.zombie_warboar.ambient", "Zombie Warboar growls");
        add("subtitles.entity.zombie_warboar.angry", "Zombie Warboar growls angrily");
        add("subtitles.entity.zombie_warboar.attack", "Zombie Warboar attacks");
        add("subtitles.entity.zombie_warboar.death", "Zombie Warboar dies");
        add("subtitles.entity.zombie_warboar.hurt", "Zombie Warboar hurts");
        add("subtitles.entity.zombie_warboar.step", "Zombie Warboar steps");

        // WARBOAR
        add("subtitles.entity.warboar.ambient", "Warboar growls");
        // Subtitle text need not mirror the last segment of its key, as the angry and retreat
        // entries here show. Only the key has to line up with the sound definition.
        add("subtitles.entity.warboar.angry", "Warboar halts conversion");
        add("subtitles.entity.warboar.attack", "Warboar attacks");
        add("subtitles.entity.warboar.converted_to_zombified", "Warboar converts to Zombie Warboar");
        add("subtitles.entity.warboar.death", "Warboar dies");
        add("subtitles.entity.warboar.hurt", "Warboar hurts");
        add("subtitles.entity.warboar.retreat", "Warboar converts");
        add("subtitles.entity.warboar.step", "Warboar steps");

        // SUNKEN
        add("subtitles.entity.sunken.ambient", "Sunken rattles");
        add("subtitles.entity.sunken.death", "Sunken dies");
        add("subtitles.entity.sunken.hurt", "Sunken hurts");

        // SODDEN
        add("subtitles.entity.sodden.ambient", "Sodden groans");
        add("subtitles.entity.sodden.death", "Sodden dies");
        add("subtitles.entity.sodden.hurt", "Sodden hurts");

        // CHILLED
        add("subtitles.entity.chilled.ambient", "Chilled groans");
        add("subtitles.entity.chilled.death", "Chilled dies");
        add("subtitles.entity.chilled.hurt", "Chilled hurts");

        // WITHER HORSE
        add("subtitles.entity.wither_horse.ambient", "Wither Horse cries");
        // The four horse groups share the same five event names (ambient, death, hurt, jump_water
        // and swim) and differ only in the entity prefix.
        add("subtitles.entity.wither_horse.death", "Wither Horse dies");
        add("subtitles.entity.wither_horse.hurt", "Wither Horse hurts");
        add("subtitles.entity.wither_horse.jump_water", "Wither Horse jumps");
        add("subtitles.entity.wither_horse.swim", "Wither Horse swims");

        // BIG BEAK
        add("subtitles.entity.big_beak.ambient", "Big Beak Chirps");
        // These keys use the big_beak prefix, matching the display name rather than the SQUAWK
        // registry name, so sound definitions must reference big_beak keys for these texts to
        // appear.
        add("subtitles.entity.big_beak.death", "Big Beak dies");
        add("subtitles.entity.big_beak.hurts", "Big Beak hurts");
    }
}
