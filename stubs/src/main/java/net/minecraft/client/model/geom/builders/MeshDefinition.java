// Stand-in for Minecraft's MeshDefinition: the root part definition of a model.
package net.minecraft.client.model.geom.builders;

import java.util.function.UnaryOperator;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
    private final PartDefinition root;

    public MeshDefinition() {
        this(new PartDefinition(PartPose.ZERO));
    }

    private MeshDefinition(PartDefinition root) {
        this.root = root;
    }

    public PartDefinition getRoot() {
        return this.root;
    }

    /** A copy whose root pose is changed by the operator. */
    public MeshDefinition transformed(UnaryOperator<PartPose> transformer) {
        return new MeshDefinition(this.root.transformed(transformer));
    }
}
