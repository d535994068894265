// Stand-in for Minecraft's SpearUseGoal: a mob's spear attack (held, not executed).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class SpearUseGoal<T extends Mob> extends Goal {
    public SpearUseGoal(T mob, double speedModifier, double approachSpeedModifier, float maxRange, float minRange) {
    }
}
