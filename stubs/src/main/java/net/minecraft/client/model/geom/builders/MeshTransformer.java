// Stand-in for Minecraft's MeshTransformer: rebuilds a mesh; a baby's scaling is drawing only, so it keeps the mesh.
package net.minecraft.client.model.geom.builders;

@FunctionalInterface
public interface MeshTransformer {
    MeshTransformer IDENTITY = mesh -> mesh;

    MeshDefinition apply(MeshDefinition mesh);

    static MeshTransformer scaling(float scale) {
        return IDENTITY;
    }
}
