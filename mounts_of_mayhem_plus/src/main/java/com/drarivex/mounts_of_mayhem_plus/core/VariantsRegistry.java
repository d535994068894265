/*
 * Declares three things for each of fourteen mob variant types so the variant can be stored and
 * synced: a datapack registry key, an entity data serializer for the variant holder, and a data
 * component type. Static initialization builds each serializer and queues each serializer and
 * component into one of two NeoForge DeferredRegisters. Those registers create the real entries
 * only after they are attached to the mod event bus. registerDatapackRegistries is a separate step
 * that declares each key as a datapack registry, so the Holder values carried by the serializers
 * and components have a registry of entries loaded from data. Each variant type uses one key, one
 * codec and one stream codec across all three steps, so adding a variant means touching every
 * group.
 */
package com.drarivex.mounts_of_mayhem_plus.core;

import com.drarivex.mounts_of_mayhem_plus.common.variants.BoggedHorseVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.BrutuskVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.ChilledVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.ChillifiedPolarBearVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.ParchedHorseVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.SilkfangVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.SoddenVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.SquawkVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.StrayHorseVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.SunkenVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.WarboarVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.WitherHorseVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.ZombieLlamaVariant;
import com.drarivex.mounts_of_mayhem_plus.common.variants.ZombieWarboarVariant;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * Holds only static state. Every field is initialized when the class is first loaded, in
 * declaration order, so simply touching the class queues all the registrations below.
 */
