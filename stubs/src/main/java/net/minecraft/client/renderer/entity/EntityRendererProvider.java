// Stand-in for Minecraft's EntityRendererProvider: builds a renderer from a Context holding the baked model set and the equipment renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.layers.EquipmentLayerRenderer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        private final EntityModelSet modelSet;
        /**
         * Each context makes its own equipment renderer here, unlike the game's context, which is
         * handed one when it is built.
         */
        private final EquipmentLayerRenderer equipmentRenderer = new EquipmentLayerRenderer();

        public Context(EntityModelSet modelSet) {
            this.modelSet = modelSet;
        }

        public ModelPart bakeLayer(ModelLayerLocation layer) {
            return this.modelSet.bakeLayer(layer);
        }

        public EntityModelSet getModelSet() {
            return this.modelSet;
        }

        public EquipmentLayerRenderer getEquipmentRenderer() {
            return this.equipmentRenderer;
        }
    }
}
