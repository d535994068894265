// Stand-in for Minecraft's LivingEntityRenderer: poses the model from the render state, submits the body, then each layer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends EntityModel<? super S>>
        extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
    /** Full sky and block light; light is not computed here. */
    private static final int FULL_BRIGHT = 15728880;
    protected M model;
    protected final List<RenderLayer<S, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    protected final boolean addLayer(RenderLayer<S, M> layer) {
        return this.layers.add(layer);
    }

    @Override
    public M getModel() {
        return this.model;
    }

    public abstract Identifier getTextureLocation(S state);

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        state.bodyRot = Mth.rotLerp(partialTick, entity.yBodyRotO, entity.yBodyRot);
        state.yRot = Mth.wrapDegrees(Mth.rotLerp(partialTick, entity.yHeadRotO, entity.yHeadRot) - state.bodyRot);
        state.xRot = Mth.lerp(partialTick, entity.xRotO, entity.getXRot());
        state.walkAnimationPos = entity.walkAnimation.position(partialTick);
        state.walkAnimationSpeed = entity.walkAnimation.speed(partialTick);
        state.isBaby = entity.isBaby();
        state.hasRedOverlay = entity.hurtTime > 0 || entity.deathTime > 0;
        state.isFullyFrozen = entity.isFullyFrozen();
    }

    @Override
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector) {
        poseStack.pushPose();
        this.setupRotations(state, poseStack, state.bodyRot, 1.0F);
        this.model.setupAnim(state);
        boolean bodyVisible = !state.isInvisible;
        // No client player here to see through invisibility, so the translucent case never comes up.
        RenderType renderType = this.getRenderType(state, bodyVisible, false, state.appearsGlowing());
        if (renderType != null) {
            collector.submitModel(this.model, state, poseStack, renderType, FULL_BRIGHT, getOverlayCoords(state, 0.0F), -1, null, state.outlineColor, null);
        }
        for (RenderLayer<S, M> layer : this.layers) {
            layer.submit(poseStack, collector, FULL_BRIGHT, state, state.yRot, state.xRot);
        }
        poseStack.popPose();
    }

    /**
     * This turns the pose only by body yaw, plus the frozen shake. The game's version also tips a
     * dying body over, lays a sleeper down and flips an upside-down name. The game's submit also
     * scales, mirrors and shifts the pose after this call.
     */
    protected void setupRotations(S state, PoseStack poseStack, float bodyRot, float scale) {
        if (this.isShaking(state)) {
            bodyRot += (float) (Math.cos(state.ageInTicks * 3.25F) * Math.PI * 0.4F);
        }
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - bodyRot));
    }

    protected boolean isShaking(S state) {
        return state.isFullyFrozen;
    }

    @Nullable
    protected RenderType getRenderType(S state, boolean bodyVisible, boolean translucent, boolean glowing) {
        Identifier texture = this.getTextureLocation(state);
        if (bodyVisible) {
            return RenderTypes.entityCutoutNoCull(texture);
        }
        return glowing ? RenderTypes.outline(texture) : null;
    }

    /** u: the white flash (0..15), v: red while hurt or dying (3) or none (10). */
    public static int getOverlayCoords(LivingEntityRenderState state, float whiteOverlayProgress) {
        return OverlayTexture.pack((int) (whiteOverlayProgress * 15.0F), state.hasRedOverlay ? 3 : 10);
    }

    /** True when the entity's custom name is exactly the given text. */
    protected static boolean checkMagicName(Entity entity, String name) {
        Component customName = entity.getCustomName();
        return customName != null && name.equals(customName.getString());
    }
}
