// Stand-in for NeoForge's ViewportEvent: the camera events posted on NeoForge.EVENT_BUS; only RenderFog, whose plane distances listeners may change.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.Camera;
import net.minecraft.world.level.material.FogType;
import net.neoforged.bus.api.Event;

/**
 * Carries the camera, fog type and near and far fog distances, which RenderFog listeners may read
 * and overwrite through the setters.
 */
public abstract class ViewportEvent extends Event {
    private final Camera camera;

    protected ViewportEvent(Camera camera) {
        this.camera = camera;
    }

    public Camera getCamera() {
        return this.camera;
    }

    public static class RenderFog extends ViewportEvent {
        private final FogType type;
        private float nearPlaneDistance;
        private float farPlaneDistance;

        public RenderFog(Camera camera, FogType type, float nearPlaneDistance, float farPlaneDistance) {
            super(camera);
            this.type = type;
            this.nearPlaneDistance = nearPlaneDistance;
            this.farPlaneDistance = farPlaneDistance;
        }

        public FogType getType() {
            return this.type;
        }

        public float getNearPlaneDistance() {
            return this.nearPlaneDistance;
        }

        public void setNearPlaneDistance(float distance) {
            this.nearPlaneDistance = distance;
        }

        public float getFarPlaneDistance() {
            return this.farPlaneDistance;
        }

        public void setFarPlaneDistance(float distance) {
            this.farPlaneDistance = distance;
        }
    }
}
