// Stand-in for Minecraft's ZombieModel: a humanoid part tree; head follows the look angles, legs swing with the walk.
package net.minecraft.client.model.monster.zombie;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.util.Mth;

public class ZombieModel<S extends ZombieRenderState> extends EntityModel<S> {
    private final ModelPart head;
    private final ModelPart rightLeg;
    private final ModelPart leftLeg;

    public ZombieModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
        this.rightLeg = root.getChild("right_leg");
        this.leftLeg = root.getChild("left_leg");
    }

    @Override
    public void setupAnim(S state) {
        super.setupAnim(state);
        this.head.xRot = state.xRot * ((float) Math.PI / 180.0F);
        this.head.yRot = state.yRot * ((float) Math.PI / 180.0F);
        this.rightLeg.xRot = Mth.cos(state.walkAnimationPos * 0.6662F) * 1.4F * state.walkAnimationSpeed;
        this.leftLeg.xRot = Mth.cos(state.walkAnimationPos * 0.6662F + (float) Math.PI) * 1.4F * state.walkAnimationSpeed;
    }
}
