// Stand-in for Minecraft's BuiltInLootTables: three vanilla chest tables (plain contents) for the loot table load event.
package net.minecraft.world.level.storage.loot;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class BuiltInLootTables {
    public static final Identifier BASTION_HOGLIN_STABLE = Identifier.withDefaultNamespace("chests/bastion_hoglin_stable");
    public static final Identifier JUNGLE_TEMPLE = Identifier.withDefaultNamespace("chests/jungle_temple");
    public static final Identifier SIMPLE_DUNGEON = Identifier.withDefaultNamespace("chests/simple_dungeon");

    // New tables on each call, in load order.
    public static Map<Identifier, LootTable> createAll() {
        Map<Identifier, LootTable> tables = new LinkedHashMap<>();
        tables.put(BASTION_HOGLIN_STABLE, new LootTable(pool(1, 3, Items.GOLD_INGOT, Items.SADDLE)));
        tables.put(JUNGLE_TEMPLE, new LootTable(pool(2, 6, Items.GOLD_INGOT, Items.IRON_INGOT)));
        tables.put(SIMPLE_DUNGEON, new LootTable(pool(1, 3, Items.IRON_INGOT, Items.SADDLE)));
        return tables;
    }

    // min..max rolls of the first item (1..4 of them, weight 3) or one of the second (weight 1).
    private static LootPool pool(int min, int max, Item stack, Item single) {
        return LootPool.lootPool().setRolls(UniformGenerator.between(min, max))
                .add(LootItem.lootTableItem(stack).setWeight(3).apply(SetItemCountFunction.setCount(UniformGenerator.between(1, 4))))
                .add(LootItem.lootTableItem(single)).build();
    }
}
