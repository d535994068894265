// Stand-in for Minecraft's SpearUseGoal: a mob's spear attack, with its speeds and ranges (held, not executed).
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class SpearUseGoal<T extends Mob> extends Goal {
    private final T mob;
    private final double speedModifier;
    private final double approachSpeedModifier;
    private final float maxRange;
    private final float minRange;

    public SpearUseGoal(T mob, double speedModifier, double approachSpeedModifier, float maxRange, float minRange) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.approachSpeedModifier = approachSpeedModifier;
        this.maxRange = maxRange;
        this.minRange = minRange;
    }
}
