// Stand-in for Minecraft's RegistryFriendlyByteBuf: named by stream codecs only; nothing goes over a network.
package net.minecraft.network;

/**
 * Empty here, while Minecraft's extends FriendlyByteBuf and carries registry access.
 */
public class RegistryFriendlyByteBuf {
}
