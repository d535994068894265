package com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand;

import com.drarivex.mounts_of_mayhem_plus.core.ClientEntityRegistry;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;


import javax.annotation.Nullable;

import net.minecraft.client.model.animal.nautilus.NautilusArmorModel;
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

/**
 * Same behaviour as the horse stand renderer, but with the nautilus stand layer, nautilus body
 * armor and its own texture.
 */
public class NautilusArmorStandRenderer extends LivingEntityRenderer<HorseArmorStandEntity, NautilusArmorStandRenderState, HorseArmorStandModel> {

    public NautilusArmorStandRenderer(EntityRendererProvider.Context context) {
        super(context, new HorseArmorStandModel(context.bakeLayer(ClientEntityRegistry.MOUNT_ARMOR_STAND_NAUTILUS)), 0.0F);
        // Unlike the horse and wolf renderers, this uses the constructor form without the trailing
        // 2 argument.
        this.addLayer(new SimpleEquipmentLayer<>(this, context.getEquipmentRenderer(), EquipmentClientInfo.LayerType.NAUTILUS_BODY, (nautilusArmorStandRenderState) -> nautilusArmorStandRenderState.bodyArmorItem, new NautilusArmorModel(context.bakeLayer(ModelLayers.NAUTILUS_ARMOR)), null));
    }

    @Override
    public Identifier getTextureLocation(NautilusArmorStandRenderState renderState) {
        return Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "textures/entity/armor_stand/nautilus.png");
    }

    @Override
    public NautilusArmorStandRenderState createRenderState() {
        return new NautilusArmorStandRenderState();
    }

    @Override
    public void extractRenderState(HorseArmorStandEntity horseArmorStand, NautilusArmorStandRenderState reusedState, float partialTick) {
        super.extractRenderState(horseArmorStand, reusedState, partialTick);
        // Interpolated yaw keeps the rotation smooth between ticks.
        reusedState.yRot = Mth.rotLerp(partialTick, horseArmorStand.yRotO, horseArmorStand.getYRot());
        reusedState.isMarker = horseArmorStand.isMarker();
        reusedState.showBasePlate = horseArmorStand.showBasePlate();
        // Ticks since the last hit, including the partial tick. setupRotations wiggles only while
        // this is below 5.
        reusedState.wiggle = (float)(horseArmorStand.level().getGameTime() - horseArmorStand.lastHit) + partialTick;
        // Copies detach the snapshot from the entity's live stacks.
        reusedState.bodyArmorItem = horseArmorStand.getBodyArmorItem().copy();

        reusedState.saddle = horseArmorStand.getItemBySlot(EquipmentSlot.SADDLE).copy();
    }

    @Override
    protected void setupRotations(NautilusArmorStandRenderState horseArmorStandRenderState, PoseStack poseStack, float p_329210_, float p_330528_) {
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - p_329210_));
        // With wiggle / 1.5 * pi, one sine cycle lasts 3 ticks, with an amplitude of 3 degrees.
        if (horseArmorStandRenderState.wiggle < 5.0F) {
            poseStack.mulPose(Axis.YP.rotationDegrees(Mth.sin(horseArmorStandRenderState.wiggle / 1.5F * (float) Math.PI) * 3.0F));
        }
    }

    @Override
    protected boolean shouldShowName(HorseArmorStandEntity horseArmorStand, double unknownDouble) {
        return horseArmorStand.isCustomNameVisible();
    }

    @Nullable
    @Override
    protected RenderType getRenderType(NautilusArmorStandRenderState horseArmorStandRenderState, boolean p_347754_, boolean p_347300_, boolean p_347947_) {
        // Marker stands bypass the base render type: translucent if the second flag is set, cutout
        // if the first is set, otherwise null and not drawn.
        if (!horseArmorStandRenderState.isMarker) {
            return super.getRenderType(horseArmorStandRenderState, p_347754_, p_347300_, p_347947_);
        } else {
            Identifier resourcelocation = this.getTextureLocation(horseArmorStandRenderState);
            if (p_347300_) {
                return RenderTypes.entityTranslucent(resourcelocation, false);
            } else {
                return p_347754_ ? RenderTypes.entityCutout(resourcelocation) : null;
            }
        }
    }
}
