// Stand-in for Minecraft's HorseModel: the horse armour model's part tree (placeholder mesh, no parts looked up).
package net.minecraft.client.model.animal.equine;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.EquineRenderState;

public class HorseModel extends EntityModel<EquineRenderState> {
    public HorseModel(ModelPart root) {
        super(root);
    }
}
