// Stand-in for Minecraft's SetItemCountFunction: sets the stack's count to a rolled number (0 leaves nothing).
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider value) {
    public static SetItemCountFunction setCount(NumberProvider value) {
        return new SetItemCountFunction(value);
    }

    public ItemStack apply(ItemStack stack, RandomSource random) {
        // This always sets the count; Minecraft's add mode is absent.
        stack.setCount(this.value.getInt(random));
        return stack;
    }
}
