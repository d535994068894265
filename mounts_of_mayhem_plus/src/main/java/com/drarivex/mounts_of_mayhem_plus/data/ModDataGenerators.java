package com.drarivex.mounts_of_mayhem_plus.data;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Registers this mod's data providers when data generation runs. The client data run is used
 * because the model provider writes assets as well as data; a provider left out here writes
 * nothing.
 */
@EventBusSubscriber(modid = "mounts_of_mayhem_plus")
public class ModDataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent.Client event) {
        // The event builds each provider from its constructor reference, so each provider class
        // needs a constructor the event can call. A provider left out is not run.
        event.createProvider(ModLangProvider::new);
        event.createProvider(ModEntityTagProvider::new);
        event.createProvider(ModItemTagProvider::new);
        event.createProvider(ModBlockTagProvider::new);
        event.createProvider(ModModelProvider::new);
    }
}
