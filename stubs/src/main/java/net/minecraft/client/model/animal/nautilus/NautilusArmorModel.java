// Stand-in for Minecraft's NautilusArmorModel: the nautilus armour model's part tree (placeholder mesh, no parts looked up).
package net.minecraft.client.model.animal.nautilus;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.NautilusRenderState;

public class NautilusArmorModel extends EntityModel<NautilusRenderState> {
    public NautilusArmorModel(ModelPart root) {
        super(root);
    }
}
