// Stand-in for Minecraft's EquipmentClientInfo: only its layer types, each naming the texture folder of an equipment asset.
package net.minecraft.client.resources.model;

import java.util.Locale;

public class EquipmentClientInfo {
    public enum LayerType {
        WOLF_BODY,
        HORSE_BODY,
        LLAMA_BODY,
        NAUTILUS_BODY;

        /** textures/entity/equipment/&lt;this&gt;/&lt;asset&gt;.png */
        public String getSerializedName() {
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}
