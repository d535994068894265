package com.drarivex.mounts_of_mayhem_plus.core;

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
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "mounts_of_mayhem_plus")
public class EntityRegistry {
    /**
     * Every entity type below goes through this deferred register under the
     * "mounts_of_mayhem_plus" namespace; the register itself must be attached to the mod event bus
     * elsewhere or none of these suppliers will ever resolve.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY = DeferredRegister.create(Registries.ENTITY_TYPE, "mounts_of_mayhem_plus");
    /**
     * Holds custom entity data serializers for the same namespace; nothing in this class adds
     * entries to it.
     */
    public static final DeferredRegister<EntityDataSerializer<?>> SERIALIZER_DEFERRED_REGISTER = DeferredRegister.create(ForgeRegistries.ENTITY_DATA_SERIALIZERS, "mounts_of_mayhem_plus");


    /**
     * Each builder runs lazily inside the supplier, so calling get() before registry registration
     * has run fails. The id passed to register and the path in the ResourceKey must match, or the
     * built type will carry a key different from the one it is registered under.
     */
    public static Supplier<EntityType<WitherHorseEntity>> WITHER_SKELETON_HORSE = ENTITY.register("wither_skeleton_horse", () -> EntityType.Builder.of(WitherHorseEntity::new, MobCategory.MONSTER)
            .fireImmune()
            .immuneTo(Blocks.WITHER_ROSE)
            .sized(1.3964844F, 1.6F)
            .eyeHeight(1.52F)
            .passengerAttachments(new Vec3(0.0F, 1.600000023841858, 0.0F))
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "wither_skeleton_horse")
                    )
            )
    );

    /**
     * Bogged, stray and parched skeleton horses share one size, eye height, passenger height and
     * tracking range, so changing one of them without the others makes the variants ride and
     * collide differently.
     */
    public static Supplier<EntityType<BoggedHorseEntity>> BOGGED_SKELETON_HORSE = ENTITY.register("bogged_skeleton_horse", () -> EntityType.Builder.<BoggedHorseEntity>of(BoggedHorseEntity::new, MobCategory.MONSTER)
            .sized(1.3964844F, 1.6F)
            .eyeHeight(1.52F)
            .passengerAttachments(1.31875F)
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "bogged_skeleton_horse")
                    )
            )
    );

    /**
     * Sunken, chilled and sodden share the 0.6 by 1.99 size with a 1.74 eye height and a -0.7
     * riding offset, and all are blocked in peaceful difficulty.
     */
    public static Supplier<EntityType<SunkenEntity>> SUNKEN = ENTITY.register("sunken", () -> EntityType.Builder.of(SunkenEntity::new, MobCategory.MONSTER)
            .sized(0.6F, 1.99F)
            .eyeHeight(1.74F)
            .ridingOffset(-0.7F)
            .clientTrackingRange(8)
            .notInPeaceful()
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sunken")
                    )
            )
    );

    public static Supplier<EntityType<ChilledEntity>> CHILLED = ENTITY.register("chilled", () -> EntityType.Builder.of(ChilledEntity::new, MobCategory.MONSTER)
            .immuneTo(Blocks.POWDER_SNOW)
            .sized(0.6F, 1.99F)
            .eyeHeight(1.74F)
            .ridingOffset(-0.7F)
            .clientTrackingRange(8)
            .notInPeaceful()
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "chilled")
                    )
            )
    );

    /**
     * The passenger attachment sits 1.3 up and 0.6 back from the centre, so a rider is placed
     * behind the middle of the body; the zombie war boar uses the same point.
     */
    public static Supplier<EntityType<WarBoarEntity>> WARBOAR = ENTITY.register("warboar", () -> EntityType.Builder.of(WarBoarEntity::new, MobCategory.MONSTER)
            .sized(1.3964844F, 1.4F)
            .passengerAttachments(new Vec3(0.0F, 1.2999999523162842, -0.6000000238418579F))
            .clientTrackingRange(8)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar")
                    )
            )
    );

    /**
     * The rider sits 1.4 up and 0.4 forward, level with the top of the 1.4-high hitbox; the riding
     * offset is set to zero explicitly.
     */
    public static Supplier<EntityType<ChillifiedPolarBearEntity>> CHILLIFIED_POLAR_BEAR = ENTITY.register("chillified_polar_bear", () -> EntityType.Builder.of(ChillifiedPolarBearEntity::new, MobCategory.MONSTER)
            .immuneTo(Blocks.POWDER_SNOW)
            .sized(1.4F, 1.4F)
            .passengerAttachments(new Vec3(0.0F, 1.399999976158142, 0.4000000059604645F))
            .ridingOffset(0.0F)
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "chillified_polar_bear")
                    )
            )
    );

    /**
     * The horse, nautilus, wolf and war boar armour stands all construct HorseArmorStandEntity and
     * differ only in hitbox and eye height, so behaviour changes to that class affect all four
     * types.
     */
    public static Supplier<EntityType<HorseArmorStandEntity>> HORSE_ARMOR_STAND = ENTITY.register("armor_stand_horse", () -> EntityType.Builder.<HorseArmorStandEntity>of(HorseArmorStandEntity::new, MobCategory.MISC)
            .sized(1.0F, 1.6F)
            .eyeHeight(1.52F)
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "armor_stand_horse")
                    )
            )
    );

    public static Supplier<EntityType<HorseArmorStandEntity>> NAUTILUS_ARMOR_STAND = ENTITY.register("armor_stand_nautilus", () -> EntityType.Builder.<HorseArmorStandEntity>of(HorseArmorStandEntity::new, MobCategory.MISC)
            .sized(1.0F, 1.25F)
            .eyeHeight(1.0F)
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "armor_stand_nautilus")
                    )
            )
    );

    public static Supplier<EntityType<StrayHorseEntity>> STRAY_SKELETON_HORSE = ENTITY.register("stray_skeleton_horse", () -> EntityType.Builder.<StrayHorseEntity>of(StrayHorseEntity::new, MobCategory.MONSTER)
            .sized(1.3964844F, 1.6F)
            .eyeHeight(1.52F)
            .passengerAttachments(1.31875F)
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "stray_skeleton_horse")
                    )
            )
    );

    public static Supplier<EntityType<SoddenEntity>> SODDEN = ENTITY.register("sodden", () -> EntityType.Builder.of(SoddenEntity::new, MobCategory.MONSTER)
            .sized(0.6F, 1.99F)
            .eyeHeight(1.74F)
            .ridingOffset(-0.7F)
            .clientTrackingRange(8)
            .notInPeaceful()
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sodden")
                    )
            )
    );

    public static Supplier<EntityType<ParchedHorseEntity>> PARCHED_SKELETON_HORSE = ENTITY.register("parched_skeleton_horse", () -> EntityType.Builder.<ParchedHorseEntity>of(ParchedHorseEntity::new, MobCategory.MONSTER)
            .sized(1.3964844F, 1.6F)
            .eyeHeight(1.52F)
            .passengerAttachments(1.31875F)
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "parched_skeleton_horse")
                    )
            )
    );

    /**
     * At 0.9 high this stand's eye height of 1.0 lies above its hitbox.
     */
    public static Supplier<EntityType<HorseArmorStandEntity>> WOLF_ARMOR_STAND = ENTITY.register("armor_stand_wolf", () -> EntityType.Builder.<HorseArmorStandEntity>of(HorseArmorStandEntity::new, MobCategory.MISC)
            .sized(1.0F, 0.9F)
            .eyeHeight(1.0F)
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "armor_stand_wolf")
                    )
            )
    );

    public static Supplier<EntityType<HorseArmorStandEntity>> WARBOAR_ARMOR_STAND = ENTITY.register("armor_stand_warboar", () -> EntityType.Builder.<HorseArmorStandEntity>of(HorseArmorStandEntity::new, MobCategory.MISC)
            .sized(1.0F, 1.25F)
            .eyeHeight(1.0F)
            .clientTrackingRange(10)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "armor_stand_warboar")
                    )
            )
    );

    /**
     * The same hitbox and rider point as WARBOAR, plus fire immunity.
     */
    public static Supplier<EntityType<ZombieWarBoarEntity>> ZOMBIE_WARBOAR = ENTITY.register("zombie_warboar", () -> EntityType.Builder.of(ZombieWarBoarEntity::new, MobCategory.MONSTER)
            .fireImmune()
            .sized(1.3964844F, 1.4F)
            .passengerAttachments(new Vec3(0.0F, 1.2999999523162842, -0.6000000238418579F))
            .clientTrackingRange(8)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "zombie_warboar")
                    )
            )
    );

    /**
     * The ostrich type below copies this size and eye height; only the passenger height differs,
     * 1.37 here against 1.15 there.
     */
    public static Supplier<EntityType<ZombieLlamaEntity>> ZOMBIE_LLAMA = ENTITY.register("zombie_llama", () -> EntityType.Builder.of(ZombieLlamaEntity::new, MobCategory.MONSTER)
            .sized(0.9F, 1.87F)
            .eyeHeight(1.7765F)
            .passengerAttachments(new Vec3(0.0F, 1.37, -0.3))
            .clientTrackingRange(8)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "zombie_llama")
                    )
            )
    );

    /**
     * A wide, low hitbox, 1.4 by 0.9, with the rider 0.765 above the base.
     */
    public static Supplier<EntityType<SpiderMountEntity>> SILKFANG = ENTITY.register("silkfang", () -> EntityType.Builder.of(SpiderMountEntity::new, MobCategory.MONSTER)
            .sized(1.4F, 0.9F)
            .eyeHeight(0.65F)
            .passengerAttachments(0.765F)
            .clientTrackingRange(8)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "silkfang")
                    )
            )
    );

    /**
     * The field name and the registry id "big_beak" differ; code refers to the field, while the
     * saved world data and commands use the id. This is the only CREATURE-category type here.
     */
    public static Supplier<EntityType<OstrichEntity>> SQUAWK = ENTITY.register("big_beak", () -> EntityType.Builder.of(OstrichEntity::new, MobCategory.CREATURE)
            .sized(0.9F, 1.87F)
            .eyeHeight(1.7765F)
            .passengerAttachments(new Vec3(0.0F, 1.15, -0.3))
            .clientTrackingRange(8)
            .build(
                    ResourceKey.create(
                            Registries.ENTITY_TYPE,
                            Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "big_beak")
                    )
            )
    );

    /**
     * Projectile: noLootTable means no drops table is looked up, and updateInterval(20) sends
     * position updates every 20 ticks, relying on client-side motion in between.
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
     * Every placement is combined with AND, so the given check must pass along with any rule
     * already present for the type. Types without an entry here, such as the armour stands, zombie
     * war boar and ostrich, get no spawn placement from this class.
     */
    @SubscribeEvent
    public static void registerSpawns(SpawnPlacementRegisterEvent event) {
        // The ground spawners use the MOTION_BLOCKING_NO_LEAVES heightmap, so surface spawn
        // positions ignore leaves.
        event.register(CHILLIFIED_POLAR_BEAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkSurfaceMonstersSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(ZOMBIE_LLAMA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkSurfaceMonstersSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(SILKFANG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkSurfaceMonstersSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        // The three skeleton horse variants reuse the vanilla skeleton horse spawn rule.
        event.register(BOGGED_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SkeletonHorse::checkSkeletonHorseSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(STRAY_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SkeletonHorse::checkSkeletonHorseSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(PARCHED_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SkeletonHorse::checkSkeletonHorseSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(CHILLED.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ChilledEntity::checkChilledSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        // Sodden uses the general monster check rather than the surface-only one used above.
        event.register(SODDEN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        // This is the only water placement; it pairs IN_WATER with the sunken type's own spawn
        // check.
        event.register(SUNKEN.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SunkenEntity::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(WITHER_SKELETON_HORSE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WitherHorseEntity::checkSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
        event.register(WARBOAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, WarBoarEntity::checkWarboarSpawnRules, SpawnPlacementRegisterEvent.Operation.AND);
    }

    /**
     * Each living type needs an attribute map before it can spawn; a type registered above but
     * missing here will fail when its entity is created. The projectile has none, as it is not a
     * living entity.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(WITHER_SKELETON_HORSE.get(), WitherHorseEntity.createAttributes().build());
        event.put(BOGGED_SKELETON_HORSE.get(), BoggedHorseEntity.createAttributes().build());
        event.put(SUNKEN.get(), SunkenEntity.createAttributes().build());
        event.put(CHILLED.get(), ChilledEntity.createAttributes().build());
        event.put(WARBOAR.get(), WarBoarEntity.createAttributes().build());
        event.put(CHILLIFIED_POLAR_BEAR.get(), ChillifiedPolarBearEntity.createAttributes().build());
        // The four armour stand types share one attribute set, built fresh for each type.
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
        event.put(SQUAWK.get(), OstrichEntity.createAttributes().build());
    }
}
