// Stand-in for Minecraft's Fluid: the element type of the fluid tags.
package net.minecraft.world.level.material;

public abstract class Fluid {
}
