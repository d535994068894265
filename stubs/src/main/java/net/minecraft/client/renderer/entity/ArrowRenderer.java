// Stand-in for Minecraft's ArrowRenderer: the arrow model with the subclass's texture (its turn to the arrow's heading is drawing only).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArrowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.ArrowRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;

public abstract class ArrowRenderer<T extends AbstractArrow, S extends ArrowRenderState> extends EntityRenderer<T, S> {
    private final ArrowModel model;

    public ArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new ArrowModel(context.bakeLayer(ModelLayers.ARROW));
    }

    protected abstract Identifier getTextureLocation(S state);

    @Override
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector) {
        // The light is fixed at full brightness here, unlike the game's arrow renderer, which
        // passes the packed light taken from the arrow's render state.
        collector.submitModel(this.model, state, poseStack, RenderTypes.entityCutout(this.getTextureLocation(state)), 15728880, OverlayTexture.NO_OVERLAY, -1, null, state.outlineColor, null);
    }
}
