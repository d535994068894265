// Stand-in for Minecraft's LootPool: a number of rolls, each picking one entry by weight.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record LootPool(NumberProvider rolls, List<LootItem> entries) {
    public static Builder lootPool() {
        return new Builder();
    }

    public void addRandomItems(Consumer<ItemStack> output, RandomSource random) {
        int totalWeight = this.entries.stream().mapToInt(LootItem::weight).sum();
        // Rolls alone decide the count: no pool conditions, bonus rolls or luck-adjusted quality,
        // which Minecraft's pool applies.
        for (int roll = this.rolls.getInt(random); roll > 0 && totalWeight > 0; roll--) {
            int pick = random.nextInt(totalWeight);
            for (LootItem entry : this.entries) {
                pick -= entry.weight();
                if (pick < 0) {
                    ItemStack stack = entry.createItemStack(random);
                    if (!stack.isEmpty()) {
                        output.accept(stack);
                    }
                    break;
                }
            }
        }
    }

    public static class Builder {
        private final List<LootItem> entries = new ArrayList<>();
        private NumberProvider rolls;

        public Builder setRolls(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootItem.Builder entry) {
            this.entries.add(entry.build());
            return this;
        }

        /**
         * A pool whose rolls were never set is not rejected here, unlike Minecraft's builder.
         */
        public LootPool build() {
            return new LootPool(this.rolls, List.copyOf(this.entries));
        }
    }
}
