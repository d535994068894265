// Stand-in for Minecraft's WolfModel: the wolf armour model's part tree (placeholder mesh, no parts looked up).
package net.minecraft.client.model.animal.wolf;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.WolfRenderState;

public class WolfModel extends EntityModel<WolfRenderState> {
    public WolfModel(ModelPart root) {
        super(root);
    }
}
