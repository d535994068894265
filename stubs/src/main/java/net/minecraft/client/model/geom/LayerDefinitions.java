// Stand-in for Minecraft's LayerDefinitions: placeholder meshes for the vanilla layers in ModelLayers, holding the parts their models look up.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.animal.llama.LlamaModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.ArmorModelSet;

public class LayerDefinitions {
    public static Map<ModelLayerLocation, LayerDefinition> createRoots() {
        Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
        LayerDefinition body = placeholder("body");
        roots.put(ModelLayers.ARROW, body);
        roots.put(ModelLayers.HORSE_ARMOR, body);
        roots.put(ModelLayers.NAUTILUS_ARMOR, body);
        roots.put(ModelLayers.WOLF_ARMOR, body);
        roots.put(ModelLayers.LLAMA, LlamaModel.createBodyLayer(CubeDeformation.NONE));
        roots.put(ModelLayers.LLAMA_BABY, LlamaModel.createBodyLayer(CubeDeformation.NONE));
        roots.put(ModelLayers.LLAMA_DECOR, LlamaModel.createBodyLayer(new CubeDeformation(0.5F)));
        LayerDefinition humanoid = placeholder("head", "body", "right_leg", "left_leg");
        roots.put(ModelLayers.ZOMBIE, humanoid);
        roots.put(ModelLayers.ZOMBIE_BABY, humanoid);
        for (ArmorModelSet<ModelLayerLocation> set : List.of(ModelLayers.ZOMBIE_ARMOR, ModelLayers.ZOMBIE_BABY_ARMOR, ModelLayers.DROWNED_ARMOR, ModelLayers.DROWNED_BABY_ARMOR)) {
            for (ModelLayerLocation layer : List.of(set.head(), set.chest(), set.legs(), set.feet())) {
                roots.put(layer, humanoid);
            }
        }
        return roots;
    }

    private static LayerDefinition placeholder(String... parts) {
        MeshDefinition mesh = new MeshDefinition();
        for (String part : parts) {
            mesh.getRoot().addOrReplaceChild(part, CubeListBuilder.create().addBox(-4.0F, -4.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.NONE), PartPose.ZERO);
        }
        return LayerDefinition.create(mesh, 64, 64);
    }
}
