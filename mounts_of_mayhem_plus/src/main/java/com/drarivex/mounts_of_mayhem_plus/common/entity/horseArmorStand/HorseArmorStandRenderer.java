/*
 * Draws the horse-shaped armor stand. Each frame, extractRenderState copies the entity's yaw,
 * marker and base-plate flags, hit timing and equipment into a HorseArmorStandRenderState.
 * setupRotations, getRenderType and the horse-armor layer then read that state.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;


import net.minecraft.client.model.animal.equine.HorseModel;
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

import org.jspecify.annotations.Nullable;

public class HorseArmorStandRenderer extends LivingEntityRenderer<HorseArmorStandEntity, HorseArmorStandRenderState, HorseArmorStandModel> {

    public HorseArmorStandRenderer(EntityRendererProvider.Context context) {
        // Bakes the stand's own model layer; the 0.0F shadow radius casts no shadow.
        super(context, new HorseArmorStandModel(context.bakeLayer(ClientEntityRegistry.MOUNT_ARMOR_STAND_HORSE)), 0.0F);
        // The armor layer draws whatever bodyArmorItem extractRenderState copied, using the
        // vanilla horse-armor model.
        this.addLayer(new SimpleEquipmentLayer<>(this, context.getEquipmentRenderer(), EquipmentClientInfo.LayerType.HORSE_BODY, (horseArmorStandRenderState) -> horseArmorStandRenderState.bodyArmorItem, new HorseModel(context.bakeLayer(ModelLayers.HORSE_ARMOR)), null, 2));
    }

    @Override
    public Identifier getTextureLocation(HorseArmorStandRenderState horseArmorStandRenderState) {
        return Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/armor_stand/horse.png");
    }

    @Override
    public HorseArmorStandRenderState createRenderState() {
        return new HorseArmorStandRenderState();
    }

    @Override
    public void extractRenderState(HorseArmorStandEntity horseArmorStand, HorseArmorStandRenderState reusedState, float partialTick) {
        super.extractRenderState(horseArmorStand, reusedState, partialTick);
        // rotLerp takes the short way across the wrap: yRotO 350, yaw 10 and partialTick 0.5 give
        // 360.
        reusedState.yRot = Mth.rotLerp(partialTick, horseArmorStand.yRotO, horseArmorStand.getYRot());
        reusedState.isMarker = horseArmorStand.isMarker();
        reusedState.showBasePlate = horseArmorStand.showBasePlate();
        // Ticks since the last hit plus the frame fraction: game time 1003, lastHit 1000 and
        // partialTick 0.25 give 3.25.
        reusedState.wiggle = (float)(horseArmorStand.level().getGameTime() - horseArmorStand.lastHit) + partialTick;
        // Copies keep the render state off the entity's own mutable stacks.
        reusedState.bodyArmorItem = horseArmorStand.getBodyArmorItem().copy();

        reusedState.saddle = horseArmorStand.getItemBySlot(EquipmentSlot.SADDLE).copy();
    }

    @Override
    protected void setupRotations(HorseArmorStandRenderState horseArmorStandRenderState, PoseStack poseStack, float bodyRot, float scale) {
        // Super is not called, so these yaw turns are the only rotations applied; 180 minus
        // bodyRot faces the model along the body yaw.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
        // The shake applies only in the 5 ticks after a hit. It swings up to 3 degrees either way
        // with a 3-tick period, so wiggle 0.75 gives 3 degrees and wiggle 1.5 gives 0.
        if (horseArmorStandRenderState.wiggle < 5.0F) {
            poseStack.mulPose(Axis.YP.rotationDegrees(Mth.sin(horseArmorStandRenderState.wiggle / 1.5F * (float) Math.PI) * 3.0F));
        }
    }

    @Override
    protected boolean shouldShowName(HorseArmorStandEntity horseArmorStand, double distanceToCameraSq) {
        // Distance is ignored; only the custom-name-visible flag decides.
        return horseArmorStand.isCustomNameVisible();
    }

    @Nullable
    @Override
    protected RenderType getRenderType(HorseArmorStandRenderState horseArmorStandRenderState, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Markers skip the base choice and use this renderer's texture. A null result, when
        // neither translucent nor visible, means the body is not drawn.
        if (!horseArmorStandRenderState.isMarker) {
            return super.getRenderType(horseArmorStandRenderState, bodyVisible, translucent, glowing);
        } else {
            Identifier texture = this.getTextureLocation(horseArmorStandRenderState);
            if (translucent) {
                return RenderTypes.entityTranslucent(texture, false);
            } else {
                return bodyVisible ? RenderTypes.entityCutout(texture) : null;
            }
        }
    }
}
