// Stand-in for Minecraft's DataComponentGetter: reads a component value (null when absent).
package net.minecraft.core.component;

import javax.annotation.Nullable;

public interface DataComponentGetter {
    @Nullable
    <T> T get(DataComponentType<? extends T> type);
}
