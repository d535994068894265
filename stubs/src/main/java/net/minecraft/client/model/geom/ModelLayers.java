// Stand-in for Minecraft's ModelLayers: the vanilla layer locations the mod and the stand-in's renderers use.
package net.minecraft.client.model.geom;

import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.resources.Identifier;

/**
 * Only the listed layers exist here, unlike the game's full set. Ids take the minecraft namespace
 * and layer main unless another is given, and each armour set adds helmet, chestplate, leggings
 * and boots layers.
 */
public class ModelLayers {
    public static final ModelLayerLocation ARROW = register("arrow");
    public static final ModelLayerLocation HORSE_ARMOR = register("horse_armor");
    public static final ModelLayerLocation NAUTILUS_ARMOR = register("nautilus_armor");
    public static final ModelLayerLocation WOLF_ARMOR = register("wolf_armor");
    public static final ModelLayerLocation LLAMA = register("llama");
    public static final ModelLayerLocation LLAMA_BABY = register("llama_baby");
    public static final ModelLayerLocation LLAMA_DECOR = register("llama", "decor");
    public static final ModelLayerLocation ZOMBIE = register("zombie");
    public static final ModelLayerLocation ZOMBIE_BABY = register("zombie_baby");
    public static final ArmorModelSet<ModelLayerLocation> ZOMBIE_ARMOR = registerArmorSet("zombie");
    public static final ArmorModelSet<ModelLayerLocation> ZOMBIE_BABY_ARMOR = registerArmorSet("zombie_baby");
    public static final ArmorModelSet<ModelLayerLocation> DROWNED_ARMOR = registerArmorSet("drowned");
    public static final ArmorModelSet<ModelLayerLocation> DROWNED_BABY_ARMOR = registerArmorSet("drowned_baby");

    private static ModelLayerLocation register(String path) {
        return register(path, "main");
    }

    private static ModelLayerLocation register(String path, String layer) {
        return new ModelLayerLocation(Identifier.withDefaultNamespace(path), layer);
    }

    private static ArmorModelSet<ModelLayerLocation> registerArmorSet(String path) {
        return new ArmorModelSet<>(register(path, "helmet"), register(path, "chestplate"), register(path, "leggings"), register(path, "boots"));
    }
}
