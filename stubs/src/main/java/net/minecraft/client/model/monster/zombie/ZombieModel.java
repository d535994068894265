// Stand-in for Minecraft's ZombieModel: a humanoid model's baked part tree, whose parts it looks up as the game's does (its posing is drawing only).
package net.minecraft.client.model.monster.zombie;

import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;

public class ZombieModel<S extends ZombieRenderState> extends EntityModel<S> {
    public ZombieModel(ModelPart root) {
        super(root);
        // The game's humanoid model takes these parts and fails on a missing one.
        root.getChild("head").getChild("hat");
        for (String part : List.of("body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            root.getChild(part);
        }
    }
}
