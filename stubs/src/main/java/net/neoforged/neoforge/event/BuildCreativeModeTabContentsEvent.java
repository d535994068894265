// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: a tab's ordered entries, open to inserts next to existing items.
package net.neoforged.neoforge.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Keeps the tab's stacks in one list; visibility is dropped, unlike NeoForge, which keeps parent
 * and search entries apart.
 */
public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final List<ItemStack> parentEntries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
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
        this.parentEntries.add(stack);
    }

    public void insertAfter(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        this.parentEntries.add(this.indexOf(existingEntry) + 1, newEntry);
    }

    public void insertBefore(ItemStack existingEntry, ItemStack newEntry, CreativeModeTab.TabVisibility visibility) {
        this.parentEntries.add(this.indexOf(existingEntry), newEntry);
    }

    // Entries are matched by item; an anchor that is not in the tab is an error.
    private int indexOf(ItemStack existingEntry) {
        for (int i = 0; i < this.parentEntries.size(); i++) {
            // Item only; NeoForge also compares components.
            if (this.parentEntries.get(i).getItem() == existingEntry.getItem()) {
                return i;
            }
        }
        throw new IllegalArgumentException(existingEntry + " is not in the tab " + this.tabKey);
    }
}
