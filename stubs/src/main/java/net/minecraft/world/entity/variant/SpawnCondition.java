// Stand-in for Minecraft's SpawnCondition: a test on a spawn's context; no condition types, as the mod's data names none.
package net.minecraft.world.entity.variant;

import java.util.function.Predicate;

public interface SpawnCondition extends Predicate<SpawnContext> {
}
