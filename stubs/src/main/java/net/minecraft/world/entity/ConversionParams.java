// Stand-in for Minecraft's ConversionParams: what a mob keeps when it converts into another type.
package net.minecraft.world.entity;

public record ConversionParams(boolean keepEquipment, boolean preserveCanPickUpLoot) {
    public static ConversionParams single(Mob mob, boolean keepEquipment, boolean preserveCanPickUpLoot) {
        // Drops the mob's team, unlike Minecraft.
        return new ConversionParams(keepEquipment, preserveCanPickUpLoot);
    }

    @FunctionalInterface
    public interface AfterConversion<T extends Mob> {
        void finalizeConversion(T mob);
    }
}
