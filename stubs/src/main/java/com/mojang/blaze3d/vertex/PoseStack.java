// Stand-in for Minecraft's PoseStack: a stack of plain matrices, so a render pass's rotations can be read back.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() {
        this.poses.push(new Pose(new Matrix4f()));
    }

    public void pushPose() {
        this.poses.push(new Pose(new Matrix4f(this.last().pose())));
    }

    public void popPose() {
        this.poses.pop();
    }

    public Pose last() {
        return this.poses.peek();
    }

    /**
     * Minecraft's also turns a normal matrix here.
     */
    public void mulPose(Quaternionf rotation) {
        this.last().pose().rotate(rotation);
    }

    public record Pose(Matrix4f pose) {
    }
}
