// Stand-in for Minecraft's EntityDataSerializers: the vanilla serializers used here (nothing goes over a network, so no codec).
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    /**
     * Null codecs here; Minecraft's use ByteBufCodecs.BYTE and FLOAT.
     */
    public static final EntityDataSerializer<Byte> BYTE = EntityDataSerializer.forValueType(null);
    public static final EntityDataSerializer<Float> FLOAT = EntityDataSerializer.forValueType(null);
}
