/*
 * Builds and animates a humanoid-less block model for the sunken: a head, a body and two legs.
 * createBodyLayer produces the baked layer whose part names the constructor looks up. Each frame,
 * setupAnim turns the render state's look angles and walk values into part rotations.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.sunken;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Placeholder sunken geometry: a head, a body and two legs. The head follows the look angles and
 * the legs swing with the walk.
 */
public class SunkenModel extends EntityModel<SunkenRenderState> {
    /**
     * Only the animated parts are kept; the body is never moved, so it has no field.
     */
    private final ModelPart head;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    /**
     * Each getChild name must match a part added in createBodyLayer, or the lookup fails.
     */
    public SunkenModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    /**
     * The texture sheet is 64 by 32 pixels; the texOffs values place each cube's faces on it.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.NONE), PartPose.offset(0.0F, 0.0F, 0.0F));
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, CubeDeformation.NONE), PartPose.offset(0.0F, 0.0F, 0.0F));
        // The legs are pivoted at y 12, the top of each leg, 2 pixels to either side, so they
        // rotate at the hip rather than the middle.
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, CubeDeformation.NONE), PartPose.offset(-2.0F, 12.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(0, 16).mirror().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, CubeDeformation.NONE), PartPose.offset(2.0F, 12.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 32);
    }

    @Override
    public void setupAnim(SunkenRenderState renderState) {
        super.setupAnim(renderState);
        // The render state holds the angles in degrees, while model parts take radians.
        this.head.xRot = renderState.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = renderState.yRot * Mth.DEG_TO_RAD;
        // The legs swing half a cycle apart and stay still when walking stops.
        float swing = Mth.cos(renderState.walkAnimationPos * 0.6662F) * 1.4F * renderState.walkAnimationSpeed;
        // At walkAnimationPos 0 and walkAnimationSpeed 1 the cosine is 1, so the right leg gets
        // 1.4 radians and the left −1.4.
        this.rightLeg.xRot = swing;
        this.leftLeg.xRot = -swing;
    }
}
