// Stand-in for Minecraft's StreamCodec: held by serializers and components, never run (no networking).
package net.minecraft.network.codec;

/**
 * No methods here; Minecraft's declares decode and encode.
 */
public interface StreamCodec<B, V> {
}
