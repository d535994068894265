// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: a tab's ordered entries, open to inserts next to existing items (search-only entries are left out).
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> parentEntries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab, ResourceKey<CreativeModeTab> tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return this.tabKey;
    }

    public List<ItemStack> getParentEntries() {
        return this.parentEntries;
    }

    @Override
    public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        this.insert(this.parentEntries.size(), stack, visibility);
    }

    public void insertAfter(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        this.insert(this.indexOf(existingEntry) + 1, newEntry, visibility);
    }

    public void insertBefore(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        this.insert(this.indexOf(existingEntry), newEntry, visibility);
    }

    private void insert(int index, ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) {
            this.parentEntries.add(index, stack);
        }
    }

    // Entries are matched by item; an anchor that is not in the tab is an error.
    private int indexOf(ItemStack existingEntry) {
        for (int i = 0; i < this.parentEntries.size(); i++) {
            if (this.parentEntries.get(i).getItem() == existingEntry.getItem()) {
                return i;
            }
        }
        throw new IllegalArgumentException(existingEntry + " is not in the tab " + this.tabKey);
    }
}
