// Stand-in for Minecraft's Animal: food, love mode and breeding a child.
package net.minecraft.world.entity.animal;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public abstract boolean isFood(ItemStack stack);

    /** Food puts an adult that may breed into love mode (one item used). */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Food held out to a baby does nothing here, while in Minecraft it speeds up the baby's
        // growth.
        if (isFood(stack) && getAge() == 0 && canFallInLove()) {
            stack.consume(1, player);
            setInLove(player);
            return InteractionResult.SUCCESS;
        }
        return super.mobInteract(player, hand);
    }

    public boolean canFallInLove() {
        return inLove <= 0;
    }

    /**
     * The player is ignored here; Minecraft records that player as the cause of the love mode.
     */
    public void setInLove(@Nullable Player player) {
        inLove = 600;
    }

    public boolean canMate(Animal other) {
        return other != this && other.getClass() == getClass() && inLove > 0 && other.inLove > 0;
    }

    /** The game's breeding step: a baby from getBreedOffspring joins the level; both parents rest 6000 ticks. */
    public void spawnChildFromBreeding(ServerLevel level, Animal partner) {
        AgeableMob child = getBreedOffspring(level, partner);
        if (child != null) {
            child.setBaby(true);
            child.snapTo(getX(), getY(), getZ(), 0.0F, 0.0F);
            level.addFreshEntityWithPassengers(child);
        }
        // Unlike Minecraft, no experience is dropped and no breeding statistics are counted.
        setAge(6000);
        partner.setAge(6000);
        inLove = 0;
        partner.inLove = 0;
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (inLove > 0) {
            inLove--;
        }
    }
}
