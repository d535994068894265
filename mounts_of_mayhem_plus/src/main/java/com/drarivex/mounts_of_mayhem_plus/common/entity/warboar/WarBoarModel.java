package com.drarivex.mounts_of_mayhem_plus.common.entity.warboar;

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
 * Placeholder boar geometry shared by the war boar, the zombie war boar, their saddle, armour and
 * paint layers and the warboar armor stand: a body, a head and four legs. The head follows the
 * look angles and the legs swing with the walk.
 */
public class WarBoarModel extends EntityModel<WarBoarRenderState> {
    /**
     * Halves every size and offset of the mesh; UVs stay the same, so baby layers share the adult
     * texture.
     */
    private static final MeshTransformer BABY_TRANSFORMER = MeshTransformer.scaling(0.5F);
    private final ModelPart head;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;

    /**
     * Only the head and legs are looked up; every layer factory below must create parts with these
     * names.
     */
    public WarBoarModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.rightHindLeg = root.getChild("right_hind_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftFrontLeg = root.getChild("left_front_leg");
    }

    /**
     * Every cube is grown by the inflate value, so a layer built with a larger one sits just
     * outside the body; a baby is the same mesh at half scale.
     */
    public static LayerDefinition createBodyLayer(float inflate, boolean isBaby) {
        // Each cube grows by inflate on every side. For example, at 0.5 the 16-wide body becomes
        // 17 wide.
        CubeDeformation deformation = new CubeDeformation(inflate);
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(1, 1).addBox(-8.0F, -7.0F, -13.0F, 16.0F, 14.0F, 26.0F, deformation), PartPose.offset(0.0F, 7.0F, 0.0F));
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(61, 1).addBox(-7.0F, -3.0F, -19.0F, 14.0F, 6.0F, 19.0F, deformation), PartPose.offset(0.0F, 2.0F, -12.0F));
        addLegs(root, deformation);
        // The texture is 128 by 64 pixels for both ages; scaling is applied after the UVs are set.
        return LayerDefinition.create(mesh, 128, 64).apply(isBaby ? BABY_TRANSFORMER : MeshTransformer.IDENTITY);
    }

    /**
     * The saddle is the body grown by 0.5 on every side, so it has the parts this model looks up.
     */
    public static LayerDefinition createSaddle(boolean isBaby) {
        return createBodyLayer(0.5F, isBaby);
    }

    /**
     * The zombie war boar's own body, a leaner placeholder with the same parts.
     */
    public static LayerDefinition createZombieBodyLayer(float inflate, boolean isBaby) {
        CubeDeformation deformation = new CubeDeformation(inflate);
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(1, 1).addBox(-7.0F, -6.0F, -13.0F, 14.0F, 12.0F, 26.0F, deformation), PartPose.offset(0.0F, 7.0F, 0.0F));
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(61, 1).addBox(-6.0F, -3.0F, -18.0F, 12.0F, 6.0F, 18.0F, deformation), PartPose.offset(0.0F, 2.0F, -12.0F));
        addLegs(root, deformation);
        return LayerDefinition.create(mesh, 128, 64).apply(isBaby ? BABY_TRANSFORMER : MeshTransformer.IDENTITY);
    }

    /**
     * Shared by both body factories so the leg names the constructor looks up always exist.
     */
    private static void addLegs(PartDefinition root, CubeDeformation deformation) {
        root.addOrReplaceChild("right_hind_leg", CubeListBuilder.create().texOffs(0, 45).addBox(-3.0F, 0.0F, -3.0F, 6.0F, 10.0F, 6.0F, deformation), PartPose.offset(-5.0F, 14.0F, 10.0F));
        // mirror() flips the UVs, so the left legs reuse the texture area at (0, 45).
        root.addOrReplaceChild("left_hind_leg", CubeListBuilder.create().texOffs(0, 45).mirror().addBox(-3.0F, 0.0F, -3.0F, 6.0F, 10.0F, 6.0F, deformation), PartPose.offset(5.0F, 14.0F, 10.0F));
        root.addOrReplaceChild("right_front_leg", CubeListBuilder.create().texOffs(0, 45).addBox(-3.0F, 0.0F, -3.0F, 6.0F, 10.0F, 6.0F, deformation), PartPose.offset(-5.0F, 14.0F, -10.0F));
        root.addOrReplaceChild("left_front_leg", CubeListBuilder.create().texOffs(0, 45).mirror().addBox(-3.0F, 0.0F, -3.0F, 6.0F, 10.0F, 6.0F, deformation), PartPose.offset(5.0F, 14.0F, -10.0F));
    }

    @Override
    public void setupAnim(WarBoarRenderState renderState) {
        super.setupAnim(renderState);
        // Render state angles are in degrees, while model parts expect radians.
        this.head.xRot = renderState.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = renderState.yRot * Mth.DEG_TO_RAD;
        // Diagonal legs swing together, half a cycle apart from the other pair, and stay still
        // when walking stops.
        float swing = Mth.cos(renderState.walkAnimationPos * 0.6662F) * 1.4F * renderState.walkAnimationSpeed;
        // At a walk speed of 0.5 the peak swing is 0.7 radians.
        this.rightHindLeg.xRot = swing;
        this.leftFrontLeg.xRot = swing;
        this.leftHindLeg.xRot = -swing;
        this.rightFrontLeg.xRot = -swing;
    }
}
