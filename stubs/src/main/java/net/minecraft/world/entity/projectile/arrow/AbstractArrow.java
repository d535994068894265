// Stand-in for Minecraft's AbstractArrow: an entity holding the item it gives back when a player picks it up; no flight, hits or ground state.
package net.minecraft.world.entity.projectile.arrow;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
    private ItemStack pickupItemStack;
    private boolean pickupAllowed;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        this.pickupItemStack = this.getDefaultPickupItem();
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, @Nullable ItemStack firedFromWeapon) {
        this(type, level);
        this.pickupItemStack = pickupItemStack.copy();
        this.setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        // Only arrows shot by players can be picked up again.
        this.pickupAllowed = owner instanceof Player;
    }

    protected abstract ItemStack getDefaultPickupItem();

    @Override
    public void playerTouch(Player player) {
        // Any touch picks it up here; in Minecraft only an arrow in the ground is picked up.
        if (!this.level().isClientSide() && this.pickupAllowed && player.getInventory().add(this.pickupItemStack.copy())) {
            this.discard();
        }
    }
}
