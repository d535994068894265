/*
 * Declares and registers the mod's entity types with the game, then attaches spawn placement rules
 * and attribute sets to them through two event handlers. Each entity type is built lazily inside a
 * deferred register, and the resulting Supplier fields are the handles the rest of the mod uses.
 * registerSpawns and registerAttributes both call get() on those suppliers, so they depend on
 * entity-type registration having already completed. Mobs, armor-stand variants and one projectile
 * are declared here; every type except the projectile receives attributes, and twelve of them
 * receive spawn placements.
 */
package com.drarivex.mounts_of_mayhem_plus.core;

import com.drarivex.mounts_of_mayhem_plus.common.entity.babyRavager.BabyRavagerEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.boggedHorse.BoggedHorseEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.chilled.ChilledEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.chillifiedPolarBear.ChillifiedPolarBearEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.coral_arrow.PrismarineArrow;
import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.HorseArmorStandEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich.OstrichEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.parchedHorse.ParchedHorseEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.sodden.SoddenEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.spider.SpiderMountEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.strayHorse.StrayHorseEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.sunken.SunkenEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.witherHorse.WitherHorseEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieLlama.ZombieLlamaEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieWarboar.ZombieWarBoarEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.animal.equine.SkeletonHorse;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@EventBusSubscriber(modid = "mounts_of_mayhem_plus")
@SuppressWarnings("unused")
public class EntityRegistry {

