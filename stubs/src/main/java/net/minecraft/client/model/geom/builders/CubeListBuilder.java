// Stand-in for Minecraft's CubeListBuilder: takes the boxes a model lists; geometry is only for drawing, so none is kept.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    public CubeListBuilder mirror() {
        return this;
    }

    public CubeListBuilder mirror(boolean mirror) {
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        return this;
    }
}
