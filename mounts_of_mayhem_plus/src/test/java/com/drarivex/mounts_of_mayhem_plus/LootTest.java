/*
 * Checks the loot tables the boot loads against vanilla's built-in tables. One test rolls two
 * chest tables 50 times with a fixed seed and expects each roll to give the mod item zero times or
 * once, with both outcomes seen. The other expects the same set of table names, each loaded table
 * starting with the vanilla pools unchanged, and the simple dungeon table unchanged. The mod may
 * therefore only append pools, and only to some tables.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.Test;

/** The mod's extra chest pools, added while the game loads its loot tables. */
class LootTest {

    @Test
    void chestTablesRollTheModItems() throws Exception {
        Map<Identifier, LootTable> tables = StandInLauncher.boot(true).lootTables;
        // Set.of(0, 1) requires both outcomes across the 50 rolls and no roll giving two or more.
        assertEquals(Set.of(0, 1), counts(tables.get(BuiltInLootTables.BASTION_HOGLIN_STABLE), ItemRegistry.WARBOAR_ARMOR.get()));
        assertEquals(Set.of(0, 1), counts(tables.get(BuiltInLootTables.JUNGLE_TEMPLE), ItemRegistry.BIG_BEAK_EGG_ITEM.get()));
    }

    @Test
    void vanillaPoolsAndOtherTablesStayAsLoaded() throws Exception {
        Map<Identifier, LootTable> tables = StandInLauncher.boot(true).lootTables;
        Map<Identifier, LootTable> vanilla = BuiltInLootTables.createAll();
        assertEquals(vanilla.keySet(), tables.keySet());
        // Each loaded table's first pools must equal vanilla's, so added pools can only come after
        // them.
        vanilla.forEach((name, table) -> assertEquals(table.getPools(), tables.get(name).getPools().subList(0, table.getPools().size()), name.toString()));
        assertEquals(vanilla.get(BuiltInLootTables.SIMPLE_DUNGEON).getPools(), tables.get(BuiltInLootTables.SIMPLE_DUNGEON).getPools());
    }

    /** How many of the item each of 50 seeded rolls of the table gives. */
    private static Set<Integer> counts(LootTable table, Item item) {
        // A fixed seed makes the 50 rolls repeat exactly between runs, so the set of counts is
        // stable.
        RandomSource random = RandomSource.create(18L);
        Set<Integer> counts = new TreeSet<>();
        for (int i = 0; i < 50; i++) {
            // Sums the stack sizes of the item in one roll. A roll without the item adds 0.
            counts.add(table.getRandomItems(random).stream().filter(s -> s.is(item)).mapToInt(s -> s.getCount()).sum());
        }
        return counts;
    }
}
