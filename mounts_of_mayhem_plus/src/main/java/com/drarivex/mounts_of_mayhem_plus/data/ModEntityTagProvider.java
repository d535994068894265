/*
 * Generates entity-type tag data that files this mod's entity types under existing vanilla tag
 * keys, so the game's own tag checks (breathing under water, freezing, burning in daylight,
 * saddling and so on) apply to them. The data generator builds the provider, and the tag framework
 * waits for the lookup future and then calls addTags once. Each tag builder there collects the
 * listed types for writing.
 */
package com.drarivex.mounts_of_mayhem_plus.data;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;

public class ModEntityTagProvider extends EntityTypeTagsProvider {

    public ModEntityTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        // The third argument is the mod id for the generated tag data and must match the id used
        // by the rest of the mod.
        super(output, lookupProvider, "mounts_of_mayhem_plus");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // Each .get() resolves an EntityRegistry entry, so addTags only works once those entries
        // exist, as they do during data generation. One type may sit in several tags:
        // CHILLIFIED_POLAR_BEAR is listed in six.
        this.tag(EntityTypeTags.CAN_BREATHE_UNDER_WATER).add(EntityRegistry.SUNKEN.get());
        this.tag(EntityTypeTags.DISMOUNTS_UNDERWATER).add(EntityRegistry.BRUTUSK.get(), EntityRegistry.WARBOAR.get(), EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), EntityRegistry.WITHER_SKELETON_HORSE.get());
        this.tag(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES).add(EntityRegistry.STRAY_SKELETON_HORSE.get(), EntityRegistry.CHILLED.get(), EntityRegistry.CHILLIFIED_POLAR_BEAR.get());
        this.tag(EntityTypeTags.POWDER_SNOW_WALKABLE_MOBS).add(EntityRegistry.STRAY_SKELETON_HORSE.get());
        this.tag(EntityTypeTags.SKELETONS).add(EntityRegistry.STRAY_SKELETON_HORSE.get(), EntityRegistry.SUNKEN.get(), EntityRegistry.BOGGED_SKELETON_HORSE.get(), EntityRegistry.WITHER_SKELETON_HORSE.get(), EntityRegistry.PARCHED_SKELETON_HORSE.get());
        this.tag(EntityTypeTags.ZOMBIES).add(EntityRegistry.SODDEN.get(), EntityRegistry.CHILLED.get(), EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), EntityRegistry.ZOMBIE_LLAMA.get());
        this.tag(EntityTypeTags.FOLLOWABLE_FRIENDLY_MOBS).add(EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), EntityRegistry.WITHER_SKELETON_HORSE.get(), EntityRegistry.STRAY_SKELETON_HORSE.get(), EntityRegistry.BOGGED_SKELETON_HORSE.get(), EntityRegistry.PARCHED_SKELETON_HORSE.get(), EntityRegistry.SQUAWK.get());
        // Only the types named in a call join that tag, eleven here. A new mount must be added by
        // hand to every tag whose behaviour it should share, such as this one and the floating one
        // below.
        this.tag(EntityTypeTags.CAN_EQUIP_SADDLE).add(EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), EntityRegistry.ZOMBIE_LLAMA.get(), EntityRegistry.ZOMBIE_WARBOAR.get(), EntityRegistry.WARBOAR.get(), EntityRegistry.BRUTUSK.get(), EntityRegistry.SILKFANG.get(), EntityRegistry.SQUAWK.get(), EntityRegistry.WITHER_SKELETON_HORSE.get(), EntityRegistry.STRAY_SKELETON_HORSE.get(), EntityRegistry.BOGGED_SKELETON_HORSE.get(), EntityRegistry.PARCHED_SKELETON_HORSE.get());
        this.tag(EntityTypeTags.FALL_DAMAGE_IMMUNE).add(EntityRegistry.SQUAWK.get());
        this.tag(EntityTypeTags.BURN_IN_DAYLIGHT).add(EntityRegistry.SUNKEN.get(), EntityRegistry.CHILLED.get(), EntityRegistry.SODDEN.get(), EntityRegistry.ZOMBIE_LLAMA.get());
        // Every type listed here except SQUAWK is also in the saddle tag, and SQUAWK's other lines
        // also mark it immune to fall damage and followable.
        this.tag(EntityTypeTags.CAN_FLOAT_WHILE_RIDDEN).add(EntityRegistry.CHILLIFIED_POLAR_BEAR.get(),  EntityRegistry.ZOMBIE_WARBOAR.get(), EntityRegistry.WARBOAR.get(), EntityRegistry.BRUTUSK.get(), EntityRegistry.SQUAWK.get(), EntityRegistry.SILKFANG.get());
    }
}
