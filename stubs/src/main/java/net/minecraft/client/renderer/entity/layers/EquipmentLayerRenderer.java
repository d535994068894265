// Stand-in for Minecraft's EquipmentLayerRenderer: submits an equipment asset's texture for one layer type on a model.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class EquipmentLayerRenderer {
    /** The texture is textures/entity/equipment/&lt;layer type&gt;/&lt;asset path&gt;.png in the asset's namespace. */
    public <S extends EntityRenderState> void renderLayers(
            EquipmentClientInfo.LayerType layerType, ResourceKey<EquipmentAsset> assetId, EntityModel<? super S> model, S state, PoseStack poseStack, SubmitNodeCollector collector, int light
    ) {
        Identifier asset = assetId.identifier();
        // This builds one texture straight from the asset id. The game reads the asset's list of
        // layers instead, so it can draw several layers, dyed ones, or none.
        Identifier texture = Identifier.fromNamespaceAndPath(asset.getNamespace(), "textures/entity/equipment/" + layerType.getSerializedName() + "/" + asset.getPath() + ".png");
        collector.submitModel(model, state, poseStack, RenderTypes.armorCutoutNoCull(texture), light, OverlayTexture.NO_OVERLAY, -1, null, state.outlineColor, null);
    }
}
