// Stand-in for Minecraft's LootTable: a list of pools, each rolled in turn.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<LootPool> pools = new ArrayList<>();

    public LootTable(LootPool... pools) {
        Collections.addAll(this.pools, pools);
    }

    public void addPool(LootPool pool) {
        this.pools.add(pool);
    }

    // Read by the runs, to see the pools a table holds.
    public List<LootPool> getPools() {
        return Collections.unmodifiableList(this.pools);
    }

    public List<ItemStack> getRandomItems(RandomSource random) {
        List<ItemStack> items = new ArrayList<>();
        // Unlike Minecraft, no table-wide functions run and oversized stacks are not split.
        for (LootPool pool : this.pools) {
            pool.addRandomItems(items::add, random);
        }
        return items;
    }
}
