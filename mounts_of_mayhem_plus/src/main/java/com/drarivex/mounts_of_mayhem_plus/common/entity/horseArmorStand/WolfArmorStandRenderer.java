/*
 * Renders a HorseArmorStandEntity as a wolf-shaped armor stand. State flows one way:
 * extractRenderState snapshots yaw, flags, hit age and equipment into a WolfArmorStandRenderState.
 * setupRotations, getRenderType and the wolf-armor equipment layer then read that snapshot.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;


import javax.annotation.Nullable;

import net.minecraft.client.model.animal.wolf.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.SimpleEquipmentLayer;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class WolfArmorStandRenderer<S extends WolfArmorStandRenderState> extends LivingEntityRenderer<HorseArmorStandEntity, WolfArmorStandRenderState, HorseArmorStandModel> {
    /**
     * Holds the stand model that the constructor passes to super.
     */
    private final HorseArmorStandModel bigModel;

    public WolfArmorStandRenderer(EntityRendererProvider.Context context) {
        super(context, new HorseArmorStandModel(context.bakeLayer(ClientEntityRegistry.MOUNT_ARMOR_STAND_WOLF)), 0.0F);
        // Read after super, so getModel returns the stand model just built.
        this.bigModel = this.getModel();
        // The layer draws bodyArmorItem on the vanilla wolf-armor model.
        this.addLayer(new SimpleEquipmentLayer<>(this, context.getEquipmentRenderer(), EquipmentClientInfo.LayerType.WOLF_BODY, (wolfArmorStandRenderState) -> wolfArmorStandRenderState.bodyArmorItem, new WolfModel(context.bakeLayer(ModelLayers.WOLF_ARMOR)), null, 2));
    }

    @Override
    public Identifier getTextureLocation(WolfArmorStandRenderState renderState) {
        return Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/armor_stand/wolf.png");
    }

    @Override
    public WolfArmorStandRenderState createRenderState() {
        return new WolfArmorStandRenderState();
    }

    @Override
    public void extractRenderState(HorseArmorStandEntity horseArmorStand, WolfArmorStandRenderState reusedState, float partialTick) {
        super.extractRenderState(horseArmorStand, reusedState, partialTick);
        // Yaw between ticks, wrapped the short way: yRotO 90, yaw 180 and partialTick 0.5 give
        // 135.
        reusedState.yRot = Mth.rotLerp(partialTick, horseArmorStand.yRotO, horseArmorStand.getYRot());
        reusedState.isMarker = horseArmorStand.isMarker();
        reusedState.showBasePlate = horseArmorStand.showBasePlate();
        // Hit age: a hit on this tick with partialTick 0.6 gives 0.6, inside the shake window.
        reusedState.wiggle = (float)(horseArmorStand.level().getGameTime() - horseArmorStand.lastHit) + partialTick;
        // Stacks are copied, so the snapshot does not share them with the entity.
        reusedState.bodyArmorItem = horseArmorStand.getBodyArmorItem().copy();

        reusedState.saddle = horseArmorStand.getItemBySlot(EquipmentSlot.SADDLE).copy();
    }

    @Override
    protected void setupRotations(WolfArmorStandRenderState wolfArmorStandRenderState, PoseStack poseStack, float bodyRot, float scale) {
        // Without a super call, only the body-yaw turn and the hit shake rotate the model.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
        // wiggle 0.6 gives sin(0.4π)·3, about 2.85 degrees; once wiggle reaches 5, no shake is
        // added.
        if (wolfArmorStandRenderState.wiggle < 5.0F) {
            poseStack.mulPose(Axis.YP.rotationDegrees(Mth.sin(wolfArmorStandRenderState.wiggle / 1.5F * (float) Math.PI) * 3.0F));
        }
    }

    @Override
    protected boolean shouldShowName(HorseArmorStandEntity horseArmorStand, double distanceToCameraSq) {
        // Visibility follows the custom-name flag alone.
        return horseArmorStand.isCustomNameVisible();
    }

    @Nullable
    @Override
    protected RenderType getRenderType(WolfArmorStandRenderState wolfArmorStandRenderState, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Markers bypass the base logic: translucent uses entityTranslucent, visible uses cutout,
        // and otherwise null skips the body.
        if (!wolfArmorStandRenderState.isMarker) {
            return super.getRenderType(wolfArmorStandRenderState, bodyVisible, translucent, glowing);
        } else {
            // Marker rendering uses the wolf stand texture from getTextureLocation.
            Identifier texture = this.getTextureLocation(wolfArmorStandRenderState);
            if (translucent) {
                return RenderTypes.entityTranslucent(texture, false);
            } else {
                return bodyVisible ? RenderTypes.entityCutout(texture) : null;
            }
        }
    }
}
