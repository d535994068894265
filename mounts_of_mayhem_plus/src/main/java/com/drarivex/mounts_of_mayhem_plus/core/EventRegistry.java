/*
 * Hooks client and gameplay events for the mod's mounts. setupEvents adds five static listeners to
 * the NeoForge event bus, and the bus then calls each one for its own event; the handlers share no
 * state. They change lava fog for Withered Bones holders, give wither skeletons a spear goal, add
 * to two chest loot tables, let crouching players dye war boars and fit carpets on zombie llamas.
 */
package com.drarivex.mounts_of_mayhem_plus.core;

import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieLlama.ZombieLlamaEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieWarboar.ZombieWarBoarEntity;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.SpearUseGoal;
import net.minecraft.world.entity.monster.skeleton.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.neoforged.neoforge.client.event.ViewportEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public class EventRegistry {

    /**
     * Must run before these events fire. Each listener's event type comes from its parameter, so
     * DyeWarBoar and onEntityInteract both receive every entity interaction.
     */
    public static void setupEvents() {
        NeoForge.EVENT_BUS.addListener(EventRegistry::DyeWarBoar);
        NeoForge.EVENT_BUS.addListener(EventRegistry::onEntityInteract);
        NeoForge.EVENT_BUS.addListener(EventRegistry::addArmor);
        NeoForge.EVENT_BUS.addListener(EventRegistry::JoinLevel);
        NeoForge.EVENT_BUS.addListener(EventRegistry::onRenderFog);
    }

    // Entities with Withered Bones get a clearer view inside lava
    public static void onRenderFog(ViewportEvent.RenderFog event) {
        // Only lava fog seen from a living camera entity qualifies; the near plane of 0.2 and far
        // plane of 1.5 are set in place of the defaults.
        if (event.getType() == FogType.LAVA && event.getCamera().entity() instanceof LivingEntity living) {
            if (living.hasEffect(MobEffectRegistry.WITHERED_BONES)) {
                event.setNearPlaneDistance(0.2f);
                event.setFarPlaneDistance(1.5f);
            }
        }
    }

    public static void JoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof WitherSkeleton skeleton) {
            // Priority 2 ranks the goal among the skeleton's existing goals, where a lower number
            // runs first; it is added each time this event fires for a skeleton.
            skeleton.goalSelector.addGoal(2, new SpearUseGoal(skeleton, 1.0D, 1.0D, 10.0F, 2.0F));
        }
    }

    public static void addArmor(LootTableLoadEvent event) {
        // A separate pool is added, so the stable's normal pools stay as they are. With one roll
        // and a single entry, the weight of 12 has nothing to compete with, and the count is 0 or
        // 1.
        if (event.getName().equals(Identifier.withDefaultNamespace("chests/bastion_hoglin_stable"))) {
            LootPool pool = LootPool.lootPool().setRolls(ConstantValue.exactly(1))
                    .add(LootItem.lootTableItem(ItemRegistry.WARBOAR_ARMOR.get())
                            .setWeight(12)
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(0, 1))))
                    .build();
            event.getTable().addPool(pool);
        }
        // Same pattern for jungle temples: the weight of 2 has no effect with one entry, so each
        // chest gains zero or one egg.
        if(event.getName().equals(Identifier.withDefaultNamespace("chests/jungle_temple"))) {
            LootPool pool = LootPool.lootPool().setRolls(ConstantValue.exactly(1))
                    .add(LootItem.lootTableItem(ItemRegistry.BIG_BEAK_EGG_ITEM.get())
                            .setWeight(2)
                            .apply(SetItemCountFunction.setCount(UniformGenerator.between(0, 1))))
                    .build();
            event.getTable().addPool(pool);
        }
    }

    public static void DyeWarBoar(PlayerInteractEvent.EntityInteract event) {
        // The returned InteractionResult is discarded and the event is not cancelled, so other
        // handling of the click continues after dyeing.
        EventRegistry.interactLivingEntity(event.getItemStack(), event.getEntity(), event.getTarget(), event.getHand());
    }

    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (event.getTarget() instanceof ZombieLlamaEntity entity) {
            ItemStack stack = event.getItemStack();

            // Any item that is not a carpet leaves the event untouched.
            if (!stack.is(ItemTags.WOOL_CARPETS)) {
                return;
            }
            if (!entity.isWearingBodyArmor()) {
                // The copy is made before shrink because shrink reduces the player's held stack in
                // place. A llama already wearing body armor is skipped, so its carpet is never
                // swapped.
                entity.setItemSlot(EquipmentSlot.BODY, stack.copyWithCount(1));
                stack.shrink(1);
                // Cancelling with SUCCESS stops later handling of this click.
                event.setCancellationResult(InteractionResult.SUCCESS);
                event.setCanceled(true);
            }
        }
    }

    /**
     * Dyes only when a crouching player holds a dye of a different colour; for example, a red boar
     * clicked with red dye returns PASS and the dye is kept.
     */
    public static InteractionResult interactLivingEntity(ItemStack itemStack, Player player, Entity entity, InteractionHand interactionHand) {
        if (entity instanceof WarBoarEntity warBoar && player.isCrouching() && itemStack.getItem() instanceof DyeItem dyeItem) {
            if (warBoar.isAlive() && warBoar.getColor() != dyeItem.getDyeColor()) {
                // The sound plays on both sides, but only the server changes the colour and
                // consumes one dye, which consume skips for creative players.
                warBoar.level().playSound(player, warBoar, SoundEvents.DYE_USE, SoundSource.PLAYERS, 1, 1);
                if (!player.level().isClientSide()) {
                    warBoar.setColor(dyeItem.getDyeColor());
                    itemStack.consume(1, player);
                }
                return InteractionResult.SUCCESS;
            }
        } else if (entity instanceof ZombieWarBoarEntity warBoar && player.isCrouching() && itemStack.getItem() instanceof DyeItem dyeItem) {
            if (warBoar.isAlive() && warBoar.getColor() != dyeItem.getDyeColor()) {
                warBoar.level().playSound(player, warBoar, SoundEvents.DYE_USE, SoundSource.PLAYERS, 1, 1);
                if (!player.level().isClientSide()) {
                    warBoar.setColor(dyeItem.getDyeColor());
                    itemStack.consume(1, player);
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

}
