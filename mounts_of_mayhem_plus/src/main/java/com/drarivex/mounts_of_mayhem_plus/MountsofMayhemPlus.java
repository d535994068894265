/*
 * Sets up the mod at load time. The constructor attaches each deferred register to the mod event
 * bus so its entries are created when registration runs. It also adds mod-bus listeners for common
 * setup, datapack registries and creative tab contents, registers this instance on the NeoForge
 * game bus, and registers the common config. The mod's own creative tab shows every entry of
 * ItemRegistry.ITEMS, while addCreative places chosen items next to vanilla neighbours in vanilla
 * tabs.
 */
package com.drarivex.mounts_of_mayhem_plus;

import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.EventRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.MobEffectRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.SoundRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

/**
 * FML builds one instance of this class for the mod whose id equals MODID, passing the bus and
 * container to the constructor.
 */
@Mod(MountsofMayhemPlus.MODID)
public class MountsofMayhemPlus {

    // Define mod id in a common place for everything to reference
    public static final String MODID = "mounts_of_mayhem_plus";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();



    // Creates a new Registry for CreativeModetabs
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);


    /**
     * The builder runs inside a supplier, and the icon is a further supplier, so item holders are
     * only read once the registries are filled; reading them while the class initialises would hit
     * unbound holders.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MOUNTS_OF_MAYHEM_PLUS_TAB = CREATIVE_MODE_TABS.register("mounts_of_mayhem_plus", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.mounts_of_mayhem_plus")) //The language key for the title of your CreativeModeTab
            .icon(() -> ItemRegistry.CHILLED_SPAWN_EGG.get().getDefaultInstance())
            .displayItems((parameters, output) -> {


                // Covers every item registered through ItemRegistry.ITEMS, so a new item appears
                // in this tab with no extra code here, but anything registered in another register
                // does not.
                for(DeferredHolder<Item, ? extends Item> item : ItemRegistry.ITEMS.getEntries()) {

                    // get() resolves the holder; this is valid here because tab contents are built
                    // after item registration has finished.
                    output.accept(item.get());
                }


            })


            .build());

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public MountsofMayhemPlus(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);
        // The method reference's parameter type decides which mod-bus event calls it.
        modEventBus.addListener(VariantsRegistry::registerDatapackRegistries);



        // A deferred register must be attached to the mod bus, as in this and the following calls,
        // or its entries are never created and calling get() on its holders fails.
        ItemRegistry.BLOCKS.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        ItemRegistry.ENCHANTMENT_EFFECTS.register(modEventBus);




        SoundRegistry.SOUND.register(modEventBus);
        EntityRegistry.ENTITY.register(modEventBus);
        // VariantsRegistry and EntityRegistry each own a separate serializer register, and both
        // must be attached.
        VariantsRegistry.SERIALIZER_DEFERRED_REGISTER.register(modEventBus);
        VariantsRegistry.DATA.register(modEventBus);
        MobEffectRegistry.MOB_EFFECTS.register(modEventBus);
        EntityRegistry.SERIALIZER_DEFERRED_REGISTER.register(modEventBus);

        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);

        // Register ourselves for server and other game events we are interested in.
        NeoForge.EVENT_BUS.register(this);

        // Register the items to the vanilla creative tabs
        modEventBus.addListener(this::addCreative);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        // enqueueWork defers setupEvents to the main thread after the parallel setup phase, so it
        // does not run at the same time as other mods' setup.
        event.enqueueWork(
                        EventRegistry::setupEvents);
    }

    // Add the mod's items to the vanilla creative tabs next to related vanilla items
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // Comparing with == works because ResourceKey instances are interned, so equal keys are
        // the same object.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.insertAfter(new ItemStack(Items.ARMOR_STAND), new ItemStack(ItemRegistry.HORSE_ARMOR_STAND.get()),  CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // This call and the next two each anchor on the item the previous line inserted, so
            // the order matters: the result is Armor Stand, Horse, Nautilus, Wolf, Warboar armor
            // stands. The anchor has to be in the tab already when the call runs.
            event.insertAfter(new ItemStack(ItemRegistry.HORSE_ARMOR_STAND.get()), new ItemStack(ItemRegistry.NAUTILUS_ARMOR_STAND.get()),  CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ItemRegistry.NAUTILUS_ARMOR_STAND.get()), new ItemStack(ItemRegistry.WOLF_ARMOR_STAND.get()),  CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(ItemRegistry.WOLF_ARMOR_STAND.get()), new ItemStack(ItemRegistry.WARBOAR_ARMOR_STAND.get()),  CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.insertAfter(new ItemStack(Items.WOLF_ARMOR), new ItemStack(ItemRegistry.WARBOAR_ARMOR.get()),  CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Chains on the Warboar Armor inserted just above, giving Wolf Armor, Warboar Armor,
            // Leather Nautilus Armor.
            event.insertAfter(new ItemStack(ItemRegistry.WARBOAR_ARMOR.get()), new ItemStack(ItemRegistry.LEATHER_NAUTILUS_ARMOR.get()),  CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.insertAfter(new ItemStack(Items.BOGGED_SPAWN_EGG), new ItemStack(ItemRegistry.BOGGED_SKELETON_HORSE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Combined with the insertBefore on the Stray egg below, the row reads Chilled egg,
            // Stray egg, Stray skeleton horse egg.
            event.insertAfter(new ItemStack(Items.STRAY_SPAWN_EGG), new ItemStack(ItemRegistry.STRAY_SKELETON_HORSE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.DROWNED_SPAWN_EGG), new ItemStack(ItemRegistry.SUNKEN_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertBefore(new ItemStack(Items.STRAY_SPAWN_EGG), new ItemStack(ItemRegistry.CHILLED_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Paired with the zombie llama insertAfter below, this gives Chillified polar bear
            // egg, Zombie Horse egg, Zombie Llama egg.
            event.insertBefore(new ItemStack(Items.ZOMBIE_HORSE_SPAWN_EGG), new ItemStack(ItemRegistry.CHILLIFIED_POLAR_BEAR_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.WITHER_SKELETON_SPAWN_EGG), new ItemStack(ItemRegistry.WITHER_SKELETON_HORSE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.HOGLIN_SPAWN_EGG), new ItemStack(ItemRegistry.WARBOAR_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            // Paired with the Bogged insertAfter above, this gives Sodden egg, Bogged egg, Bogged
            // skeleton horse egg.
            event.insertBefore(new ItemStack(Items.BOGGED_SPAWN_EGG), new ItemStack(ItemRegistry.SODDEN_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.PARCHED_SPAWN_EGG), new ItemStack(ItemRegistry.PARCHED_SKELETON_HORSE_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.ZOMBIE_HORSE_SPAWN_EGG), new ItemStack(ItemRegistry.ZOMBIE_LLAMA_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.ZOGLIN_SPAWN_EGG), new ItemStack(ItemRegistry.ZOMBIE_WARBOAR_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.SHEEP_SPAWN_EGG), new ItemStack(ItemRegistry.SQUAWK_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
            event.insertAfter(new ItemStack(Items.SPIDER_SPAWN_EGG), new ItemStack(ItemRegistry.SILKFANG_SPAWN_EGG.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
        // There are no braces, so only the single insert that follows depends on this check.
        if(event.getTabKey() == CreativeModeTabs.NATURAL_BLOCKS)
            event.insertAfter(new ItemStack(Items.SNIFFER_EGG), new ItemStack(ItemRegistry.BIG_BEAK_EGG_ITEM.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }


}
