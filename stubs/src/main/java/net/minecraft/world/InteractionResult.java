// Stand-in for Minecraft's InteractionResult: the outcomes the mod and the stand-in return.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS,
    PASS,
    FAIL;

    public boolean consumesAction() {
        return this == SUCCESS;
    }
}
