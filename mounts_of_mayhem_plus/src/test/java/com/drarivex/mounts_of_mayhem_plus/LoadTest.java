/*
 * Boots the game in each test and checks what the mod added. This covers its entries in built-in
 * and NeoForge registries, the number of data registries with entries, its first config and the
 * items it places in its own and in vanilla creative tabs, in order. modIds reduces a registry to
 * the paths in the mod's namespace, and ids reduces item stacks to their item paths, so both tests
 * compare plain string lists.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.MobEffectRegistry;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import org.junit.jupiter.api.Test;

/** The boot joins the mod to the game's registries and creative tabs. */
class LoadTest {

    /**
     * Keeps only entries whose namespace equals MODID and returns their paths in registry order,
     * e.g. "mounts_of_mayhem_plus:prismarine_arrow" gives "prismarine_arrow".
     */
    private static List<String> modIds(Registry<?> registry) {
        return registry.listElements().map(h -> h.key().identifier()).filter(id -> id.getNamespace().equals(MountsofMayhemPlus.MODID))
                .map(Identifier::getPath).collect(Collectors.toList());
    }

    private static List<String> ids(List<ItemStack> stacks) {
        // Drops the namespace, so vanilla and mod items mix in one list, e.g.
        // "minecraft:armor_stand" gives "armor_stand".
        return stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).collect(Collectors.toList());
    }

    @Test
    void bootRegistersEverything() throws Exception {
        StandInLauncher game = StandInLauncher.boot(true);
        assertTrue(game.mod instanceof MountsofMayhemPlus);
        // The exact counts here and below fail on any added or removed registration, so they must
        // change with the registers.
        assertEquals(19, modIds(BuiltInRegistries.ENTITY_TYPE).size());
        assertTrue(modIds(BuiltInRegistries.ENTITY_TYPE).contains("prismarine_arrow"));
        // Every entry of the mod's item register must appear in the item registry under the mod's
        // namespace.
        assertEquals(ItemRegistry.ITEMS.getEntries().size(), modIds(BuiltInRegistries.ITEM).size());
        assertEquals(List.of("big_beak_egg"), modIds(BuiltInRegistries.BLOCK));
        assertTrue(modIds(BuiltInRegistries.SOUND_EVENT).contains("entity.warboar.retreat"));
        // assertSame checks identity: the holder's value must be the very object the registry
        // returns for its id.
        assertSame(MobEffectRegistry.WITHERED_BONES.get(), BuiltInRegistries.MOB_EFFECT.getValue(MobEffectRegistry.WITHERED_BONES.getId()));
        assertEquals(14, modIds(BuiltInRegistries.DATA_COMPONENT_TYPE).size());
        assertEquals(14, modIds(NeoForgeRegistries.ENTITY_DATA_SERIALIZERS).size());
        // Counts every data registry that has at least one entry, not only the mod's.
        assertEquals(14, game.registries.dataRegistries().filter(r -> r.size() > 0).count());
        assertEquals(List.of("mounts_of_mayhem_plus"), modIds(BuiltInRegistries.CREATIVE_MODE_TAB));
        // Only the first config of the container is checked, and it must be of type COMMON.
        assertEquals(ModConfig.Type.COMMON, game.container.getConfigs().get(0).getType());
    }

    @Test
    void creativeTabsListTheModItems() throws Exception {
        StandInLauncher.boot(true);
        CreativeModeTab tab = MountsofMayhemPlus.MOUNTS_OF_MAYHEM_PLUS_TAB.get();
        assertEquals("itemGroup.mounts_of_mayhem_plus", tab.getDisplayName().getString());
        assertTrue(tab.getIconItem().is(ItemRegistry.CHILLED_SPAWN_EGG.get()));
        // The mod's tab lists every registered item, in the order the item register holds them.
        assertEquals(ItemRegistry.ITEMS.getEntries().stream().map(h -> h.getId().getPath()).collect(Collectors.toList()), ids(tab.getDisplayItems()));

        // The whole vanilla tab is compared, so the mod's stands must follow the vanilla armor
        // stand directly and in this order.
        assertEquals(List.of("armor_stand", "horse_armor_stand", "nautilus_armor_stand", "wolf_armor_stand", "warboar_armor_stand"),
                ids(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.FUNCTIONAL_BLOCKS).getDisplayItems()));
        List<String> combat = ids(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.COMBAT).getDisplayItems());
        // Only the four entries starting at wolf_armor are checked. If wolf_armor is absent,
        // indexOf gives -1 and subList throws.
        assertEquals(List.of("wolf_armor", "warboar_armor", "leather_nautilus_armor", "copper_nautilus_armor"),
                combat.subList(combat.indexOf("wolf_armor"), combat.indexOf("wolf_armor") + 4));
        // The mod's eggs sit among vanilla ones, each after a related vanilla egg, and the whole
        // tab must match this list exactly.
        assertEquals(List.of("sodden_spawn_egg", "bogged_spawn_egg", "bogged_horse_spawn_egg", "drowned_spawn_egg", "sunken_spawn_egg",
                        "hoglin_spawn_egg", "warboar_spawn_egg", "parched_spawn_egg", "parched_horse_spawn_egg", "sheep_spawn_egg", "big_beak_spawn_egg",
                        "spider_spawn_egg", "silkfang_spawn_egg", "chilled_spawn_egg", "stray_spawn_egg", "stray_horse_spawn_egg", "wither_skeleton_spawn_egg",
                        "wither_skeleton_horse_spawn_egg", "zoglin_spawn_egg", "zombified_warboar_spawn_egg", "chillifed_polar_bear_spawn_egg",
                        "zombie_horse_spawn_egg", "zombie_llama_spawn_egg"),
                ids(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.SPAWN_EGGS).getDisplayItems()));
        // big_beak_egg must come directly after sniffer_egg, and here these are the tab's only two
        // items.
        assertEquals(List.of("sniffer_egg", "big_beak_egg"), ids(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.NATURAL_BLOCKS).getDisplayItems()));
    }
}
