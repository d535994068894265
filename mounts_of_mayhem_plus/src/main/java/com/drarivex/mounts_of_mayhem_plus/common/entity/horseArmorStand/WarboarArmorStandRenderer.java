/*
 * Renders a HorseArmorStandEntity as a warboar-shaped stand. extractRenderState fills a
 * WarboarArmorStandRenderState from the entity each frame, and setupRotations turns and shakes the
 * model from it. getRenderType and an equipment layer built on the mod's WarBoarModel read the
 * same state.
 */
package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarModel;
import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;


import javax.annotation.Nullable;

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

public class WarboarArmorStandRenderer<S extends WarboarArmorStandRenderState> extends LivingEntityRenderer<HorseArmorStandEntity, WarboarArmorStandRenderState, HorseArmorStandModel> {
    public WarboarArmorStandRenderer(EntityRendererProvider.Context context) {
        // Model from the warboar stand layer, with shadow radius 0.0F.
        super(context, new HorseArmorStandModel(context.bakeLayer(ClientEntityRegistry.MOUNT_ARMOR_STAND_WARBOAR)), 0.0F);
        // Armor comes from bodyArmorItem and is drawn with WarBoarModel baked from the
        // WARBOAR_SADDLE layer, under the WOLF_BODY equipment layer type.
        this.addLayer(new SimpleEquipmentLayer<>(this, context.getEquipmentRenderer(), EquipmentClientInfo.LayerType.WOLF_BODY, (warboarArmorStandRenderState) -> warboarArmorStandRenderState.bodyArmorItem,new WarBoarModel(context.bakeLayer(ClientEntityRegistry.WARBOAR_SADDLE)), null, 2));
    }

    @Override
    public Identifier getTextureLocation(WarboarArmorStandRenderState renderState) {
        return Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/armor_stand/warboar.png");
    }

    @Override
    public WarboarArmorStandRenderState createRenderState() {
        return new WarboarArmorStandRenderState();
    }

    @Override
    public void extractRenderState(HorseArmorStandEntity horseArmorStand, WarboarArmorStandRenderState reusedState, float partialTick) {
        super.extractRenderState(horseArmorStand, reusedState, partialTick);
        // rotLerp wraps: yRotO -170, yaw 170 and partialTick 0.5 give -180 rather than 0.
        reusedState.yRot = Mth.rotLerp(partialTick, horseArmorStand.yRotO, horseArmorStand.getYRot());
        reusedState.isMarker = horseArmorStand.isMarker();
        reusedState.showBasePlate = horseArmorStand.showBasePlate();
        // Grows by 1 per game tick after a hit; only values below 5 cause a shake.
        reusedState.wiggle = (float)(horseArmorStand.level().getGameTime() - horseArmorStand.lastHit) + partialTick;
        reusedState.bodyArmorItem = horseArmorStand.getBodyArmorItem().copy();

        // The saddle is copied like the armor, so the state holds its own stack.
        reusedState.saddle = horseArmorStand.getItemBySlot(EquipmentSlot.SADDLE).copy();
    }

    @Override
    protected void setupRotations(WarboarArmorStandRenderState warboarArmorStandRenderState, PoseStack poseStack, float bodyRot, float scale) {
        // Replaces the base rotations; 180 minus bodyRot aligns the model with the body yaw.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
        // The sine is zero at wiggle 0, 1.5, 3 and 4.5 and peaks at ±3 degrees between them, e.g.
        // 3.75 gives +3.
        if (warboarArmorStandRenderState.wiggle < 5.0F) {
            poseStack.mulPose(Axis.YP.rotationDegrees(Mth.sin(warboarArmorStandRenderState.wiggle / 1.5F * (float) Math.PI) * 3.0F));
        }
    }

    @Override
    protected boolean shouldShowName(HorseArmorStandEntity horseArmorStand, double distanceToCameraSq) {
        // Name tag shows only when the custom name is set visible.
        return horseArmorStand.isCustomNameVisible();
    }

    @Nullable
    @Override
    protected RenderType getRenderType(WarboarArmorStandRenderState warboarArmorStandRenderState, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Non-markers use the base render type; markers use the stand texture, with null meaning
        // the body is skipped.
        if (!warboarArmorStandRenderState.isMarker) {
            return super.getRenderType(warboarArmorStandRenderState, bodyVisible, translucent, glowing);
        } else {
            Identifier texture = this.getTextureLocation(warboarArmorStandRenderState);
            if (translucent) {
                return RenderTypes.entityTranslucent(texture, false);
            } else {
                return bodyVisible ? RenderTypes.entityCutout(texture) : null;
            }
        }
    }
}
