// Stand-in for Minecraft's Equippable component: where an item is worn, by whom, its asset and sounds.
package net.minecraft.world.item.equipment;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;

public final class Equippable {
    private final EquipmentSlot slot;
    private ResourceKey<EquipmentAsset> assetId;
    private HolderSet<EntityType<?>> allowedEntities;

    private Equippable(EquipmentSlot slot) {
        this.slot = slot;
    }

    public static Builder builder(EquipmentSlot slot) {
        return new Builder(new Equippable(slot));
    }

    public EquipmentSlot slot() {
        return this.slot;
    }

    public Optional<ResourceKey<EquipmentAsset>> assetId() {
        return Optional.ofNullable(this.assetId);
    }

    // No allowed set means any entity may wear it.
    public boolean canBeEquippedBy(Holder<EntityType<?>> type) {
        return this.allowedEntities == null || this.allowedEntities.contains(type);
    }

    public record Builder(Equippable equippable) {
        public Builder setAsset(ResourceKey<EquipmentAsset> assetId) {
            this.equippable.assetId = assetId;
            return this;
        }

        public Builder setAllowedEntities(HolderSet<EntityType<?>> entities) {
            this.equippable.allowedEntities = entities;
            return this;
        }

        // Sounds, durability loss and shearing are not rebuilt here: these settings are not kept.
        public Builder setEquipSound(Holder<SoundEvent> sound) {
            return this;
        }

        public Builder setDamageOnHurt(boolean damageOnHurt) {
            return this;
        }

        public Builder setCanBeSheared(boolean canBeSheared) {
            return this;
        }

        public Builder setShearingSound(Holder<SoundEvent> sound) {
            return this;
        }

        /**
         * Returns the same object the builder edits, so later setter calls change it; Minecraft's
         * build makes a new one.
         */
        public Equippable build() {
            return this.equippable;
        }
    }
}
