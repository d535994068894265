// Stand-in for Minecraft's ModelPart: a named tree of posed parts (no cubes kept: nothing is drawn).
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;
    private final Map<String, ModelPart> children;
    private PartPose initialPose = PartPose.ZERO;

    public ModelPart(Map<String, ModelPart> children) {
        this.children = children;
    }

    /** Fails on a missing part, as the game does. */
    public ModelPart getChild(String name) {
        ModelPart child = this.children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void setInitialPose(PartPose pose) {
        this.initialPose = pose;
        this.resetPose();
    }

    /** Back to the baked pose, this part and all below it. */
    public void resetPose() {
        PartPose p = this.initialPose;
        this.x = p.x();
        this.y = p.y();
        this.z = p.z();
        this.xRot = p.xRot();
        this.yRot = p.yRot();
        this.zRot = p.zRot();
        this.children.values().forEach(ModelPart::resetPose);
    }
}
