// Stand-in for Minecraft's NumberProvider: a whole number rolled with a random source.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.util.RandomSource;

public interface NumberProvider {
    int getInt(RandomSource random);
}
