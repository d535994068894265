// Stand-in for Minecraft's LayerDefinitions: a placeholder mesh for each vanilla layer in ModelLayers (humanoid parts for the zombie and drowned layers, whose model looks them up).
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.ArmorModelSet;

/**
 * Every listed layer shares one of two definitions here, unlike the game's per-layer meshes: one
 * body cube, or empty humanoid parts with a hat under the head. Layers not listed stay absent, so
 * EntityModelSet fails when baking them.
 */
public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().addBox(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.NONE), PartPose.ZERO);
        LayerDefinition body = LayerDefinition.create(mesh, 64, 64);
        MeshDefinition humanoidMesh = new MeshDefinition();
        humanoidMesh.getRoot().addOrReplaceChild("head", CubeListBuilder.create(), PartPose.ZERO).addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.ZERO);
        for (String part : List.of("body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            humanoidMesh.getRoot().addOrReplaceChild(part, CubeListBuilder.create(), PartPose.ZERO);
        }
        LayerDefinition humanoid = LayerDefinition.create(humanoidMesh, 64, 64);
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        for (ModelLayerLocation layer : List.of(ModelLayers.ARROW, ModelLayers.HORSE_ARMOR, ModelLayers.NAUTILUS_ARMOR, ModelLayers.WOLF_ARMOR,
                ModelLayers.LLAMA, ModelLayers.LLAMA_BABY, ModelLayers.LLAMA_DECOR)) {
            roots.put(layer, body);
        }
        roots.put(ModelLayers.ZOMBIE, humanoid);
        roots.put(ModelLayers.ZOMBIE_BABY, humanoid);
        for (ArmorModelSet<ModelLayerLocation> set : List.of(ModelLayers.ZOMBIE_ARMOR, ModelLayers.ZOMBIE_BABY_ARMOR, ModelLayers.DROWNED_ARMOR, ModelLayers.DROWNED_BABY_ARMOR)) {
            for (ModelLayerLocation layer : List.of(set.head(), set.chest(), set.legs(), set.feet())) {
                roots.put(layer, humanoid);
            }
        }
        return roots;
    }
}
