// Stand-in for Minecraft's EntityModel: a baked ModelPart tree posed from a render state; nothing is drawn.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EntityRenderState;

public abstract class EntityModel<S extends EntityRenderState> {
    protected final ModelPart root;

    protected EntityModel(ModelPart root) {
        this.root = root;
    }

    /** Puts every part back in its baked pose; subclasses then pose parts from the state. */
    public void setupAnim(S state) {
        this.root.resetPose();
    }
}
