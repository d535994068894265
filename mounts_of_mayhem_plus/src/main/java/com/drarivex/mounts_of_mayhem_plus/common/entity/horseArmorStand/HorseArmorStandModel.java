package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

/**
 * One model for all four mount armor stands. It is typed on the common living render state, so the
 * horse, nautilus, wolf and warboar stand states can all use it. A stand does not move, so there
 * is no animation; each builder gives a base plate and a frame sized for the mount whose armour
 * it shows.
 */
public class HorseArmorStandModel extends EntityModel<LivingEntityRenderState> {

    public HorseArmorStandModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createHorseBodyLayer() {
        return createStand(10.0F, 20.0F, 22.0F);
    }

    /**
     * The nautilus stand.
     */
    public static LayerDefinition createBodyLayer() {
        return createStand(12.0F, 14.0F, 14.0F);
    }

    public static LayerDefinition createWolfBodyLayer() {
        return createStand(6.0F, 10.0F, 12.0F);
    }

    public static LayerDefinition createWarboarBodyLayer() {
        return createStand(16.0F, 16.0F, 26.0F);
    }

    /**
     * Builds a stand whose frame stands directly on the base plate. The plate spans y 23 to 24 and
     * the body spans y 23 - height to 23, so the body's bottom face meets the plate's top.
     */
    private static LayerDefinition createStand(float width, float height, float length) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild("base_plate", CubeListBuilder.create().texOffs(0, 0).addBox(-6.0F, 11.0F, -6.0F, 12.0F, 1.0F, 12.0F, CubeDeformation.NONE), PartPose.offset(0.0F, 12.0F, 0.0F));
        // The body is centred on x and z. For example, the horse sizes 10, 20, 22 give x -5 to 5,
        // y 3 to 23 and z -11 to 11.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 13).addBox(-width / 2.0F, -height, -length / 2.0F, width, height, length, CubeDeformation.NONE), PartPose.offset(0.0F, 23.0F, 0.0F));
        // The plate's texture block is 13 rows tall (depth 12 plus height 1), so the body's
        // texture offset starts at row 13 just below it.
        return LayerDefinition.create(mesh, 64, 64);
    }
}
