package com.drarivex.mounts_of_mayhem_plus.data;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.tags.EntityTypeTags;

/**
 * Adds the mod's entity types to vanilla entity type tags, so vanilla behaviour keyed on those
 * tags applies to them without per-entity code.
 */
public class ModEntityTagProvider extends EntityTypeTagsProvider {
    public ModEntityTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider, "mounts_of_mayhem_plus");
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The entity types come from registry suppliers and get() is called while tags are built,
        // so the entity registry must already be populated when the data generator runs.
        this.tag(EntityTypeTags.CAN_BREATHE_UNDER_WATER).add(EntityRegistry.SUNKEN.get());
        // The warboar, chillified polar bear and wither skeleton horse are tagged to throw off
        // their rider underwater; other mounts keep riders unless tagged here.
        this.tag(EntityTypeTags.DISMOUNTS_UNDERWATER).add(EntityRegistry.WARBOAR.get(), EntityRegistry.CHILLIFIED_POLAR_BEAR.get(),
                EntityRegistry.WITHER_SKELETON_HORSE.get());
        // The chillified polar bear sits in freeze immunity, zombies, saddle and ridden floating
        // alike; drop it from one tag and the others still apply.
        this.tag(EntityTypeTags.FREEZE_IMMUNE_ENTITY_TYPES).add(EntityRegistry.STRAY_SKELETON_HORSE.get(), EntityRegistry.CHILLED.get(),EntityRegistry.CHILLIFIED_POLAR_BEAR.get());
        this.tag(EntityTypeTags.POWDER_SNOW_WALKABLE_MOBS).add(EntityRegistry.STRAY_SKELETON_HORSE.get());
        // Membership in SKELETONS and ZOMBIES lets vanilla code aimed at undead groups treat these
        // mobs like their vanilla counterparts.
        this.tag(EntityTypeTags.SKELETONS).add(EntityRegistry.STRAY_SKELETON_HORSE.get(), EntityRegistry.SUNKEN.get(),
                EntityRegistry.BOGGED_SKELETON_HORSE.get(), EntityRegistry.WITHER_SKELETON_HORSE.get(), EntityRegistry.PARCHED_SKELETON_HORSE.get());
        this.tag(EntityTypeTags.ZOMBIES).add(EntityRegistry.SODDEN.get(), EntityRegistry.CHILLED.get(),
                EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), EntityRegistry.ZOMBIE_LLAMA.get());
        this.tag(EntityTypeTags.FOLLOWABLE_FRIENDLY_MOBS).add(EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), EntityRegistry.WITHER_SKELETON_HORSE.get(), EntityRegistry.STRAY_SKELETON_HORSE.get(),
                EntityRegistry.BOGGED_SKELETON_HORSE.get(), EntityRegistry.PARCHED_SKELETON_HORSE.get(), EntityRegistry.SQUAWK.get());
        // Both zombie and living warboar are listed here, so each form must stay saddleable on its
        // own.
        this.tag(EntityTypeTags.CAN_EQUIP_SADDLE).add(EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), EntityRegistry.ZOMBIE_LLAMA.get(), EntityRegistry.ZOMBIE_WARBOAR.get(),
                EntityRegistry.WARBOAR.get(), EntityRegistry.SILKFANG.get(), EntityRegistry.SQUAWK.get(), EntityRegistry.WITHER_SKELETON_HORSE.get(), EntityRegistry.STRAY_SKELETON_HORSE.get(),
                EntityRegistry.BOGGED_SKELETON_HORSE.get(), EntityRegistry.PARCHED_SKELETON_HORSE.get());
        this.tag(EntityTypeTags.FALL_DAMAGE_IMMUNE).add(EntityRegistry.SQUAWK.get());
        // Only these four mobs burn in sunlight; the skeleton horses are skeletons but are left
        // out of this tag.
        this.tag(EntityTypeTags.BURN_IN_DAYLIGHT).add(EntityRegistry.SUNKEN.get(), EntityRegistry.CHILLED.get(),
                EntityRegistry.SODDEN.get(), EntityRegistry.ZOMBIE_LLAMA.get());
        this.tag(EntityTypeTags.CAN_FLOAT_WHILE_RIDDEN).add(EntityRegistry.CHILLIFIED_POLAR_BEAR.get(), EntityRegistry.ZOMBIE_WARBOAR.get(),
                EntityRegistry.WARBOAR.get(), EntityRegistry.SQUAWK.get(), EntityRegistry.SILKFANG.get());
    }
}
