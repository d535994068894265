// Stand-in for Minecraft's ArrowModel: the arrow's baked part tree (placeholder mesh, no parts looked up).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;

public class ArrowModel extends EntityModel<ArrowRenderState> {
    public ArrowModel(ModelPart root) {
        super(root);
    }
}
