// Stand-in for Minecraft's UniformGenerator: a uniform whole number between min and max, both ends included.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.util.RandomSource;

public record UniformGenerator(float min, float max) implements NumberProvider {
    public static UniformGenerator between(float min, float max) {
        return new UniformGenerator(min, max);
    }

    @Override
    public int getInt(RandomSource random) {
        // This floors both ends where Minecraft rounds them, so 1.5 gives 1 here and 2 there.
        int low = (int) Math.floor(this.min);
        int high = (int) Math.floor(this.max);
        return low >= high ? low : low + random.nextInt(high - low + 1);
    }
}
