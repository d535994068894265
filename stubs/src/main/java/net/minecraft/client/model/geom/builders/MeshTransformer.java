// Stand-in for Minecraft's MeshTransformer: rebuilds a mesh, e.g. scaled for a baby.
package net.minecraft.client.model.geom.builders;

@FunctionalInterface
public interface MeshTransformer {
    MeshTransformer IDENTITY = mesh -> mesh;

    MeshDefinition apply(MeshDefinition mesh);

    /** Scales the whole model through its root pose. */
    static MeshTransformer scaling(float scale) {
        return mesh -> mesh.transformed(pose -> pose.scaled(scale));
    }
}
