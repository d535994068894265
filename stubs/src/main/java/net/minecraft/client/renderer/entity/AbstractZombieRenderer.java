// Stand-in for Minecraft's AbstractZombieRenderer: adult and baby zombie models with the worn-armour layer; a converting zombie shakes.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.monster.zombie.ZombieModel;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.zombie.Zombie;

public abstract class AbstractZombieRenderer<T extends Zombie, S extends ZombieRenderState, M extends ZombieModel<S>>
        extends AgeableMobRenderer<T, S, M> {
    protected AbstractZombieRenderer(EntityRendererProvider.Context context, M adultModel, M babyModel, ArmorModelSet<M> armorModels, ArmorModelSet<M> babyArmorModels) {
        super(context, adultModel, babyModel, 0.5F);
        this.addLayer(new HumanoidArmorLayer<>(this, armorModels, babyArmorModels, context.getEquipmentRenderer()));
    }

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.isConverting = entity.isUnderWaterConverting();
        state.headEquipment = entity.getItemBySlot(EquipmentSlot.HEAD).copy();
        state.chestEquipment = entity.getItemBySlot(EquipmentSlot.CHEST).copy();
        state.legsEquipment = entity.getItemBySlot(EquipmentSlot.LEGS).copy();
        state.feetEquipment = entity.getItemBySlot(EquipmentSlot.FEET).copy();
    }

    @Override
    protected boolean isShaking(S state) {
        return super.isShaking(state) || state.isConverting;
    }
}
