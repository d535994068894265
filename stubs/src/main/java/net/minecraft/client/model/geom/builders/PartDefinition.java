// Stand-in for Minecraft's PartDefinition: a named tree of part poses that bakes into ModelParts.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(PartPose pose) {
        this.pose = pose;
    }

    /** The cubes are accepted but not kept: nothing is drawn. */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        return this.addOrReplaceChild(name, new PartDefinition(pose));
    }

    public PartDefinition addOrReplaceChild(String name, PartDefinition child) {
        // A replaced child's children are dropped here; the game's moves them to the new child.
        this.children.put(name, child);
        return child;
    }

    public Stream<Map.Entry<String, PartDefinition>> getChildren() {
        return this.children.entrySet().stream();
    }

    /** A copy with its pose changed by the operator and the same children. */
    public PartDefinition transformed(UnaryOperator<PartPose> transformer) {
        PartDefinition copy = new PartDefinition(transformer.apply(this.pose));
        copy.children.putAll(this.children);
        return copy;
    }

    ModelPart bake() {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        this.children.forEach((name, child) -> baked.put(name, child.bake()));
        ModelPart part = new ModelPart(baked);
        part.setInitialPose(this.pose);
        return part;
    }
}
