// Stand-in for Minecraft's HumanoidArmorLayer: submits each worn armour piece's asset on the matching model of an armour set.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.ArmorModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.Equippable;

public class HumanoidArmorLayer<S extends ZombieRenderState, M extends EntityModel<? super S>, A extends EntityModel<? super S>> extends RenderLayer<S, M> {
    private final ArmorModelSet<A> models;
    private final ArmorModelSet<A> babyModels;
    private final EquipmentLayerRenderer equipmentRenderer;

    public HumanoidArmorLayer(RenderLayerParent<S, M> renderer, ArmorModelSet<A> models, ArmorModelSet<A> babyModels, EquipmentLayerRenderer equipmentRenderer) {
        super(renderer);
        this.models = models;
        this.babyModels = babyModels;
        this.equipmentRenderer = equipmentRenderer;
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, S state, float yRot, float xRot) {
        this.submitPiece(EquipmentSlot.HEAD, state.headEquipment, poseStack, collector, light, state);
        this.submitPiece(EquipmentSlot.CHEST, state.chestEquipment, poseStack, collector, light, state);
        this.submitPiece(EquipmentSlot.LEGS, state.legsEquipment, poseStack, collector, light, state);
        this.submitPiece(EquipmentSlot.FEET, state.feetEquipment, poseStack, collector, light, state);
    }

    /** Only an item equippable in that slot with an asset; leggings use their own layer type. */
    private void submitPiece(EquipmentSlot slot, ItemStack item, PoseStack poseStack, SubmitNodeCollector collector, int light, S state) {
        Equippable equippable = item.get(DataComponents.EQUIPPABLE);
        if (equippable != null && equippable.slot() == slot && equippable.assetId().isPresent()) {
            A model = (state.isBaby ? this.babyModels : this.models).get(slot);
            model.setupAnim(state);
            EquipmentClientInfo.LayerType layer = slot == EquipmentSlot.LEGS ? EquipmentClientInfo.LayerType.HUMANOID_LEGGINGS : EquipmentClientInfo.LayerType.HUMANOID;
            this.equipmentRenderer.renderLayers(layer, equippable.assetId().get(), model, state, poseStack, collector, light);
        }
    }
}
