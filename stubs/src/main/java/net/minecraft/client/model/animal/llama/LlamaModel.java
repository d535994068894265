// Stand-in for Minecraft's LlamaModel: a llama model's baked part tree on a placeholder mesh (its posing is drawing only).
package net.minecraft.client.model.animal.llama;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LlamaRenderState;

/**
 * createBodyLayer adds only a body part; the game's llama layer also has head, leg and chest
 * parts.
 */
public class LlamaModel extends EntityModel<LlamaRenderState> {
    public LlamaModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        mesh.getRoot().addOrReplaceChild("body", CubeListBuilder.create().addBox(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, deformation), PartPose.offset(0.0F, 5.0F, 2.0F));
        return LayerDefinition.create(mesh, 128, 64);
    }
}
