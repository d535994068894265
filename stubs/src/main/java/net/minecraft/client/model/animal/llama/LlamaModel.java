// Stand-in for Minecraft's LlamaModel: a placeholder llama mesh (head, body, four legs); the head follows the look angles.
package net.minecraft.client.model.animal.llama;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LlamaRenderState;

public class LlamaModel extends EntityModel<LlamaRenderState> {
    private final ModelPart head;

    public LlamaModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
    }

    public static LayerDefinition createBodyLayer(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().addBox(-2.0F, -14.0F, -10.0F, 4.0F, 18.0F, 6.0F, deformation), PartPose.offset(0.0F, 7.0F, -6.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().addBox(-6.0F, -10.0F, -7.0F, 12.0F, 18.0F, 10.0F, deformation), PartPose.offset(0.0F, 5.0F, 2.0F));
        for (String leg : new String[] {"right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg"}) {
            root.addOrReplaceChild(leg, CubeListBuilder.create().addBox(-2.0F, 0.0F, -2.0F, 4.0F, 14.0F, 4.0F, deformation), PartPose.offset(0.0F, 10.0F, 0.0F));
        }
        return LayerDefinition.create(mesh, 128, 64);
    }

    @Override
    public void setupAnim(LlamaRenderState state) {
        super.setupAnim(state);
        this.head.xRot = state.xRot * ((float) Math.PI / 180.0F);
        this.head.yRot = state.yRot * ((float) Math.PI / 180.0F);
    }
}
