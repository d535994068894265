// Stand-in for Minecraft's PartPose: a part's offset and rotation (a part's own scale is drawing only; scaling moves the offset).
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
    public static final PartPose ZERO = offset(0.0F, 0.0F, 0.0F);

    public static PartPose offset(float x, float y, float z) {
        return new PartPose(x, y, z, 0.0F, 0.0F, 0.0F);
    }

    public static PartPose offsetAndRotation(float x, float y, float z, float xRot, float yRot, float zRot) {
        return new PartPose(x, y, z, xRot, yRot, zRot);
    }

    public PartPose translated(float dx, float dy, float dz) {
        return new PartPose(x + dx, y + dy, z + dz, xRot, yRot, zRot);
    }

    public PartPose scaled(float sx, float sy, float sz) {
        return new PartPose(x * sx, y * sy, z * sz, xRot, yRot, zRot);
    }
}