public class VariantsRegistry {
    /**
     * Queue for entity data serializers under the mod namespace. Each register call below returns
     * a supplier that stays unresolved until this register fires during registry setup.
     */
    public static final DeferredRegister<EntityDataSerializer<?>> SERIALIZER_DEFERRED_REGISTER = DeferredRegister.create(NeoForgeRegistries.ENTITY_DATA_SERIALIZERS, "mounts_of_mayhem_plus");
    /**
     * Queue for data component types, used only through register. It must stay declared above the
     * component fields. Static fields initialize in textual order, so moving it below them would
     * leave it null when the first register call runs, and class loading would fail.
     */
    public static DeferredRegister<DataComponentType<?>> DATA = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "mounts_of_mayhem_plus");


    /**
     * Identifier.withDefaultNamespace puts this registry id in the game's default namespace, not
     * the mod namespace given to the two DeferredRegisters. Every reference to the registry,
     * including the datapack registration below, has to use this same key object or an identical
     * id.
     */
    public static final ResourceKey<Registry<ChillifiedPolarBearVariant>> CHILLIFIED_POLAR_BEAR_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("chillified_polar_bear_variant"));
    /**
     * Built eagerly from the variant's stream codec, so this field is a plain constant that can be
     * referenced while class loading is still running, without going through a supplier.
     */
    public static final EntityDataSerializer<Holder<ChillifiedPolarBearVariant>> CHILLIFIED_POLAR_BEAR_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(ChillifiedPolarBearVariant.STREAM_CODEC);
    /**
     * The supplier returns the already-built constant instead of creating a new serializer. That
     * keeps the object registered with the game and the object held by the field identical; a
     * second instance would leave the field's serializer with no registered id.
     */
    public static final Supplier<EntityDataSerializer<Holder<ChillifiedPolarBearVariant>>> CHILLIFIED_POLAR_BEAR_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("chillified_polar_bear_variant", () -> CHILLIFIED_POLAR_BEAR_VARIANT_SERIALIZER);
    /**
     * Component id chillified_polar_bear/variant in the mod namespace. persistent with CODEC makes
     * the value part of saved data, and networkSynchronized with STREAM_CODEC sends it to clients.
     * The component id is deliberately distinct from the registry key above, even though both
     * refer to the same variant type.
     */
    public static final Supplier<DataComponentType<Holder<ChillifiedPolarBearVariant>>> CHILLIFIED_POLAR_BEAR_VARIANT_COM = register("chillified_polar_bear/variant", componentBuilder -> componentBuilder.persistent(ChillifiedPolarBearVariant.CODEC).networkSynchronized(ChillifiedPolarBearVariant.STREAM_CODEC));

    /**
     * The same four-part pattern repeats for each variant type: key, eager serializer, registered
     * serializer supplier, component supplier. The key, serializer and component are separate
     * registrations that nothing here cross-checks, so keep the ids within each group consistent
     * by hand.
     */
    public static final ResourceKey<Registry<BrutuskVariant>> BRUTUSK_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("brutusk_variant"));
    public static final EntityDataSerializer<Holder<BrutuskVariant>> BRUTUSK_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(BrutuskVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<BrutuskVariant>>> BRUTUSK_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("brutusk_variant", () -> BRUTUSK_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<BrutuskVariant>>> BRUTUSK_VARIANT_COM = register("brutusk/variant", componentBuilder -> componentBuilder.persistent(BrutuskVariant.CODEC).networkSynchronized(BrutuskVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<BoggedHorseVariant>> BOGGED_HORSE_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("bogged_horse_variant"));
    public static final EntityDataSerializer<Holder<BoggedHorseVariant>> BOGGED_HORSE_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(BoggedHorseVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<BoggedHorseVariant>>> BOGGED_HORSE_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("bogged_horse_variant", () -> BOGGED_HORSE_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<BoggedHorseVariant>>> BOGGED_HORSE_VARIANT_COM = register("bogged_horse/variant", componentBuilder -> componentBuilder.persistent(BoggedHorseVariant.CODEC).networkSynchronized(BoggedHorseVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<ChilledVariant>> CHILLED_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("chilled_variant"));
    public static final EntityDataSerializer<Holder<ChilledVariant>> CHILLED_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(ChilledVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<ChilledVariant>>> CHILLED_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("chilled_variant", () -> CHILLED_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<ChilledVariant>>> CHILLED_VARIANT_COM = register("chilled/variant", componentBuilder -> componentBuilder.persistent(ChilledVariant.CODEC).networkSynchronized(ChilledVariant.STREAM_CODEC));

    /**
     * The ids in this group read big_beak rather than the Squawk name used by the fields and the
     * type. Data files and lookups must therefore use big_beak_variant for the registry and
     * serializer, and big_beak/variant for the component.
     */
    public static final ResourceKey<Registry<SquawkVariant>> SQUAWK_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("big_beak_variant"));
    public static final EntityDataSerializer<Holder<SquawkVariant>> SQUAWK_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(SquawkVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<SquawkVariant>>> SQUAWK_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("big_beak_variant", () -> SQUAWK_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<SquawkVariant>>> SQUAWK_VARIANT_COM = register("big_beak/variant", componentBuilder -> componentBuilder.persistent(SquawkVariant.CODEC).networkSynchronized(SquawkVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<ParchedHorseVariant>> PARCHED_HORSE_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("parched_horse_variant"));
    public static final EntityDataSerializer<Holder<ParchedHorseVariant>> PARCHED_HORSE_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(ParchedHorseVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<ParchedHorseVariant>>> PARCHED_HORSE_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("parched_horse_variant", () -> PARCHED_HORSE_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<ParchedHorseVariant>>> PARCHED_HORSE_VARIANT_COM = register("parched_horse/variant", componentBuilder -> componentBuilder.persistent(ParchedHorseVariant.CODEC).networkSynchronized(ParchedHorseVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<SoddenVariant>> SODDEN_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("sodden_variant"));
    public static final EntityDataSerializer<Holder<SoddenVariant>> SODDEN_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(SoddenVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<SoddenVariant>>> SODDEN_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("sodden_variant", () -> SODDEN_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<SoddenVariant>>> SODDEN_VARIANT_COM = register("sodden/variant", componentBuilder -> componentBuilder.persistent(SoddenVariant.CODEC).networkSynchronized(SoddenVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<SilkfangVariant>> SILKFANG_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("silkfang_variant"));
    public static final EntityDataSerializer<Holder<SilkfangVariant>> SILKFANG_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(SilkfangVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<SilkfangVariant>>> SILKFANG_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("silkfang_variant", () -> SILKFANG_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<SilkfangVariant>>> SILKFANG_VARIANT_COM = register("silkfang/variant", componentBuilder -> componentBuilder.persistent(SilkfangVariant.CODEC).networkSynchronized(SilkfangVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<StrayHorseVariant>> STRAY_HORSE_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("stray_horse_variant"));
    public static final EntityDataSerializer<Holder<StrayHorseVariant>> STRAY_HORSE_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(StrayHorseVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<StrayHorseVariant>>> STRAY_HORSE_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("stray_horse_variant", () -> STRAY_HORSE_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<StrayHorseVariant>>> STRAY_HORSE_VARIANT_COM = register("stray_horse/variant", componentBuilder -> componentBuilder.persistent(StrayHorseVariant.CODEC).networkSynchronized(StrayHorseVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<SunkenVariant>> SUNKEN_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("sunken_variant"));
    public static final EntityDataSerializer<Holder<SunkenVariant>> SUNKEN_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(SunkenVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<SunkenVariant>>> SUNKEN_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("sunken_variant", () -> SUNKEN_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<SunkenVariant>>> SUNKEN_VARIANT_COM = register("sunken/variant", componentBuilder -> componentBuilder.persistent(SunkenVariant.CODEC).networkSynchronized(SunkenVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<WarboarVariant>> WARBOAR_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("warboar_variant"));
    public static final EntityDataSerializer<Holder<WarboarVariant>> WARBOAR_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(WarboarVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<WarboarVariant>>> WARBOAR_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("warboar_variant", () -> WARBOAR_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<WarboarVariant>>> WARBOAR_VARIANT_COM = register("warboar/variant", componentBuilder -> componentBuilder.persistent(WarboarVariant.CODEC).networkSynchronized(WarboarVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<ZombieWarboarVariant>> ZOMBIE_WARBOAR_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("zombie_warboar_variant"));
    public static final EntityDataSerializer<Holder<ZombieWarboarVariant>> ZOMBIE_WARBOAR_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(ZombieWarboarVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<ZombieWarboarVariant>>> ZOMBIE_WARBOAR_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("zombie_warboar_variant", () -> ZOMBIE_WARBOAR_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<ZombieWarboarVariant>>> ZOMBIE_WARBOAR_VARIANT_COM = register("zombie_warboar/variant", componentBuilder -> componentBuilder.persistent(ZombieWarboarVariant.CODEC).networkSynchronized(ZombieWarboarVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<ZombieLlamaVariant>> ZOMBIE_LLAMA_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("zombie_llama_variant"));
    public static final EntityDataSerializer<Holder<ZombieLlamaVariant>> ZOMBIE_LLAMA_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(ZombieLlamaVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<ZombieLlamaVariant>>> ZOMBIE_LLAMA_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("zombie_llama_variant", () -> ZOMBIE_LLAMA_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<ZombieLlamaVariant>>> ZOMBIE_LLAMA_VARIANT_COM = register("zombie_llama/variant", componentBuilder -> componentBuilder.persistent(ZombieLlamaVariant.CODEC).networkSynchronized(ZombieLlamaVariant.STREAM_CODEC));

    public static final ResourceKey<Registry<WitherHorseVariant>> WITHER_HORSE_VARIANT_REGISTRY_KEY = ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("wither_horse_variant"));
    public static final EntityDataSerializer<Holder<WitherHorseVariant>> WITHER_HORSE_VARIANT_SERIALIZER = EntityDataSerializer.forValueType(WitherHorseVariant.STREAM_CODEC);
    public static final Supplier<EntityDataSerializer<Holder<WitherHorseVariant>>> WITHER_HORSE_VARIANT = SERIALIZER_DEFERRED_REGISTER.register("wither_horse_variant", () -> WITHER_HORSE_VARIANT_SERIALIZER);
    public static final Supplier<DataComponentType<Holder<WitherHorseVariant>>> WITHER_HORSE_VARIANT_COM = register("wither_horse/variant", componentBuilder -> componentBuilder.persistent(WitherHorseVariant.CODEC).networkSynchronized(WitherHorseVariant.STREAM_CODEC));

    /**
     * Generic helper that queues one component type under name in DATA. T is fixed by the builder
     * operator passed in, which is where callers set the codecs.
     */
    public static <T> Supplier<DataComponentType<T>> register(
            String name, UnaryOperator<DataComponentType.Builder<T>> builder
    ) {
        // The operator is applied inside the supplier, so DataComponentType.builder() and build()
        // run only when the register creates the entry; during class loading only the name and
        // lambda are recorded. Each call starts from a fresh builder, so one component's codec
        // settings never carry over to another.
        return DATA.register(name, () -> builder.apply(DataComponentType.builder()).build());
    }

    /**
     * Handler for NeoForge's new-registry event, which has to be delivered here for the fourteen
     * keys above to name actual datapack registries. Without it, Holder values of these variant
     * types have no registry behind them.
     */
    public static void registerDatapackRegistries(final DataPackRegistryEvent.NewRegistry event) {
        // The first DIRECT_CODEC decodes entries from datapack files. Passing it again as the
        // network codec makes the registry sync to clients, with entries sent in the same full
        // form. maxId(256) caps the registry's numeric ids at 256, which limits how many variants
        // this registry can take.
        event.dataPackRegistry(CHILLIFIED_POLAR_BEAR_VARIANT_REGISTRY_KEY, ChillifiedPolarBearVariant.DIRECT_CODEC, ChillifiedPolarBearVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(BOGGED_HORSE_VARIANT_REGISTRY_KEY, BoggedHorseVariant.DIRECT_CODEC, BoggedHorseVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(BRUTUSK_VARIANT_REGISTRY_KEY, BrutuskVariant.DIRECT_CODEC, BrutuskVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(CHILLED_VARIANT_REGISTRY_KEY, ChilledVariant.DIRECT_CODEC, ChilledVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(PARCHED_HORSE_VARIANT_REGISTRY_KEY, ParchedHorseVariant.DIRECT_CODEC, ParchedHorseVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(SILKFANG_VARIANT_REGISTRY_KEY, SilkfangVariant.DIRECT_CODEC, SilkfangVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(SODDEN_VARIANT_REGISTRY_KEY, SoddenVariant.DIRECT_CODEC, SoddenVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(SQUAWK_VARIANT_REGISTRY_KEY, SquawkVariant.DIRECT_CODEC, SquawkVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(STRAY_HORSE_VARIANT_REGISTRY_KEY, StrayHorseVariant.DIRECT_CODEC, StrayHorseVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(SUNKEN_VARIANT_REGISTRY_KEY, SunkenVariant.DIRECT_CODEC, SunkenVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(WARBOAR_VARIANT_REGISTRY_KEY, WarboarVariant.DIRECT_CODEC, WarboarVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(ZOMBIE_WARBOAR_VARIANT_REGISTRY_KEY, ZombieWarboarVariant.DIRECT_CODEC, ZombieWarboarVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        event.dataPackRegistry(ZOMBIE_LLAMA_VARIANT_REGISTRY_KEY, ZombieLlamaVariant.DIRECT_CODEC, ZombieLlamaVariant.DIRECT_CODEC,builder -> builder.maxId(256));
        // This list runs in a different order from the field groups above. When adding a variant,
        // check that its key appears both in a field group and here, with the matching
        // DIRECT_CODEC.
        event.dataPackRegistry(WITHER_HORSE_VARIANT_REGISTRY_KEY, WitherHorseVariant.DIRECT_CODEC, WitherHorseVariant.DIRECT_CODEC,builder -> builder.maxId(256));
    }
}
