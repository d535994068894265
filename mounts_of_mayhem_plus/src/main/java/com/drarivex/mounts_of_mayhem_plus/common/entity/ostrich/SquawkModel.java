/*
 * Defines the ostrich mesh and poses it each frame. The body carries the tail and both wings; the
 * legs and head sit at the root, and the beak hangs under the head. createBodyLayer inflates the
 * cubes by a given scale, and for babies it reshapes the root parts through BABY_TRANSFORMER.
 * setupAnim reads a SquawkRenderState and sets rotations for the head, tail, legs and wings.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich;

import java.util.Iterator;
import java.util.Map;
import java.util.function.UnaryOperator;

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

public class SquawkModel extends EntityModel<SquawkRenderState> {
    private final ModelPart body;
    private final ModelPart tail;
    private final ModelPart left_wing;
    private final ModelPart right_wing;
    private final ModelPart left_leg;
    private final ModelPart right_leg;
    private final ModelPart head;
    private final ModelPart beak;

    /**
     * These name lookups must match the part names and parent links created in createBodyLayer:
     * tail and wings under body, beak under head.
     */
    public SquawkModel(ModelPart root) {
        super(root);
        this.body = root.getChild("body");
        this.tail = body.getChild("tail");
        this.left_wing = body.getChild("left_wing");
        this.right_wing = body.getChild("right_wing");
        this.left_leg = root.getChild("left_leg");
        this.right_leg = root.getChild("right_leg");
        this.head = root.getChild("head");
        this.beak = head.getChild("beak");

    }

    /**
     * scale inflates every cube except one extra box each on body and head. isBaby chooses between
     * the baby transformer and the identity transformer.
     */
    public static LayerDefinition createBodyLayer(float scale, boolean isBaby) {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The second body box has the same size but a fixed 0.2 inflation and its own texture
        // offset, so it forms an outer shell whatever scale is passed.
        PartDefinition body = partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-5.0F, -18.0F, -9.0F, 10.0F, 10.0F, 20.0F, new CubeDeformation(scale))
                .texOffs(61, 0).addBox(-5.0F, -18.0F, -9.0F, 10.0F, 10.0F, 20.0F, new CubeDeformation(0.2f)), PartPose.offset(0.0F, 24.0F, 0.0F));

        // A height of 0 makes the tail a flat plane that setupAnim tilts.
        body.addOrReplaceChild("tail", CubeListBuilder.create().texOffs(49, 61).addBox(-4.0F, 0.0F, 0.0F, 8.0F, 0.0F, 9.0F, new CubeDeformation(scale)), PartPose.offset(0.0F, -17.0F, 11.0F));

        // The wing pivot has no cubes; its child carries the geometry, so turning the pivot's zRot
        // swings the whole wing. The child is rotated by about π on z, which flips the cube over.
        PartDefinition left_wing = body.addOrReplaceChild("left_wing", CubeListBuilder.create(), PartPose.offset(-5.0F, -17.0F, 1.0F));

        left_wing.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(49, 31).addBox(7.0F, -6.0F, -2.0F, 1.0F, 8.0F, 16.0F, new CubeDeformation(scale)), PartPose.offsetAndRotation(7.0F, 2.0F, -6.0F, 0.0F, 0.0F, -3.1416F));

        PartDefinition right_wing = body.addOrReplaceChild("right_wing", CubeListBuilder.create(), PartPose.offset(5.0F, -17.0F, 1.0F));

        right_wing.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(49, 31).addBox(8.0F, -7.0F, 0.0F, 1.0F, 8.0F, 16.0F, new CubeDeformation(scale)), PartPose.offsetAndRotation(9.0F, 1.0F, -8.0F, 0.0F, 0.0F, -3.1416F));

        partdefinition.addOrReplaceChild("left_leg", CubeListBuilder.create().texOffs(37, 70).addBox(-1.5F, 0.0F, -1.4F, 3.0F, 8.0F, 3.0F, new CubeDeformation(scale))
        .texOffs(37, 63).addBox(-2.5F, 8.0F, -4.4F, 5.0F, 0.0F, 7.0F, new CubeDeformation(scale)), PartPose.offset(-2.5F, 16.0F, 0.4F));

        // mirror() flips the texture for the right leg, and mirror(false) turns it off again for
        // the next box.
        partdefinition.addOrReplaceChild("right_leg", CubeListBuilder.create().texOffs(37, 70).mirror().addBox(-1.5F, 0.0F, -1.4F, 3.0F, 8.0F, 3.0F, new CubeDeformation(scale)).mirror(false)
                .texOffs(37, 63).mirror().addBox(-2.5F, 8.0F, -4.4F, 5.0F, 0.0F, 7.0F, new CubeDeformation(scale)).mirror(false), PartPose.offset(2.5F, 16.0F, 0.4F));

        PartDefinition head = partdefinition.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 53).addBox(-4.0F, -16.0F, -7.0F, 8.0F, 19.0F, 9.0F, new CubeDeformation(scale))
                .texOffs(0, 81).addBox(-4.0F, -16.0F, -7.0F, 8.0F, 19.0F, 9.0F, new CubeDeformation(0.2f)), PartPose.offset(0.0F, 8.0F, -6.0F));
        head.addOrReplaceChild("beak", CubeListBuilder.create().texOffs(0, 30).addBox(-3.0F, -33.0F, -23.0F, 6.0F, 8.0F, 15.0F, new CubeDeformation(scale)), PartPose.offset(0.0F, 16.0F, 6.0F));
        // The texture sheet is 128 by 128 pixels.
        return LayerDefinition.create(meshdefinition, 128, 128).apply(isBaby ? BABY_TRANSFORMER : MeshTransformer.IDENTITY);
    }

    public static final MeshTransformer BABY_TRANSFORMER = SquawkModel::transformToBaby;

    /**
     * Builds a new mesh by copying each root child with its pose moved and scaled; nested parts
     * follow their parent. For example, body offset y 24 becomes 24 + 29 = 53 with scale (0.625,
     * 0.4545, 0.4545), and head offset (0, 8, -6) becomes (0, 34, -2.48).
     */
    private static MeshDefinition transformToBaby(MeshDefinition mesh) {
        UnaryOperator<PartPose> headTransform = (startPos) -> startPos.translated(0.0F, 26.0F, 3.52F).scaled(0.51428574F, 0.44935063F, 0.5936508F);
        UnaryOperator<PartPose> bodyTransform = (startPos) -> startPos.translated(0.0F, 29.0F, 0.0F).scaled(0.625F, 0.45454544F, 0.45454544F);
        UnaryOperator<PartPose> otherTransform = (startPos) -> startPos.translated(0.0F, 33.0F, 0.0F).scaled(0.45454544F, 0.41322312F, 0.45454544F);
        MeshDefinition meshdefinition = new MeshDefinition();
        Iterator<Map.Entry<String, PartDefinition>> iterator = mesh.getRoot().getChildren().iterator();

        // Head and body get their own baby poses; every other root part uses the shared one
        while(iterator.hasNext()) {
            Map.Entry<String, PartDefinition> entry = iterator.next();
            String name = entry.getKey();
            UnaryOperator<PartPose> operator;
            switch (name) {
                case "head":
                    operator = headTransform;
                    break;
                case "body":
                    operator = bodyTransform;
                    break;
                default:
                    operator = otherTransform;
            }

            // transformed applies the chosen operator to the part's pose and keeps its cubes.
            meshdefinition.getRoot().addOrReplaceChild(name, entry.getValue().transformed(operator));
        }

        return meshdefinition;
    }

    public void setupAnim(SquawkRenderState renderState)
    {
        // The base setup runs first, so each frame's rotations start from the baked pose.
        super.setupAnim(renderState);

        // sin lies in [-1, 1], so the factor lies in [0, 2] before scaling. flap π/2 with
        // flapSpeed 0.5 gives 1.0 rad, and flapSpeed 0 keeps the wings at rest.
        float wingAngle = (Mth.sin(renderState.flap) + 1.0F) * renderState.flapSpeed;

        // The render state holds head angles in degrees, while ModelPart rotations are in radians.
        this.head.xRot = renderState.xRot * Mth.DEG_TO_RAD;
        this.head.yRot = renderState.yRot * Mth.DEG_TO_RAD;

        float walkSpeed = renderState.walkAnimationSpeed;
        float walkPos = renderState.walkAnimationPos;

        // The tail rests at -0.6981317 rad, which is -40°, and sways with the walk cycle; when
        // standing, walkSpeed is 0 and the tail stays at rest.
        this.tail.xRot = -0.6981317F - walkSpeed * Mth.sin(walkPos);

        this.right_leg.xRot = Mth.cos(walkPos * 0.6662f) * 1.4F * walkSpeed;
        // Adding π puts the legs in opposite phase, and each swings up to 1.4 × walkSpeed rad.
        this.left_leg.xRot = Mth.cos(walkPos * 0.6662f + (float) Math.PI) * 1.4F * walkSpeed;


        // Opposite signs make the wings open symmetrically.
        this.right_wing.zRot = -wingAngle;
        this.left_wing.zRot = wingAngle;
    }
}