    /**
     * All entity types below are queued on this register under the mod's namespace. Each builder
     * lambda runs only when the register fires during registry loading, so the suppliers cannot
     * resolve before then.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY = DeferredRegister.create(Registries.ENTITY_TYPE, "mounts_of_mayhem_plus");
    /**
     * A deferred register for custom entity data serializers, keyed to the same namespace as the
     * entity types.
     */
    public static final DeferredRegister<EntityDataSerializer<?>> SERIALIZER_DEFERRED_REGISTER = DeferredRegister.create(NeoForgeRegistries.ENTITY_DATA_SERIALIZERS, "mounts_of_mayhem_plus");
    /**
     * Every entry repeats its id twice: once as the register name and once inside the ResourceKey
     * passed to build. Both strings must match, or the built type's key disagrees with its
     * registry id. With a passenger attachment of Vec3(0, 1.6, 0), the rider sits 1.6 blocks above
     * the feet, level with the top of the 1.6-high box. Fire immunity and wither-rose immunity
     * apply only to this horse variant.
     */
    public static Supplier<EntityType<WitherHorseEntity>> WITHER_SKELETON_HORSE = ENTITY.register("wither_skeleton_horse",
            () -> EntityType.Builder.of(WitherHorseEntity::new, MobCategory.MONSTER)
                    .fireImmune()
                    .immuneTo(Blocks.WITHER_ROSE)
                    .sized(1.3964844F, 1.6F)
                    .eyeHeight(1.52F)
                    .passengerAttachments(new Vec3(0.0, 1.6F, 0.0))
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "wither_skeleton_horse"))));
    /**
     * A single float attachment sets only the rider's height, here 1.31875 blocks, which is lower
     * than the wither variant's 1.6. The stray and parched horses reuse the same size, eye height
     * and seat.
     */
    public static Supplier<EntityType<BoggedHorseEntity>> BOGGED_SKELETON_HORSE = ENTITY.register("bogged_skeleton_horse",
            () -> EntityType.Builder.of(BoggedHorseEntity::new, MobCategory.MONSTER)
                    .sized(1.3964844F, 1.6F)
                    .eyeHeight(1.52F)
                    .passengerAttachments(1.31875F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "bogged_skeleton_horse"))));
    /**
     * The field name, the id "brutusk" and the class name differ, so search by all three when
     * tracing this type. noSummon blocks creation through the summon command, and noSave keeps
     * instances out of chunk saves, so they are gone after an unload or restart.
     */
    public static Supplier<EntityType<BabyRavagerEntity>> BRUTUSK = ENTITY.register("brutusk",
            () -> EntityType.Builder.of(BabyRavagerEntity::new, MobCategory.MONSTER)
                    .noSummon()
                    .noSave()
                    .sized(1.3964844F, 1.6F)
                    .eyeHeight(1.52F)
                    .passengerAttachments(new Vec3(0.0, 1.5625, -0.3))
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "brutusk"))));
    /**
     * This width-0.6, height-1.99 box with a 1.74 eye height is also used by the chilled and
     * sodden types. A riding offset of -0.7 moves this entity 0.7 blocks down when it sits on a
     * mount, and notInPeaceful stops it from existing on Peaceful difficulty.
     */
    public static Supplier<EntityType<SunkenEntity>> SUNKEN = ENTITY.register("sunken",
            () -> EntityType.Builder.of(SunkenEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.99F)
                    .eyeHeight(1.74F)
                    .ridingOffset(-0.7F)
                    .clientTrackingRange(8)
                    .notInPeaceful()
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sunken"))));
    /**
     * Matches the sunken shape, and adds immunity to powder snow.
     */
    public static Supplier<EntityType<ChilledEntity>> CHILLED = ENTITY.register("chilled",
            () -> EntityType.Builder.of(ChilledEntity::new, MobCategory.MONSTER)
                    .immuneTo(Blocks.POWDER_SNOW)
                    .sized(0.6F, 1.99F)
                    .eyeHeight(1.74F)
                    .ridingOffset(-0.7F)
                    .clientTrackingRange(8)
                    .notInPeaceful()
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "chilled"))));
    /**
     * The rider is placed 1.3 blocks up and shifted 0.6 along the body axis, not centred. No eye
     * height is set here, so the builder's default applies. This type and the zombie warboar are
     * tracked from 8 chunks away, compared with 10 for the skeleton horses.
     */
    public static Supplier<EntityType<WarBoarEntity>> WARBOAR = ENTITY.register("warboar",
            () -> EntityType.Builder.of(WarBoarEntity::new, MobCategory.MONSTER)
                    .sized(1.3964844F, 1.4F)
                    .passengerAttachments(new Vec3(0.0, 1.3F, -0.6F))
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar"))));
    /**
     * Setting a riding offset of 0.0 means no extra vertical shift when this entity rides
     * something else. The seat is 1.4 up and 0.4 along the body axis, which puts it on top of the
     * 1.4 by 1.4 box.
     */
    public static Supplier<EntityType<ChillifiedPolarBearEntity>> CHILLIFIED_POLAR_BEAR = ENTITY.register("chillified_polar_bear",
            () -> EntityType.Builder.of(ChillifiedPolarBearEntity::new, MobCategory.MONSTER)
                    .immuneTo(Blocks.POWDER_SNOW)
                    .sized(1.4F, 1.4F)
                    .passengerAttachments(new Vec3(0.0, 1.4F, 0.4F))
                    .ridingOffset(0.0F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "chillified_polar_bear"))));
    /**
     * The four armor-stand types share the HorseArmorStandEntity class and differ only in their
     * id, box and eye height. MISC keeps them out of the mob categories and their spawn caps.
     */
    public static Supplier<EntityType<HorseArmorStandEntity>> HORSE_ARMOR_STAND = ENTITY.register("armor_stand_horse",
            () -> EntityType.Builder.of(HorseArmorStandEntity::new, MobCategory.MISC)
                    .sized(1.0F, 1.6F)
                    .eyeHeight(1.52F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "armor_stand_horse"))));
    /**
     * Shorter than the horse stand, with a height of 1.25 and a 1.0 eye height.
     */
    public static Supplier<EntityType<HorseArmorStandEntity>> NAUTILUS_ARMOR_STAND = ENTITY.register("armor_stand_nautilus",
            () -> EntityType.Builder.of(HorseArmorStandEntity::new, MobCategory.MISC)
                    .sized(1.0F, 1.25F)
                    .eyeHeight(1.0F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "armor_stand_nautilus"))));
    /**
     * Shares every dimension with the bogged and parched horses and has no special immunities.
     */
    public static Supplier<EntityType<StrayHorseEntity>> STRAY_SKELETON_HORSE = ENTITY.register("stray_skeleton_horse",
            () -> EntityType.Builder.of(StrayHorseEntity::new, MobCategory.MONSTER)
                    .sized(1.3964844F, 1.6F)
                    .eyeHeight(1.52F)
                    .passengerAttachments(1.31875F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "stray_skeleton_horse"))));
    /**
     * Has the same builder settings as the sunken type, but its spawn rule in registerSpawns uses
     * ground placement rather than water placement.
     */
    public static Supplier<EntityType<SoddenEntity>> SODDEN = ENTITY.register("sodden",
            () -> EntityType.Builder.of(SoddenEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.99F)
                    .eyeHeight(1.74F)
                    .ridingOffset(-0.7F)
                    .clientTrackingRange(8)
                    .notInPeaceful()
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sodden"))));
    /**
     * Shares its settings with the stray horse. The only differences are the id and the entity
     * class.
     */
    public static Supplier<EntityType<ParchedHorseEntity>> PARCHED_SKELETON_HORSE = ENTITY.register("parched_skeleton_horse",
            () -> EntityType.Builder.of(ParchedHorseEntity::new, MobCategory.MONSTER)
                    .sized(1.3964844F, 1.6F)
                    .eyeHeight(1.52F)
                    .passengerAttachments(1.31875F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "parched_skeleton_horse"))));
    /**
     * The eye height of 1.0 is above the 0.9 box height, unlike the other stands, whose eye sits
     * inside their box.
     */
    public static Supplier<EntityType<HorseArmorStandEntity>> WOLF_ARMOR_STAND = ENTITY.register("armor_stand_wolf",
            () -> EntityType.Builder.of(HorseArmorStandEntity::new, MobCategory.MISC)
                    .sized(1.0F, 0.9F)
                    .eyeHeight(1.0F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "armor_stand_wolf"))));
    /**
     * Shares the same box and eye height as the nautilus stand.
     */
    public static Supplier<EntityType<HorseArmorStandEntity>> WARBOAR_ARMOR_STAND = ENTITY.register("armor_stand_warboar",
            () -> EntityType.Builder.of(HorseArmorStandEntity::new, MobCategory.MISC)
                    .sized(1.0F, 1.25F)
                    .eyeHeight(1.0F)
                    .clientTrackingRange(10)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "armor_stand_warboar"))));
    /**
     * Shares the warboar's shape and seat and adds fire immunity. No spawn placement is registered
     * for it in registerSpawns, so it has no placement rule of its own.
     */
    public static Supplier<EntityType<ZombieWarBoarEntity>> ZOMBIE_WARBOAR = ENTITY.register("zombie_warboar",
            () -> EntityType.Builder.of(ZombieWarBoarEntity::new, MobCategory.MONSTER)
                    .fireImmune()
                    .sized(1.3964844F, 1.4F)
                    .passengerAttachments(new Vec3(0.0, 1.3F, -0.6F))
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "zombie_warboar"))));
    /**
     * The rider sits 1.37 up and 0.3 along the body axis. The box and eye height are the same as
     * the ostrich type's.
     */
    public static Supplier<EntityType<ZombieLlamaEntity>> ZOMBIE_LLAMA = ENTITY.register("zombie_llama",
            () -> EntityType.Builder.of(ZombieLlamaEntity::new, MobCategory.MONSTER)
                    .sized(0.9F, 1.87F)
                    .eyeHeight(1.7765F)
                    .passengerAttachments(new Vec3(0.0, 1.37, -0.3))
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "zombie_llama"))));
    /**
     * This is a wide, low box, 1.4 wide and 0.9 high. The float attachment puts the rider 0.765
     * blocks up, about 85 percent of the body height.
     */
    public static Supplier<EntityType<SpiderMountEntity>> SILKFANG = ENTITY.register("silkfang",
            () -> EntityType.Builder.of(SpiderMountEntity::new, MobCategory.MONSTER)
                    .sized(1.4F, 0.9F)
                    .eyeHeight(0.65F)
                    .passengerAttachments(0.765F)
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "silkfang"))));
    /**
     * The field is named SQUAWK but registered as "big_beak", and it is the only type here in the
     * CREATURE category. It gets attributes but no spawn placement. Its seat is at 1.15, lower
     * than the zombie llama's 1.37, even though the two boxes are identical.
     */
    public static Supplier<EntityType<OstrichEntity>> SQUAWK = ENTITY.register("big_beak",
            () -> EntityType.Builder.of(OstrichEntity::new, MobCategory.CREATURE)
                    .sized(0.9F, 1.87F)
                    .eyeHeight(1.7765F)
                    .passengerAttachments(new Vec3(0.0, 1.15, -0.3))
                    .clientTrackingRange(8)
                    .build(ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "big_beak"))));

    /**
     * The explicit type argument on of() fixes the builder's generic type. An updateInterval of 20
     * ticks sends position updates about once a second at the normal 20 ticks per second, and a
     * tracking range of 4 chunks limits visibility to roughly 64 blocks. noLootTable means no loot
     * table is expected for this type.
     */
    public static Supplier<EntityType<PrismarineArrow>>  PRISMARINE_ARROW = ENTITY.register("prismarine_arrow", () ->
            EntityType.Builder.<PrismarineArrow>of(PrismarineArrow::new, MobCategory.MISC)
                    .noLootTable()
                    .sized(0.5F, 0.5F)
                    .eyeHeight(0.13F)
                    .clientTrackingRange(4)
                    .updateInterval(20)
                    .build(
                            ResourceKey.create(
                                    Registries.ENTITY_TYPE,
                                    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "prismarine_arrow")
                            )
    ));

    /**
     * Fires once while spawn placements are being collected. Each call names a placement type, the
     * heightmap used to find the spawn height, and a predicate that must pass before a natural
     * spawn succeeds.
     */
    @SubscribeEvent
    public static void registerSpawns(RegisterSpawnPlacementsEvent event) {
        // With Operation.AND, this predicate is combined with any predicate already registered for
        // the type, so both must pass. If a later registration uses a different operation, it
        // changes how the two are combined.
        event.register(CHILLIFIED_POLAR_BEAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkSurfaceMonstersSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        // Uses the general monster check rather than the surface-monster check used by the
        // chillified polar bear, zombie llama and silkfang.
        event.register(BRUTUSK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        event.register(ZOMBIE_LLAMA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkSurfaceMonstersSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        event.register(SILKFANG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkSurfaceMonstersSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        // The bogged, stray and parched horses all reuse the game's skeleton horse spawn check
        // instead of defining their own.
        event.register(BOGGED_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SkeletonHorse::checkSkeletonHorseSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        event.register(STRAY_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SkeletonHorse::checkSkeletonHorseSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        event.register(PARCHED_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SkeletonHorse::checkSkeletonHorseSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        // The chilled type uses its own static predicate, defined on ChilledEntity.
        event.register(CHILLED.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ChilledEntity::checkChilledSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        // Although the sodden type is built like the water-placed sunken type, it is placed on the
        // ground and uses the plain monster rules.
        event.register(SODDEN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        // This is the only IN_WATER placement here, so spawn positions are checked against water
        // instead of a solid floor. The predicate is the sunken type's own checkSpawnRules.
        event.register(SUNKEN.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SunkenEntity::checkSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        // The wither horse uses its own predicate instead of the shared skeleton horse check used
        // by the other horse variants.
        event.register(WITHER_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WitherHorseEntity::checkSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
        // This is the last placement rule. The zombie warboar, the armor stands, the ostrich type
        // and the arrow get none from this handler.
        event.register(WARBOAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WarBoarEntity::checkWarboarSpawnRules, RegisterSpawnPlacementsEvent.Operation.AND);
    }

    /**
     * Each living type needs an attribute set supplied here before instances are created.
     * createAttributes() returns a builder, and build() turns it into the final attribute supplier
     * for that type.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Every put pairs a supplier's get() with the attribute builder of the matching class, so
        // adding a new living type means adding a line here as well as a field above.
        event.put(WITHER_SKELETON_HORSE.get(), WitherHorseEntity.createAttributes().build());
        event.put(BOGGED_SKELETON_HORSE.get(), BoggedHorseEntity.createAttributes().build());
        event.put(BRUTUSK.get(), BabyRavagerEntity.createAttributes().build());
        event.put(SUNKEN.get(), SunkenEntity.createAttributes().build());
        event.put(CHILLED.get(), ChilledEntity.createAttributes().build());
        event.put(WARBOAR.get(), WarBoarEntity.createAttributes().build());
        event.put(CHILLIFIED_POLAR_BEAR.get(), ChillifiedPolarBearEntity.createAttributes().build());
        // All four armor-stand types take the same HorseArmorStandEntity attributes, but each
        // EntityType object still needs its own entry, because attributes are keyed by type, not
        // by class.
        event.put(HORSE_ARMOR_STAND.get(), HorseArmorStandEntity.createAttributes().build());
        event.put(NAUTILUS_ARMOR_STAND.get(), HorseArmorStandEntity.createAttributes().build());
        event.put(WOLF_ARMOR_STAND.get(), HorseArmorStandEntity.createAttributes().build());
        event.put(WARBOAR_ARMOR_STAND.get(), HorseArmorStandEntity.createAttributes().build());
        event.put(STRAY_SKELETON_HORSE.get(), StrayHorseEntity.createAttributes().build());
        event.put(SODDEN.get(), SoddenEntity.createAttributes().build());
        event.put(PARCHED_SKELETON_HORSE.get(), ParchedHorseEntity.createAttributes().build());
        event.put(ZOMBIE_WARBOAR.get(), ZombieWarBoarEntity.createAttributes().build());
        event.put(ZOMBIE_LLAMA.get(), ZombieLlamaEntity.createAttributes().build());
        event.put(SILKFANG.get(), SpiderMountEntity.createAttributes().build());
        // After the squawk entry, 18 types have attributes, which is every registered type except
        // PRISMARINE_ARROW.
        event.put(SQUAWK.get(), OstrichEntity.createAttributes().build());
    }


}
