package com.drarivex.mounts_of_mayhem_plus.common.item;

import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.HorseArmorStandEntity;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * One item class for every mount armor stand item; the registry name decides which stand it
 * places.
 */
public class MountArmorStandItem extends Item {
    public MountArmorStandItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Places the stand on the side of the clicked block, turned towards the player, and uses up
     * one item. The entity is only made on the server.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        // The stand goes in the block beside the clicked face, so clicking the top of a block at
        // y=64 places it at y=65.
        BlockPos pos = context.getClickedPos().relative(context.getClickedFace());
        if (!level.isClientSide()) {
            HorseArmorStandEntity stand = this.getStandType().create(level, EntitySpawnReason.SPAWN_ITEM_USE);
            if (stand == null) {
                return InteractionResult.FAIL;
            }
            // Facing the player is the player's own yaw turned half way round, snapped to the
            // nearest 45 degrees.
            float yRot = Math.round((context.getRotation() + 180.0F) / 45.0F) * 45.0F;
            // Adding 0.5 centres the stand on the block in x and z. For the yaw, a player at 100
            // degrees gives 280 / 45 = 6.2, which rounds to 6, so the stand turns to 270.
            stand.snapTo(pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, yRot, 0.0F);
            level.addFreshEntity(stand);
        }
        // Runs on client and server alike, so the held stack shrinks on both sides; a server-side
        // FAIL returns before this line.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }

    /**
     * The four stand items share this class, so the registered name picks the stand type:
     * "horse_armor_stand" places HORSE_ARMOR_STAND, and so on.
     */
    private EntityType<HorseArmorStandEntity> getStandType() {
        return switch (BuiltInRegistries.ITEM.getKey(this).getPath()) {
            case "nautilus_armor_stand" -> EntityRegistry.NAUTILUS_ARMOR_STAND.get();
            case "wolf_armor_stand" -> EntityRegistry.WOLF_ARMOR_STAND.get();
            case "warboar_armor_stand" -> EntityRegistry.WARBOAR_ARMOR_STAND.get();
            // Any path that is not matched above falls back to the horse stand.
            default -> EntityRegistry.HORSE_ARMOR_STAND.get();
        };
    }
}
