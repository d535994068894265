/*
 * Draws a HorseArmorStandEntity shaped as a nautilus armor stand. Each frame, extractRenderState
 * interpolates yaw, reads the marker and base-plate flags, measures time since the last hit and
 * copies the body armor and saddle stacks into a NautilusArmorStandRenderState. Rotation,
 * render-type choice and the nautilus-armor layer then work from that state.
 */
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

public class NautilusArmorStandRenderer extends LivingEntityRenderer<HorseArmorStandEntity, NautilusArmorStandRenderState, HorseArmorStandModel> {

    public NautilusArmorStandRenderer(EntityRendererProvider.Context context) {
        // Uses the nautilus stand model layer and a zero shadow radius, so no shadow is drawn.
        super(context, new HorseArmorStandModel(context.bakeLayer(ClientEntityRegistry.MOUNT_ARMOR_STAND_NAUTILUS)), 0.0F);
        // Renders the state's bodyArmorItem through the vanilla nautilus-armor model; this
        // constructor form takes no trailing int.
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
        // Interpolated yaw, e.g. yRotO 10, yaw 30 and partialTick 0.25 give 15.
        reusedState.yRot = Mth.rotLerp(partialTick, horseArmorStand.yRotO, horseArmorStand.getYRot());
        reusedState.isMarker = horseArmorStand.isMarker();
        reusedState.showBasePlate = horseArmorStand.showBasePlate();
        // Hit age in ticks: 12 ticks after lastHit with partialTick 0.5 gives 12.5, past the
        // 5-tick shake window.
        reusedState.wiggle = (float)(horseArmorStand.level().getGameTime() - horseArmorStand.lastHit) + partialTick;
        // copy() means later changes to the entity's stacks do not alter this frame's state.
        reusedState.bodyArmorItem = horseArmorStand.getBodyArmorItem().copy();

        reusedState.saddle = horseArmorStand.getItemBySlot(EquipmentSlot.SADDLE).copy();
    }

    @Override
    protected void setupRotations(NautilusArmorStandRenderState nautilusArmorStandRenderState, PoseStack poseStack, float bodyRot, float scale) {
        // Turns the model to face along bodyRot; the base rotations are replaced since super is
        // not called.
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
        // Shake of sin(wiggle/1.5·π)·3 degrees while wiggle is below 5: wiggle 2.25 gives
        // sin(1.5π)·3 = -3 degrees.
        if (nautilusArmorStandRenderState.wiggle < 5.0F) {
            poseStack.mulPose(Axis.YP.rotationDegrees(Mth.sin(nautilusArmorStandRenderState.wiggle / 1.5F * (float) Math.PI) * 3.0F));
        }
    }

    @Override
    protected boolean shouldShowName(HorseArmorStandEntity horseArmorStand, double distanceToCameraSq) {
        // Shows the name only when the entity flags its custom name visible, at any distance.
        return horseArmorStand.isCustomNameVisible();
    }

    @Nullable
    @Override
    protected RenderType getRenderType(NautilusArmorStandRenderState nautilusArmorStandRenderState, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Marker stands choose by the flags: translucent first, then cutout when visible, else
        // null so nothing is drawn.
        if (!nautilusArmorStandRenderState.isMarker) {
            return super.getRenderType(nautilusArmorStandRenderState, bodyVisible, translucent, glowing);
        } else {
            Identifier texture = this.getTextureLocation(nautilusArmorStandRenderState);
            if (translucent) {
                return RenderTypes.entityTranslucent(texture, false);
            } else {
                return bodyVisible ? RenderTypes.entityCutout(texture) : null;
            }
        }
    }
}
