/*
 * Models a rideable boar built on the horse base, with a registry variant and a dye colour, both
 * kept in synced data. Spawn-egg components, saved data and spawn-time selection set these values,
 * and the get override exposes the variant. On the server, each tick counts time spent outside the
 * Nether. Past the limit, finishConversion swaps the boar for a zombie warboar that keeps its
 * colour. Return to the Nether resets the count. Only adults can use equipment slots, and breeding
 * always yields a new warboar.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.warboar;

import com.drarivex.mounts_of_mayhem_plus.common.variants.WarboarVariant;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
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
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.ConversionParams;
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
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Saddleable Nether mount that can wear warboar armor and be painted with dye. Saddling,
 * dismounting under water and floating while ridden come from its entity tags. Outside the Nether
 * it turns into a zombie warboar after a while.
 */
public class WarBoarEntity extends AbstractHorse {

    /**
     * Synced so the renderer can read the variant's texture on clients.
     */
    private static final EntityDataAccessor<Holder<WarboarVariant>> DATA_VARIANT_ID = SynchedEntityData.defineId(WarBoarEntity.class, VariantsRegistry.WARBOAR_VARIANT.get());
    /**
     * The paint colour as a dye id, synced so the paint layer can tint it on clients.
     */
    private static final EntityDataAccessor<Byte> DATA_COLOR_ID = SynchedEntityData.defineId(WarBoarEntity.class, EntityDataSerializers.BYTE);
    /**
     * Ticks spent outside the Nether before the boar turns into a zombie warboar.
     */
    private static final int CONVERSION_TIME = 300;
    /**
     * Server-side count of consecutive ticks outside the Nether; it is saved so a reload does not
     * restart a conversion.
     */
    private int timeOutsideNether;

    /**
     * Read from synced data, so server and client give the same holder.
     */
    public Holder<WarboarVariant> getVariant() {
        return this.entityData.get(DATA_VARIANT_ID);
    }

    /**
     * Private: only components, loading and spawn selection change the variant.
     */
    private void setVariant(Holder<WarboarVariant> variant) {
        this.entityData.set(DATA_VARIANT_ID, variant);
    }

    public DyeColor getColor() {
        // The colour is kept as a byte id and turned back into a DyeColor on every read.
        return DyeColor.byId(this.entityData.get(DATA_COLOR_ID));
    }

    public void setColor(DyeColor color) {
        // Dye ids fit in a byte, so the cast keeps the value.
        this.entityData.set(DATA_COLOR_ID, (byte) color.getId());
    }

    /**
     * Only the variant component is answered from synced data; a request for the sheep colour,
     * like any other type, goes to the superclass.
     */
    public @Nullable <T> T get(DataComponentType<? extends T> component) {
        return component == VariantsRegistry.WARBOAR_VARIANT_COM.get() ? castComponentValue(component, this.getVariant()) : super.get(component);
    }

    /**
     * The variant and the colour are applied before the horse's own components; each one is used
     * only when the getter holds it.
     */
    protected void applyImplicitComponents(DataComponentGetter getter) {
        this.applyImplicitComponentIfPresent(getter, VariantsRegistry.WARBOAR_VARIANT_COM.get());
        // The spawn eggs carry the paint colour as a sheep colour component.
        this.applyImplicitComponentIfPresent(getter, DataComponents.SHEEP_COLOR);
        super.applyImplicitComponents(getter);
    }

