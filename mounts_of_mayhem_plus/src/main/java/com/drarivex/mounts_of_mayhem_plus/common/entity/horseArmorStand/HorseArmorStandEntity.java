package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.TagRegistry;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * An armor stand for mount armor. One class serves the horse, nautilus, wolf and warboar stand
 * types; the entity type decides which armor it takes and which item it drops.
 */
public class HorseArmorStandEntity extends LivingEntity {
    /**
     * The marker and base plate flags, synced so the renderers can draw them, as an armor stand's.
     */
    private static final EntityDataAccessor<Byte> DATA_CLIENT_FLAGS = SynchedEntityData.defineId(HorseArmorStandEntity.class, EntityDataSerializers.BYTE);
    /**
     * Bit values in DATA_CLIENT_FLAGS. With both flags set the byte is 24.
     */
    private static final int CLIENT_FLAG_NO_BASEPLATE = 8;
    private static final int CLIENT_FLAG_MARKER = 16;
    /**
     * Entity event sent to clients when the stand is hit, so they start the wiggle too.
     */
    private static final byte HIT_EVENT = 32;
    /**
     * A second hit within this many ticks of the first breaks the stand; the renderers wiggle it
     * for the same time.
     */
    private static final long BREAK_WINDOW = 5L;

    /**
     * Game time of the last hit. It starts far in the past, so a new stand neither wiggles nor
     * takes its first hit as a second one.
     */
    public long lastHit = Long.MIN_VALUE / 2;

    public HorseArmorStandEntity(EntityType<? extends HorseArmorStandEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes();
    }

    public ItemStack getBodyArmorItem() {
        return this.getItemBySlot(EquipmentSlot.BODY);
    }

    /**
     * Marker only when bit 16 is set. The default flags of 0 make a stand that is not a marker.
     */
    public boolean isMarker() {
        return (this.entityData.get(DATA_CLIENT_FLAGS) & CLIENT_FLAG_MARKER) != 0;
    }

    /**
     * Inverted flag: the plate shows while bit 8 is clear, so the default of 0 shows it.
     */
    public boolean showBasePlate() {
        return (this.entityData.get(DATA_CLIENT_FLAGS) & CLIENT_FLAG_NO_BASEPLATE) == 0;
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_CLIENT_FLAGS, (byte) 0);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput compound) {
        super.addAdditionalSaveData(compound);
        // Saved as two separate booleans. readAdditionalSaveData rebuilds the byte from them.
        compound.putBoolean("Marker", this.isMarker());
        compound.putBoolean("NoBasePlate", !this.showBasePlate());
    }

    @Override
    protected void readAdditionalSaveData(ValueInput compound) {
        super.readAdditionalSaveData(compound);
        // A missing key reads as false, so a save without these keys gives flags 0: not a marker,
        // with a plate.
        this.entityData.set(DATA_CLIENT_FLAGS, (byte) ((compound.getBooleanOr("Marker", false) ? CLIENT_FLAG_MARKER : 0) | (compound.getBooleanOr("NoBasePlate", false) ? CLIENT_FLAG_NO_BASEPLATE : 0)));
    }

    @Override
    public HumanoidArm getMainArm() {
        return HumanoidArm.RIGHT;
    }

    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack held = player.getItemInHand(hand);
        ItemStack worn = this.getBodyArmorItem();
        // An empty hand takes the armor back; a fitting piece goes onto a bare stand. Anything
        // else, such as the wrong kind of armor, is left alone.
        if (held.isEmpty()) {
            if (worn.isEmpty()) {
                return InteractionResult.PASS;
            }
            // Items move only on the server. The client still returns SUCCESS, so the hand swings.
            if (!this.level().isClientSide()) {
                // The worn stack itself goes into the hand before the slot is emptied, so no copy
                // is needed.
                player.setItemInHand(hand, worn);
                this.setItemSlot(EquipmentSlot.BODY, ItemStack.EMPTY);
            }
            return InteractionResult.SUCCESS;
        }
        if (worn.isEmpty() && this.fits(held)) {
            if (!this.level().isClientSide()) {
                // The stand holds exactly one piece, and one is taken from the held stack.
                this.setItemSlot(EquipmentSlot.BODY, held.copyWithCount(1));
                held.consume(1, player);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /**
     * Whether the stack is armor of the kind this stand's type shows.
     */
    private boolean fits(ItemStack stack) {
        // Any type other than the first three is treated as the warboar stand.
        EntityType<?> type = this.getType();
        if (type == EntityRegistry.HORSE_ARMOR_STAND.get()) {
            return stack.is(TagRegistry.HORSE_ARMORS);
        } else if (type == EntityRegistry.NAUTILUS_ARMOR_STAND.get()) {
            return stack.is(TagRegistry.NAUTILUS_ARMORS);
        } else if (type == EntityRegistry.WOLF_ARMOR_STAND.get()) {
            return stack.is(Items.WOLF_ARMOR);
        } else {
            return stack.is(ItemRegistry.WARBOAR_ARMOR.get());
        }
    }

    /**
     * The item that places this stand's type.
     */
    private ItemStack getStandItem() {
        // As in fits, any other type falls through to the warboar stand item.
        EntityType<?> type = this.getType();
        if (type == EntityRegistry.HORSE_ARMOR_STAND.get()) {
            return new ItemStack(ItemRegistry.HORSE_ARMOR_STAND.get());
        } else if (type == EntityRegistry.NAUTILUS_ARMOR_STAND.get()) {
            return new ItemStack(ItemRegistry.NAUTILUS_ARMOR_STAND.get());
        } else if (type == EntityRegistry.WOLF_ARMOR_STAND.get()) {
            return new ItemStack(ItemRegistry.WOLF_ARMOR_STAND.get());
        } else {
            return new ItemStack(ItemRegistry.WARBOAR_ARMOR_STAND.get());
        }
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource damageSource, float amount) {
        // A removed stand ignores hits, so a break cannot drop its items twice.
        if (this.isRemoved()) {
            return false;
        }
        // lastHit starts at Long.MIN_VALUE / 2 so that time - lastHit stays positive. Starting at
        // Long.MIN_VALUE itself would overflow to a negative difference. Any damage source and
        // amount counts as a hit.
        long time = level.getGameTime();
        // The first hit only wiggles the stand; a second one soon after breaks it and drops the
        // stand item with the armor it wore.
        if (time - this.lastHit > BREAK_WINDOW) {
            this.lastHit = time;
            level.broadcastEntityEvent(this, HIT_EVENT);
        } else {
            // The stand item and the armor are dropped before discard, while the stand's position
            // and slot are still valid.
            this.spawnAtLocation(level, this.getStandItem());
            ItemStack worn = this.getBodyArmorItem();
            if (!worn.isEmpty()) {
                this.spawnAtLocation(level, worn.copy());
                this.setItemSlot(EquipmentSlot.BODY, ItemStack.EMPTY);
            }
            this.discard();
        }
        // Both a wiggle and a break report the damage as taken.
        return true;
    }

    @Override
    public void handleEntityEvent(byte id) {
        if (id == HIT_EVENT) {
            // The client records its own game time for the hit, so its wiggle runs for the same
            // BREAK_WINDOW ticks.
            this.lastHit = this.level().getGameTime();
        } else {
            super.handleEntityEvent(id);
        }
    }
}
