/*
 * Tests how a Silkfang chooses, saves and loads its variant, which lives in a data pack registry
 * that each test loads afresh. A Silkfang made with create keeps the default variant. One spawned
 * with the natural reason takes a registered variant whose spawn selector passes, picked by
 * priority, and falls back to the default where none passes. Saved data carries the variant id as
 * a string; an id that is unknown or not parseable leaves the default in place. A spawn egg can
 * carry a variant as a component.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarivex.mounts_of_mayhem_plus.common.entity.spider.SpiderMountEntity;
import com.drarivex.mounts_of_mayhem_plus.common.variants.SilkfangVariant;
import com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import com.drarivex.mounts_of_mayhem_plus.core.VariantsRegistry;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.variant.PriorityProvider;
import net.minecraft.world.entity.variant.SpawnCondition;
import net.minecraft.world.entity.variant.SpawnPrioritySelectors;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;
import org.junit.jupiter.api.Test;

/** The Silkfang: default variant from data, spawn pick by priority, save data, spawn egg component. */
class VariantsTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    /** A level on freshly loaded data pack registries, so the entries a test adds reach no other test. */
    private static ServerLevel level() throws Exception {
        StandInLauncher game = StandInLauncher.boot(true);
        // Posting NewRegistry on the mod bus collects the data pack registries the mod declares.
        // Loading them from the test class path then gives every test its own copy, including the
        // Silkfang variant registry that add writes to.
        DataPackRegistryEvent.NewRegistry declared = game.modBus.post(new DataPackRegistryEvent.NewRegistry());
        return new ServerLevel(RegistryDataLoader.load(VariantsTest.class.getClassLoader(), declared.getRegistries()), Level.OVERWORLD, 1L);
    }

    private static void add(ServerLevel level, String name, SilkfangVariant variant) {
        // Registers straight into the level's own variant registry under the test namespace, so
        // the variant's id reads test:<name>.
        Registry.register(level.registryAccess().lookupOrThrow(VariantsRegistry.SILKFANG_VARIANT_REGISTRY_KEY), Identifier.fromNamespaceAndPath("test", name), variant);
    }

    private static String id(SpiderMountEntity silkfang) {
        // Throws if the variant holder has no key, so every variant checked here must come from
        // the registry.
        return silkfang.getVariant().unwrapKey().orElseThrow().identifier().toString();
    }

    @Test
    void defaultSpawnPickSaveAndSpawnEgg() throws Exception {
        ServerLevel level = level();
        SpiderMountEntity fresh = create(level);
        assertEquals("mounts_of_mayhem_plus:default", id(fresh));
        assertEquals("mounts_of_mayhem_plus:textures/entity/silkfang.png", fresh.getVariant().value().assetInfo().texturePath().toString());

        // Decoded from JSON with the level's registries; its one selector has priority 1 and no
        // condition, so a natural spawn after this picks red.
        add(level, "red", SilkfangVariant.DIRECT_CODEC.decode(level.registryAccess(),
                JsonParser.parseString("{\"asset_id\": \"test:entity/red\", \"spawn_conditions\": [{\"priority\": 1}]}")).getOrThrow());
        SpiderMountEntity spawned = EntityRegistry.SILKFANG.get().spawn(level, POS, EntitySpawnReason.NATURAL);
        assertEquals("test:red", id(spawned));

        ValueOutput save = new ValueOutput();
        spawned.saveWithoutId(save);
        // A new Silkfang that starts on the default, so the check below passes only if load
        // restores the saved variant.
        SpiderMountEntity loaded = create(level);
        loaded.load(new ValueInput(save, level.registryAccess()));
        assertEquals("test:red", id(loaded));

        ItemStack egg = new ItemStack(ItemRegistry.SILKFANG_SPAWN_EGG.get());
        // The egg carries the default variant taken from fresh, while red is still registered and
        // would win a natural pick. The spawn from the egg must come out with the default.
        egg.set(VariantsRegistry.SILKFANG_VARIANT_COM.get(), fresh.getVariant());
        assertEquals("mounts_of_mayhem_plus:default", id(EntityRegistry.SILKFANG.get().spawn(level, egg, null, POS, EntitySpawnReason.SPAWN_ITEM_USE, true, false)));
    }

    @Test
    void unknownOrMalformedSavedVariantKeepsTheCurrentOne() throws Exception {
        ServerLevel level = level();
        // One id that parses but has no registry entry, and one that is not a valid identifier;
        // neither may replace the default.
        for (String stored : List.of("test:gone", "Not An Id")) {
            ValueOutput save = new ValueOutput();
            save.putString("variant", stored);
            SpiderMountEntity loaded = create(level);
            loaded.load(new ValueInput(save, level.registryAccess()));
            assertEquals("mounts_of_mayhem_plus:default", id(loaded));
        }
    }

    @Test
    void selectorCountsOnlyWhereItsConditionPasses() throws Exception {
        ServerLevel level = level();
        // A condition true only at POS, so the same spawn five blocks away must fall back to the
        // default.
        SpawnCondition here = context -> context.pos().equals(POS);
        // Reuses the default variant's asset so only the selector differs; with its condition met,
        // priority 5 wins at POS.
        add(level, "here", new SilkfangVariant(create(level).getVariant().value().assetInfo(), new SpawnPrioritySelectors(List.of(new PriorityProvider.Selector<>(Optional.of(here), 5)))));
        assertEquals("test:here", id(EntityRegistry.SILKFANG.get().spawn(level, POS, EntitySpawnReason.NATURAL)));
        assertEquals("mounts_of_mayhem_plus:default", id(EntityRegistry.SILKFANG.get().spawn(level, new BlockPos(5, 64, 0), EntitySpawnReason.NATURAL)));
    }

    /** A silkfang as a save or a spawn starts it: no spawn pick, so it holds its default variant. */
    private static SpiderMountEntity create(ServerLevel level) {
        return EntityRegistry.SILKFANG.get().create(level, EntitySpawnReason.SPAWN_ITEM_USE);
    }
}
