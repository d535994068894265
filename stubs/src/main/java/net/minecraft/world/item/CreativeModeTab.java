// Stand-in for Minecraft's CreativeModeTab: title, icon and a generator of its items; its contents are built on request.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;

public class CreativeModeTab {
    private Component displayName;
    private Supplier<ItemStack> iconGenerator;
    /**
     * Stays null until the builder sets it, so buildContents on such a tab throws; Minecraft's
     * default generator adds nothing.
     */
    private DisplayItemsGenerator displayItemsGenerator;
    private List<ItemStack> displayItems = List.of();

    public static Builder builder() {
        return new Builder(new CreativeModeTab());
    }

    public Component getDisplayName() {
        return this.displayName;
    }

    public ItemStack getIconItem() {
        // Calls the generator on every call; Minecraft builds the icon once and keeps it.
        return this.iconGenerator.get();
    }

    // As the game builds a tab: its own generator, then BuildCreativeModeTabContentsEvent on the mod bus.
    public void buildContents(ResourceKey<CreativeModeTab> key, IEventBus modBus) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key);
        this.displayItemsGenerator.accept(new ItemDisplayParameters(), event);
        modBus.post(event);
        this.displayItems = List.copyOf(event.getParentEntries());
    }

    public List<ItemStack> getDisplayItems() {
        return this.displayItems;
    }

    public record ItemDisplayParameters() {
    }

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack, TabVisibility visibility);

        default void accept(ItemLike item) {
            this.accept(new ItemStack(item), TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    // Only the visibility the mod names.
    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS
    }

    public record Builder(CreativeModeTab tab) {
        public Builder title(Component displayName) {
            this.tab.displayName = displayName;
            return this;
        }

        public Builder icon(Supplier<ItemStack> iconGenerator) {
            this.tab.iconGenerator = iconGenerator;
            return this;
        }

        public Builder displayItems(DisplayItemsGenerator displayItemsGenerator) {
            this.tab.displayItemsGenerator = displayItemsGenerator;
            return this;
        }

        public CreativeModeTab build() {
            return this.tab;
        }
    }
}
