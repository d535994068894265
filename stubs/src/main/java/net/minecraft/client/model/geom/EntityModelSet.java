// Stand-in for Minecraft's EntityModelSet: bakes the layer definition registered for a layer location.
package net.minecraft.client.model.geom;

import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots;

    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> roots) {
        this.roots = roots;
    }

    /** A fresh part tree each call; a location with no definition fails, as in the game. */
    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition definition = this.roots.get(layer);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return definition.bakeRoot();
    }
}