    protected <T> boolean applyImplicitComponent(DataComponentType<T> component, T value) {
        if (component == VariantsRegistry.WARBOAR_VARIANT_COM.get()) {
            this.setVariant(castComponentValue(VariantsRegistry.WARBOAR_VARIANT_COM.get(), value));
            return true;
        } else if (component == DataComponents.SHEEP_COLOR) {
            // Returning true after setting the colour keeps the superclass from handling the sheep
            // colour too.
            this.setColor(castComponentValue(DataComponents.SHEEP_COLOR, value));
            return true;
        } else {
            // Components not named above go to the horse chain.
            return super.applyImplicitComponent(component, value);
        }
    }

    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Starts as the "default" warboar variant when it exists, otherwise any registered one.
        builder.define(DATA_VARIANT_ID, VariantUtils.getDefaultOrAny(this.registryAccess(), ResourceKey.create(VariantsRegistry.WARBOAR_VARIANT_REGISTRY_KEY, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "default"))));
        // Unpainted boars are red.
        builder.define(DATA_COLOR_ID, (byte) DyeColor.RED.getId());
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        VariantUtils.writeVariant(compound, this.getVariant());
        // The colour is saved as its integer dye id under "Color".
        compound.putInt("Color", this.getColor().getId());
        // Saving the counter keeps a conversion's progress across reloads.
        compound.putInt("TimeOutsideNether", this.timeOutsideNether);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // A save with no readable variant keeps the variant already set.
        VariantUtils.readVariant(compound, VariantsRegistry.WARBOAR_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        // A save without "Color" gets red, the same as an unpainted boar from defineSynchedData.
        this.setColor(DyeColor.byId(compound.getIntOr("Color", DyeColor.RED.getId())));
        // A missing counter reads as 0, so the conversion starts over.
        this.timeOutsideNether = compound.getIntOr("TimeOutsideNether", 0);
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor worldIn, DifficultyInstance difficultyIn, EntitySpawnReason reason, @Nullable SpawnGroupData spawnDataIn) {
        // The horse setup runs first; the variant is then picked for the spawn position, and the
        // default stays if none matches.
        spawnDataIn = super.finalizeSpawn(worldIn, difficultyIn, reason, spawnDataIn);
        VariantUtils.selectVariantToSpawn(SpawnContext.create(worldIn, this.blockPosition()), VariantsRegistry.WARBOAR_VARIANT_REGISTRY_KEY).ifPresent(this::setVariant);
        return spawnDataIn;
    }

    public WarBoarEntity(EntityType<? extends WarBoarEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The boar uses the horse base attributes unchanged.
        return createBaseHorseAttributes();
    }

    public static boolean checkWarboarSpawnRules(
            EntityType<WarBoarEntity> entityType,
            LevelAccessor level,
            EntitySpawnReason spawnReason,
            BlockPos pos,
            RandomSource random
    ) {
        // Natural spawns are refused only on nether wart blocks.
        return !level.getBlockState(pos.below()).is(Blocks.NETHER_WART_BLOCK);
    }

    /**
     * True while the boar is outside the Nether, which is where it converts. Clients work it out
     * from their own level, so the renderer can shake a converting boar.
     */
    public boolean isConverting() {
        // Compares the level's dimension key with the Nether key, so every other dimension counts.
        return !Level.NETHER.equals(this.level().dimension());
    }

    @Override
    public void tick() {
        super.tick();
        // Only the server counts ticks and converts; clients read isConverting on their own.
        if (!this.level().isClientSide()) {
            if (this.isConverting()) {
                // The retreat sound marks the first tick of a conversion.
                if (this.timeOutsideNether == 0) {
                    this.playSound(SoundRegistry.WARBOAR_RETREAT.get(), 1.0F, 1.0F);
                }
                ++this.timeOutsideNether;
                // The count reaches 301 on the 301st tick outside, which is the first one above
                // CONVERSION_TIME, so conversion happens then.
                if (this.timeOutsideNether > CONVERSION_TIME) {
                    this.finishConversion();
                }
            } else {
                // Back in the Nether, a conversion that had started is halted and its time lost.
                if (this.timeOutsideNether > 0) {
                    this.playSound(SoundRegistry.WARBOAR_ANGRY.get(), 1.0F, 1.0F);
                }
                // Reset on every Nether tick, so the next trip outside plays the retreat sound
                // again and counts from zero.
                this.timeOutsideNether = 0;
            }
        }
    }

    private void finishConversion() {
        // The sound plays from this boar before it is replaced.
        this.playSound(SoundRegistry.WARBOAR_CONVERTED_TO_ZOMBIFIED.get(), 1.0F, 1.0F);
        // The zombie warboar keeps this boar's equipment and its paint colour.
        this.convertTo(EntityRegistry.ZOMBIE_WARBOAR.get(), ConversionParams.single(this, true, true), zombieWarBoar -> zombieWarBoar.setColor(this.getColor()));
    }

    @Override
    public boolean canUseSlot(EquipmentSlot slot) {
        // A baby can use no slot, and an adult can use every slot, so saddle and armour fit only
        // adults.
        return !this.isBaby();
    }

    @Override
    protected void playGallopSound(SoundType soundType) {
        // Each gallop plays the boar's step sound at 15 percent of the block sound type's volume,
        // with that type's pitch.
        this.playSound(SoundRegistry.WARBOAR_STEP.get(), soundType.getVolume() * 0.15F, soundType.getPitch());
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundRegistry.WARBOAR_AMBIENT.get();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundRegistry.WARBOAR_DEATH.get();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundRegistry.WARBOAR_HURT.get();
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        // The other parent is not consulted, so the child starts with the defaults from
        // defineSynchedData; create may return null, which the nullable return passes on.
        return EntityRegistry.WARBOAR.get().create(level, EntitySpawnReason.BREEDING);
    }
}
