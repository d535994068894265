// Stand-in for Minecraft's LootItem: a weighted pool entry giving one item, changed by its functions.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;

/**
 * Holds only count functions, with no conditions or quality, which Minecraft's entries carry.
 */
public record LootItem(Item item, int weight, List<SetItemCountFunction> functions) {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item.asItem());
    }

    public ItemStack createItemStack(RandomSource random) {
        ItemStack stack = new ItemStack(this.item);
        for (SetItemCountFunction function : this.functions) {
            stack = function.apply(stack, random);
        }
        return stack;
    }

    public static class Builder {
        private final Item item;
        private final List<SetItemCountFunction> functions = new ArrayList<>();
        private int weight = 1;

        Builder(Item item) {
            this.item = item;
        }

        public Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder apply(SetItemCountFunction function) {
            this.functions.add(function);
            return this;
        }

        public LootItem build() {
            return new LootItem(this.item, this.weight, List.copyOf(this.functions));
        }
    }
}
