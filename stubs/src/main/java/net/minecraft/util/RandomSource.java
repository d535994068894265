// Stand-in for Minecraft's RandomSource: a seeded random on java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here, whereas Minecraft's RandomSource is an interface.
 */
public class RandomSource {
    private final Random random;

    protected RandomSource(long seed) {
        this.random = new Random(seed);
    }

    public static RandomSource create(long seed) {
        return new RandomSource(seed);
    }

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }

    public long nextLong() {
        return random.nextLong();
    }

    public float nextFloat() {
        return random.nextFloat();
    }

    public double nextDouble() {
        return random.nextDouble();
    }
}
