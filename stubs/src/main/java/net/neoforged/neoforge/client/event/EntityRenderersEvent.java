// Stand-in for NeoForge's EntityRenderersEvent: the mod-bus events that collect layer definitions and entity renderer factories.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<LayerDefinition> supplier) {
            this.layers.put(layer, supplier);
        }

        /** Run by the host after the event: the vanilla layers plus every one registered here, each supplier run once. */
        public EntityModelSet createModelSet() {
            Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>(LayerDefinitions.createRoots());
            this.layers.forEach((layer, supplier) -> roots.put(layer, supplier.get()));
            return new EntityModelSet(roots);
        }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();

        /** A second factory for the same type replaces the first. */
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
            this.providers.put(entityType, provider);
        }

        /** Run by the host after the event: builds every registered renderer, as the game does when its resources load. */
        public Map<EntityType<?>, EntityRenderer<?, ?>> createRenderers(EntityRendererProvider.Context context) {
            Map<EntityType<?>, EntityRenderer<?, ?>> renderers = new LinkedHashMap<>();
            this.providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
            return renderers;
        }
    }
}
