/*
 * Builds and poses the stray skeleton horse geometry. createMesh defines six named parts shared by
 * the 64 by 64 adult layer and the half-size baby mesh. The constructor then looks up five of them
 * by name from the baked root, and setupAnim turns the head and swings the legs each frame from
 * the render state.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.strayHorse;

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
 * Placeholder stray skeleton horse geometry: a body, a head and four legs. The head follows
 * the look angles and the legs swing with the walk.
 */
public class StrayHorseModel extends EntityModel<StrayHorseRenderState> {
    /**
     * Only the parts rotated each frame are kept; the body is never looked up, so it stays in its
     * built pose.
     */
    private final ModelPart head;
    private final ModelPart rightHindLeg;
    private final ModelPart leftHindLeg;
    private final ModelPart rightFrontLeg;
    private final ModelPart leftFrontLeg;

    public StrayHorseModel(ModelPart root) {
        super(root);
        // Each name must match one added in createMesh, or the lookup fails.
        this.head = root.getChild("head");
        this.rightHindLeg = root.getChild("right_hind_leg");
        this.leftHindLeg = root.getChild("left_hind_leg");
        this.rightFrontLeg = root.getChild("right_front_leg");
        this.leftFrontLeg = root.getChild("left_front_leg");
    }

    public static LayerDefinition createBodyLayer() {
        // Adult layer with a 64 by 64 texture and no scaling.
        return LayerDefinition.create(createMesh(CubeDeformation.NONE), 64, 64);
    }

    /**
     * The same parts at half size; the caller wraps the mesh into a layer.
     */
    public static MeshDefinition createBabyMesh(CubeDeformation deformation) {
        return MeshTransformer.scaling(0.5F).apply(createMesh(deformation));
    }

    private static MeshDefinition createMesh(CubeDeformation deformation) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Boxes are placed relative to each part's pivot offset, in model pixels: the body pivot
        // at y 11 with a box from −8 to 2 puts the body between y 3 and 13.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 32).addBox(-5.0F, -8.0F, -17.0F, 10.0F, 10.0F, 22.0F, deformation), PartPose.offset(0.0F, 11.0F, 5.0F));
        root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 13).addBox(-3.0F, -5.0F, -6.0F, 6.0F, 5.0F, 7.0F, deformation), PartPose.offset(0.0F, 4.0F, -12.0F));
        // Legs pivot at y 14 and hang from one pixel above it, so xRot swings each leg from the
        // hip.
        root.addOrReplaceChild("right_hind_leg", CubeListBuilder.create().texOffs(48, 21).addBox(-3.0F, -1.0F, -1.9F, 4.0F, 11.0F, 4.0F, deformation), PartPose.offset(-4.0F, 14.0F, 7.0F));
        // mirror flips the texture for the left side while it shares the 48, 21 offset.
        root.addOrReplaceChild("left_hind_leg", CubeListBuilder.create().texOffs(48, 21).mirror().addBox(-1.0F, -1.0F, -1.9F, 4.0F, 11.0F, 4.0F, deformation), PartPose.offset(4.0F, 14.0F, 7.0F));
        root.addOrReplaceChild("right_front_leg", CubeListBuilder.create().texOffs(48, 21).addBox(-3.0F, -1.0F, -2.1F, 4.0F, 11.0F, 4.0F, deformation), PartPose.offset(-4.0F, 14.0F, -10.0F));
        root.addOrReplaceChild("left_front_leg", CubeListBuilder.create().texOffs(48, 21).mirror().addBox(-1.0F, -1.0F, -2.1F, 4.0F, 11.0F, 4.0F, deformation), PartPose.offset(4.0F, 14.0F, -10.0F));
        return mesh;
    }

    @Override
    public void setupAnim(StrayHorseRenderState renderState) {
        super.setupAnim(renderState);
        // Look angles arrive in degrees and are converted to the radians ModelPart uses.
        this.head.xRot = renderState.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = renderState.yRot * Mth.DEG_TO_RAD;
        // Diagonal legs swing together, half a cycle apart from the other pair, and stay still
        // when walking stops.
        float swing = Mth.cos(renderState.walkAnimationPos * 0.6662F) * 1.4F * renderState.walkAnimationSpeed;
        // With the cosine at 1 and a walk speed of 1 the swing is 1.4 radians; one full cycle
        // takes about 9.43 units of walk position, 2π / 0.6662.
        this.rightHindLeg.xRot = swing;
        this.leftFrontLeg.xRot = swing;
        this.leftHindLeg.xRot = -swing;
        this.rightFrontLeg.xRot = -swing;
    }
}
