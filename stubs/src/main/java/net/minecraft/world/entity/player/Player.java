// Stand-in for Minecraft's Player: a living entity that interacts with entities as the game joins it (event first, then the entity).
package net.minecraft.world.entity.player;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    protected Player(Level level) {
        super(EntityType.PLAYER, level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** On the server, entities touching the player's box (grown by 1, 0.5, 1) get playerTouch. */
    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide() && isAlive()) {
            // Unlike Minecraft, a riding player's box is not joined with the vehicle's.
            AABB box = getBoundingBox();
            AABB reach = new AABB(box.minX - 1.0, box.minY - 0.5, box.minZ - 1.0, box.maxX + 1.0, box.maxY + 0.5, box.maxZ + 1.0);
            for (Entity entity : level().getEntitiesOfClass(Entity.class, reach, e -> e != this)) {
                entity.playerTouch(this);
            }
        }
    }

    /** A melee hit on the server for the player's ATTACK_DAMAGE. */
    public void attack(Entity target) {
        if (level() instanceof ServerLevel serverLevel) {
            // Flat damage: no cooldown scaling, crits or sweeps, unlike Minecraft.
            target.hurtServer(serverLevel, new DamageSource("player", this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
        }
    }

    /**
     * Posts PlayerInteractEvent.EntityInteract on NeoForge.EVENT_BUS; a cancelled event answers with
     * its cancellation result, else the entity's own interact(player, hand) does.
     */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, entity);
        NeoForge.EVENT_BUS.post(event);
        if (event.isCanceled()) {
            return event.getCancellationResult();
        }
        return entity.interact(this, hand);
    }
}
