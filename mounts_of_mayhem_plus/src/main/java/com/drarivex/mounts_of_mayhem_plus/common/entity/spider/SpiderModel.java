package com.drarivex.mounts_of_mayhem_plus.common.entity.spider;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Placeholder Silkfang geometry for the body and saddle layers: a head and a body. The head
 * follows the look angles.
 */
public class SpiderModel extends EntityModel<SpiderRenderState> {
    private final ModelPart head;

    /**
     * getChild fails if the baked layer has no part named head. The body part is not kept because
     * it is never posed here.
     */
    public SpiderModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
    }

    /**
     * Every cube is grown by the inflate value, so the saddle layer built with 0.2 sits just
     * outside the body; a baby is the same mesh at half scale.
     */
    public static LayerDefinition createBodyLayer(boolean isBaby, float inflate) {
        CubeDeformation deformation = new CubeDeformation(inflate);
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(32, 4).addBox(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, deformation), PartPose.offset(0.0F, 15.0F, -3.0F));
        // With pivots at z -3 and z 9, the head spans z -11 to -3 and the body spans z 3 to 15,
        // before inflation.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 12).addBox(-5.0F, -4.0F, -6.0F, 10.0F, 8.0F, 12.0F, deformation), PartPose.offset(0.0F, 15.0F, 9.0F));
        // This model uses a 64x32 texture, half the height of the other models' textures.
        return LayerDefinition.create(mesh, 64, 32).apply(isBaby ? MeshTransformer.scaling(0.5F) : MeshTransformer.IDENTITY);
    }

    @Override
    public void setupAnim(SpiderRenderState renderState) {
        // The head angles are set after the parent call, so they replace anything the parent set
        // on the head.
        super.setupAnim(renderState);
        // Render state angles are in degrees, while model parts expect radians.
        this.head.xRot = renderState.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = renderState.yRot * Mth.DEG_TO_RAD;
    }
}
