// Stand-in for Minecraft's EntityAttachments: passenger and vehicle points of an entity's shape.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.phys.Vec3;

public class EntityAttachments {
    private final Map<EntityAttachment, List<Vec3>> points;

    private EntityAttachments(Map<EntityAttachment, List<Vec3>> points) {
        this.points = points;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The point for the given index (the last one when there are fewer), turned by the entity's yaw in degrees. */
    public Vec3 get(EntityAttachment attachment, int index, float yRot) {
        List<Vec3> list = points.get(attachment);
        // Out-of-range indexes clamp here; Minecraft's get throws, and only getClamped clamps.
        Vec3 point = list.get(Math.max(0, Math.min(index, list.size() - 1)));
        return point.yRot(-yRot * ((float) Math.PI / 180.0F));
    }

    public EntityAttachments scale(float x, float y, float z) {
        Map<EntityAttachment, List<Vec3>> scaled = new EnumMap<>(EntityAttachment.class);
        points.forEach((key, list) -> scaled.put(key, list.stream().map(v -> v.multiply(x, y, z)).toList()));
        return new EntityAttachments(scaled);
    }

    public static class Builder {
        private final Map<EntityAttachment, List<Vec3>> points = new EnumMap<>(EntityAttachment.class);

        public Builder attach(EntityAttachment attachment, float x, float y, float z) {
            return attach(attachment, new Vec3(x, y, z));
        }

        public Builder attach(EntityAttachment attachment, Vec3 point) {
            points.computeIfAbsent(attachment, key -> new ArrayList<>()).add(point);
            return this;
        }

        /** Missing points default to the top of the box (passengers) and the feet (vehicle). */
        public EntityAttachments build(float width, float height) {
            Map<EntityAttachment, List<Vec3>> built = new EnumMap<>(EntityAttachment.class);
            built.put(EntityAttachment.PASSENGER, List.copyOf(points.getOrDefault(EntityAttachment.PASSENGER, List.of(new Vec3(0.0, height, 0.0)))));
            built.put(EntityAttachment.VEHICLE, List.copyOf(points.getOrDefault(EntityAttachment.VEHICLE, List.of(Vec3.ZERO))));
            return new EntityAttachments(built);
        }
    }
}
