// Stand-in for Minecraft's DifficultyInstance: the local difficulty, growing with the level's age.
package net.minecraft.world;

public class DifficultyInstance {
    private final float effectiveDifficulty;

    /** 0 on peaceful, else 0.75 per difficulty step plus up to 1.0 as the level ages (from tick 72,000 over 1,440,000 ticks). */
    public DifficultyInstance(Difficulty base, long levelTime) {
        float age = Math.max(0.0F, Math.min(1.0F, (levelTime - 72000.0F) / 1440000.0F));
        // Minecraft also weighs chunk inhabited time and moon phase.
        this.effectiveDifficulty = base == Difficulty.PEACEFUL ? 0.0F : 0.75F * base.ordinal() + age;
    }

    public float getEffectiveDifficulty() {
        return effectiveDifficulty;
    }

    /** 0 below an effective difficulty of 2, 1 above 4, linear between. */
    public float getSpecialMultiplier() {
        return effectiveDifficulty < 2.0F ? 0.0F : effectiveDifficulty > 4.0F ? 1.0F : (effectiveDifficulty - 2.0F) / 2.0F;
    }
}
