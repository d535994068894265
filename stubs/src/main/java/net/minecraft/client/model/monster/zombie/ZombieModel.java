// Stand-in for Minecraft's ZombieModel: a humanoid model's baked part tree (its posing is drawing only).
package net.minecraft.client.model.monster.zombie;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;

public class ZombieModel<S extends ZombieRenderState> extends EntityModel<S> {
    public ZombieModel(ModelPart root) {
        super(root);
    }
}
