// Stand-in for Minecraft's AbstractZombieRenderer: adult and baby zombie models. Its worn-armour layer is left out: nothing here makes humanoid armour.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.monster.zombie.ZombieModel;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.world.entity.monster.zombie.Zombie;

public abstract class AbstractZombieRenderer<T extends Zombie, S extends ZombieRenderState, M extends ZombieModel<S>>
        extends AgeableMobRenderer<T, S, M> {
    /** The armour models are taken for the signature only. */
    protected AbstractZombieRenderer(EntityRendererProvider.Context context, M adultModel, M babyModel, ArmorModelSet<M> armorModels, ArmorModelSet<M> babyArmorModels) {
        super(context, adultModel, babyModel, 0.5F);
    }
}
