/*
 * Builds the zombie war boar as a horse-like mount with two pieces of synced state: a
 * registry-backed variant and a paint colour stored as a dye id. Both get defaults when synced
 * data is defined, red for the paint. A spawn egg's components or saved data on load may then
 * overwrite either, and spawn selectors in finalizeSpawn may also pick the variant. On items the
 * colour travels as the sheep colour component.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.zombieWarboar;

import com.drarivex.mounts_of_mayhem_plus.common.variants.ZombieWarboarVariant;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.equine.AbstractHorse;
import net.minecraft.world.entity.variant.SpawnContext;
import net.minecraft.world.entity.variant.VariantUtils;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * The zombified warboar: a saddleable mount that keeps the paint of the warboar it was.
 */
public class ZombieWarBoarEntity extends AbstractHorse {

    /**
     * Synced variant slot; its serializer from VariantsRegistry sends the holder to clients as a
     * registry reference.
     */
    private static final EntityDataAccessor<Holder<ZombieWarboarVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(ZombieWarBoarEntity.class, VariantsRegistry.ZOMBIE_WARBOAR_VARIANT.get());
    /**
     * The paint colour as a dye id, synced so the paint layer can tint it on clients.
     */
    private static final EntityDataAccessor<Byte> DATA_COLOR_ID = SynchedEntityData.defineId(ZombieWarBoarEntity.class, EntityDataSerializers.BYTE);

    public Holder<ZombieWarboarVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    private void setVariant(Holder<ZombieWarboarVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    /**
     * Turns the stored byte back into a DyeColor by id, so a round trip through setColor returns
     * the same colour.
     */
    public DyeColor getColor() {
        return DyeColor.byId(this.entityData.get(DATA_COLOR_ID));
    }

    /**
     * Narrows the dye id to a byte; dye ids are small enough that no colour is lost.
     */
    public void setColor(DyeColor color) {
        this.entityData.set(DATA_COLOR_ID, (byte) color.getId());
    }

    /**
     * Serves the variant component from synced data; every other type, the sheep colour included,
     * is looked up by AbstractHorse.
     */
    public @Nullable <T> T get(DataComponentType<? extends T> component) {
        return component == VariantsRegistry.ZOMBIE_WARBOAR_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    protected void applyImplicitComponents(DataComponentGetter getter) {
        // The variant is applied first, then the colour, each only if the getter holds it, and
        // only after both does the rest reach AbstractHorse.
        this.applyImplicitComponentIfPresent(getter, VariantsRegistry.ZOMBIE_WARBOAR_VARIANT_COM.get());
        // The spawn egg carries the paint colour as a sheep colour component.
        this.applyImplicitComponentIfPresent(getter, DataComponents.SHEEP_COLOR);
        super.applyImplicitComponents(getter);
    }

    /**
     * Claims two component types, the variant and the sheep colour, and returns true for each; any
     * other goes to AbstractHorse.
     */
    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        if (component == VariantsRegistry.ZOMBIE_WARBOAR_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.ZOMBIE_WARBOAR_VARIANT_COM.get(), value));
            return true;
        } else if (component == DataComponents.SHEEP_COLOR) {
            this.setColor(castComponentValue(DataComponents.SHEEP_COLOR, value));
            return true;
        } else {
            return super.applyImplicitComponent(component, value);
        }
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // AbstractHorse's entries are defined first by the super call. The variant default is the
        // mounts_of_mayhem_plus:default entry, or any registered variant if that key is missing.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.ZOMBIE_WARBOAR_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
        // Unpainted boars are red.
        builder.define(DATA_COLOR_ID, (byte) DyeColor.RED.getId());
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        VariantUtils.writeVariant(compound, this.getVariant());
        // The colour is saved as a plain int id under Color, next to the variant.
        compound.putInt("Color", this.getColor().getId());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        VariantUtils.readVariant(compound, VariantsRegistry.ZOMBIE_WARBOAR_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        // A save with no Color key loads as red, matching the synced default; a missing or unknown
        // variant keeps its default.
        this.setColor(DyeColor.byId(compound.getIntOr("Color", DyeColor.RED.getId())));
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn) {
        spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        // After AbstractHorse's spawn setup, the spawn selectors choose a variant for this block
        // position; when none applies it stays as it was. The colour is not chosen here.
        VariantUtils.selectVariantToSpawn(SpawnContext.create(worldIn, this.blockPosition()), VariantsRegistry.ZOMBIE_WARBOAR_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        return spawnDataIn;
    }

    public ZombieWarBoarEntity(EntityType<? extends ZombieWarBoarEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Base horse attributes as they stand, nothing added.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createBaseHorseAttributes();
    }

    @Override
    public boolean canUseSlot(EquipmentSlot slot) {
        // Babies can use no equipment slot at all, the saddle included; adults can use every slot.
        return !this.isBaby();
    }

    @Override
    protected void playGallopSound(SoundType soundType) {
        // Volume is the ground sound type's volume times 0.15, and pitch is the sound type's own;
        // a block with volume 1.0 gives 0.15.
        this.playSound(SoundRegistry.ZOMBIE_WARBOAR_STEP.get(), soundType.getVolume() * 0.15F, soundType.getPitch());
    }

    /**
     * Ambient, death and hurt sounds come from SoundRegistry; the damage source has no effect on
     * the hurt sound.
     */
    @Override
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.ZOMBIE_WARBOAR_AMBIENT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.ZOMBIE_WARBOAR_DEATH.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundRegistry.ZOMBIE_WARBOAR_HURT.get();
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // A fresh zombie war boar of the registered type, with BREEDING as reason. Neither
        // parent's variant nor its paint is passed on here, and a null from create is returned as
        // is.
        return EntityRegistry.ZOMBIE_WARBOAR.get().create(level, EntitySpawnReason.BREEDING);
    }
}
