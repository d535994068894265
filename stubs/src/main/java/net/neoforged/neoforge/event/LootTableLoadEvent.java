// Stand-in for NeoForge's LootTableLoadEvent: posted on NeoForge's bus for each loot table as it loads; its table may be changed.
package net.neoforged.neoforge.event;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.bus.api.Event;

public class LootTableLoadEvent extends Event {
    private final Identifier name;
    /**
     * This stub has no setTable, unlike NeoForge.
     */
    private final LootTable table;

    public LootTableLoadEvent(Identifier name, LootTable table) {
        this.name = name;
        this.table = table;
    }

    public Identifier getName() {
        return this.name;
    }

    public LootTable getTable() {
        return this.table;
    }
}
