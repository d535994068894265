// Stand-in for Minecraft's Goal: an AI goal (goals are kept, not executed).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
