package com.drarivex.mounts_of_mayhem_plus.common.entity.sodden;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.MeshTransformer;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.monster.zombie.ZombieModel;

/**
 * The sodden is posed as a zombie; this class adds only its own placeholder body: the head with its
 * hat, the body, both arms and both legs, the parts the zombie model looks up. The same constructor builds the drowned armour models.
 */
public class SoddenModel extends ZombieModel<SoddenRenderState> {

    /**
     * The root must hold head (with hat under it), body, right_arm, left_arm, right_leg and
     * left_leg, the names createBodyLayer builds.
     */
    public SoddenModel(ModelPart root) {
        super(root);
    }

    /**
     * A baby is the same mesh at half scale.
     */
    public static LayerDefinition createBodyLayer(boolean isBaby) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // The head pivots at the origin and its cube runs from y -8 to 0, so it sits on the body,
        // whose top is at y 0.
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, CubeDeformation.NONE), PartPose.offset(0.0F, 0.0F, 0.0F));
        // The hat repeats the head box grown by 0.5, so it is a shell just outside the head that
        // uses the texture at (32, 0).
        head.addOrReplaceChild("hat", CubeListBuilder.create().texOffs(32, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.5F)), PartPose.ZERO);
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(16, 16).addBox(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, CubeDeformation.NONE), PartPose.offset(0.0F, 0.0F, 0.0F));
        // The box runs from x -3 to 1 around a pivot at -5, giving -8 to -4, so the arm sits flush
        // against the body edge at -4.
        root.addOrReplaceChild("right_arm", CubeListBuilder.create().texOffs(40, 16).addBox(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.NONE), PartPose.offset(-5.0F, 2.0F, 0.0F));
        // mirror() flips the right arm's texture region, so both arms share one patch of the 64x64
        // texture.
        root.addOrReplaceChild("left_arm", CubeListBuilder.create().texOffs(40, 16).mirror().addBox(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.NONE), PartPose.offset(5.0F, 2.0F, 0.0F));
        // The pivots at ±1.9 with 4-wide boxes give -3.9 to 0.1 and -0.1 to 3.9, so the legs
        // overlap by 0.2 at the centre. They start at y 12, where the 12-tall body ends.
        root.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(0, 16).addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.NONE), PartPose.offset(-1.9F, 12.0F, 0.0F));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(0, 16).mirror().addBox(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.NONE), PartPose.offset(1.9F, 12.0F, 0.0F));
        // Scaling is applied to the whole mesh, pivots included, so the baby keeps the adult
        // proportions.
        return LayerDefinition.create(mesh, 64, 64).apply(isBaby ? MeshTransformer.scaling(0.5F) : MeshTransformer.IDENTITY);
    }
}
