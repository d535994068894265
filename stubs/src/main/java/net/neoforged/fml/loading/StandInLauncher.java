// Stand-in for NeoForge's loader and the game's start: finds the mod, builds its bus and fires the start-up events in the game's order.
package net.neoforged.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.LootTableLoadEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class StandInLauncher {
    private static StandInLauncher booted;

    public final String modId;
    public final IEventBus modBus;
    public final ModContainer container;
    public final Object mod;
    public final RegistryAccess registries;
    public final Map<Identifier, LootTable> lootTables = new LinkedHashMap<>();
    public final EntityModelSet models;
    public final Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

    /** Boots once per run (the registries are static, as the game's are); the client side adds its renderers. */
    public static synchronized StandInLauncher boot(boolean client) throws Exception {
        // A later call returns the first launcher whatever its client flag.
        if (booted == null) {
            booted = new StandInLauncher(client);
        }
        return booted;
    }

    private StandInLauncher(boolean client) throws Exception {
        ClassLoader loader = StandInLauncher.class.getClassLoader();
        // 1. the mod through its mods.toml and its @Mod class
        URL toml = loader.getResource("META-INF/neoforge.mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
        }
        // Only the first modId match is taken; NeoForge parses the TOML and loads every mod it
        // lists.
        Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(read(toml));
        if (!id.find()) {
            throw new IllegalStateException("No modId in " + toml);
        }
        modId = id.group(1);
        // Every class beside the toml is loaded here to read annotations; NeoForge reads them from
        // a class scan without loading the classes.
        List<Class<?>> classes = classesBeside(toml, loader);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class"));
        // the game's bootstrap: vanilla content is registered before any mod
        for (String vanilla : List.of("net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects", "net.minecraft.core.component.DataComponents",
                "net.minecraft.world.level.block.Blocks", "net.minecraft.world.entity.EntityType", "net.minecraft.world.item.Items",
                "net.minecraft.world.item.CreativeModeTabs", NeoForgeRegistries.class.getName())) {
            Class.forName(vanilla, true, loader);
        }
        // 2. the mod bus and the mod's container, then the mod itself
        modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
        container = new ModContainer(modId, modBus);
        // Only a public constructor taking (IEventBus, ModContainer) in that order works here;
        // NeoForge's loader matches any order of its allowed argument types, Dist among them, or
        // none.
        mod = modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
        // 3. the event bus subscribers of the running side
        Dist side = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        for (Class<?> subscriber : classes) {
            EventBusSubscriber annotation = subscriber.getAnnotation(EventBusSubscriber.class);
            if (annotation != null && annotation.modid().equals(modId) && Arrays.asList(annotation.value()).contains(side)) {
                subscribe(subscriber);
            }
        }
        // 4. registry events in the game's order, then the rest of the registries
        List<Registry<?>> order = new ArrayList<>();
        for (Registry<?> first : List.of(BuiltInRegistries.SOUND_EVENT, BuiltInRegistries.MOB_EFFECT, BuiltInRegistries.DATA_COMPONENT_TYPE,
                NeoForgeRegistries.ENTITY_DATA_SERIALIZERS, BuiltInRegistries.BLOCK, BuiltInRegistries.ENTITY_TYPE, BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            order.add(first);
        }
        BuiltInRegistries.all().stream().filter(r -> !order.contains(r)).forEach(order::add);
        order.forEach(registry -> modBus.post(new RegisterEvent(registry)));
        // 5. data pack registries and every tag
        DataPackRegistryEvent.NewRegistry newRegistries = modBus.post(new DataPackRegistryEvent.NewRegistry());
        registries = RegistryDataLoader.load(loader, newRegistries.getRegistries());
        TagLoader.loadAll(loader, registries);
        // 6. attributes, spawn placements, common setup, loot tables and creative tab contents
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
        modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork();
        // Only the three tables of BuiltInLootTables are loaded and posted, once at boot; the game
        // posts the event for every table it loads.
        BuiltInLootTables.createAll().forEach((name, table) -> lootTables.put(name, NeoForge.EVENT_BUS.post(new LootTableLoadEvent(name, table)).getTable()));
        BuiltInRegistries.CREATIVE_MODE_TAB.listElements().forEach(tab -> tab.value().buildContents(tab.key(), modBus));
        // 7. the client's models and renderers
        if (client) {
            models = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).createModelSet();
            renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers()).createRenderers(new EntityRendererProvider.Context(models));
        } else {
            models = null;
            renderers = Map.of();
        }
    }

    /** 8. NeoForge's data run: posts the data event and runs every provider into the folder. */
    public void runData(Path folder) throws IOException {
        GatherDataEvent.Client event = modBus.post(new GatherDataEvent.Client(new PackOutput(folder), CompletableFuture.completedFuture(registries)));
        for (DataProvider provider : event.getProviders()) {
            provider.run();
        }
    }

    /** Adds each static @SubscribeEvent method to the mod bus when its event is a mod-bus event, else to NeoForge's. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void subscribe(Class<?> subscriber) {
        for (Method method : subscriber.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            // Non-static or wrong-arity methods are skipped silently here; NeoForge's bus rejects
            // such a method with an exception.
            if (annotation == null || !Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1) {
                continue;
            }
            Class<? extends Event> type = (Class<? extends Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(type) ? modBus : NeoForge.EVENT_BUS;
            method.setAccessible(true);
            bus.addListener(annotation.priority(), annotation.receiveCanceled(), (Class) type, event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    // Whatever a listener throws arrives wrapped in an IllegalStateException
                    // carrying the cause; NeoForge's bus does not call listeners by reflection and
                    // lets it through unwrapped.
                    throw new IllegalStateException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
                }
            });
        }
    }

    /** The classes in the class path root (folder or jar) that holds the mods.toml, loaded without running them. */
    private static List<Class<?>> classesBeside(URL toml, ClassLoader loader) throws Exception {
        List<String> names = new ArrayList<>();
        if (toml.getProtocol().equals("jar")) {
            String jar = toml.getPath().substring("file:".length(), toml.getPath().indexOf("!/"));
            try (JarFile file = new JarFile(Paths.get(new java.net.URI("file:" + jar)).toFile())) {
                file.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(names::add);
            }
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString()));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (!name.contains("module-info")) {
                classes.add(Class.forName(name.replace('\\', '/').replace('/', '.').substring(0, name.length() - ".class".length()), false, loader));
            }
        }
        Collections.sort(classes, (a, b) -> a.getName().compareTo(b.getName()));
        return classes;
    }

    private static String read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Starts the client side and prints what the mod registered; with --data DIR it runs the data providers into DIR. */
    public static void main(String[] args) throws Exception {
        StandInLauncher game = boot(true);
        System.out.println("Loaded mod " + game.modId + " (" + game.mod.getClass().getName() + "), configs " + game.container.getConfigs().size());
        for (Registry<?> registry : BuiltInRegistries.all()) {
            print(registry);
        }
        game.registries.dataRegistries().forEach(StandInLauncher::print);
        System.out.println("renderers: " + game.renderers.size());
        if (args.length == 2 && args[0].equals("--data")) {
            game.runData(Paths.get(args[1]));
            System.out.println("data written to " + args[1]);
        }
    }

    private static void print(Registry<?> registry) {
        List<String> ids = new ArrayList<>();
        registry.listElements().forEach(holder -> {
            Identifier entry = holder.key().identifier();
            if (entry.getNamespace().equals(booted.modId)) {
                ids.add(entry.getPath());
            }
        });
        if (!ids.isEmpty()) {
            System.out.println(registry.key().identifier() + " (" + ids.size() + "): " + String.join(", ", ids));
        }
    }
}
