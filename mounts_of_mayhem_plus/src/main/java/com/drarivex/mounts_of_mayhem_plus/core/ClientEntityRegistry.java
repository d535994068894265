/*
 * Registers, on the client only, the renderer for each of this mod's entity types and the model
 * layer definitions that models are built from. The static ModelLayerLocation fields are keys.
 * registerLayerDefinition ties each key to a supplier that builds its LayerDefinition, and
 * registerEntityRenders ties each entity type to a renderer constructor. The event bus calls both
 * handlers. The renderer constructors are only stored at that point; the game runs them later,
 * after it has baked the layer definitions registered here, and a renderer that asks for a
 * location with no definition here gets no model for it.
 */
package com.drarivex.mounts_of_mayhem_plus.core;

import com.drarivex.mounts_of_mayhem_plus.common.entity.babyRavager.BabyRavagerModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.babyRavager.BabyRavagerRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.boggedHorse.BoggedHorseModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.boggedHorse.BoggedHorseRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.chilled.ChilledRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.chillifiedPolarBear.ChillifiedPolarBearModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.chillifiedPolarBear.ChillifiedPolarBearRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.coral_arrow.PrismarineArrowRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.HorseArmorStandModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.HorseArmorStandRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.NautilusArmorStandRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.WarboarArmorStandRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.WolfArmorStandRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich.OstrichRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.ostrich.SquawkModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.parchedHorse.ParchedHorseModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.parchedHorse.ParchedHorseRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.sodden.SoddenModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.sodden.SoddenRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.spider.SpiderModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.spider.SpiderMountRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.strayHorse.StrayHorseModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.strayHorse.StrayHorseRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.sunken.SunkenModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.sunken.SunkenRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.witherHorse.WitherSkeletonHorseModel;
import com.drarivex.mounts_of_mayhem_plus.common.entity.witherHorse.WitherSkeletonHorseRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieLlama.ZombieLlamaRenderer;
import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieWarboar.ZombieWarBoarRenderer;

import net.minecraft.client.model.animal.llama.LlamaModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.Identifier;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Dist.CLIENT limits this subscriber to the physical client, so the renderer and model classes it
 * references are not loaded through it on a dedicated server.
 */
@EventBusSubscriber(
  modid = "mounts_of_mayhem_plus",
  value = { Dist.CLIENT }
)
public class ClientEntityRegistry {

  // Each location pairs an identifier in the mod's namespace with the layer name "main". Because
  // every layer name here is the same, the identifier path alone tells two keys apart and must
  // stay unique. This one is built by BabyRavagerModel.createBodyLayer with 0.0F and false.
  public static final ModelLayerLocation RAVAGER_BABY = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "baby_ravager"),
    "main"
  );
  // Its definition comes from BabyRavagerModel.createBabyBodyLayer, a builder separate from the
  // one behind RAVAGER_BABY.
  public static final ModelLayerLocation RAVAGER_BABY_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "baby_ravager_baby"
      ),
      "main"
    );
  public static final ModelLayerLocation RAVAGER_BABY_SADDLE =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "baby_ravager_saddle"
      ),
      "main"
    );
  // Uses the same builder and flag as RAVAGER_BABY, differing only in passing 0.2F instead of
  // 0.0F.
  public static final ModelLayerLocation RAVAGER_BABY_ARMOR =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "baby_ravager_armor"
      ),
      "main"
    );
  // Sunken has only this one location; no baby or saddle variant is declared for it.
  public static final ModelLayerLocation SUNKEN = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sunken"),
    "main"
  );
  // Built by WarBoarModel.createBodyLayer(0.0F, true), the WARBOAR builder with the boolean set.
  public static final ModelLayerLocation WARBOAR_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar_baby"),
      "main"
    );
  public static final ModelLayerLocation WARBOAR = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar"),
    "main"
  );
  // Comes from WarBoarModel.createSaddle(false), not from the body builder.
  public static final ModelLayerLocation WARBOAR_SADDLE =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "warboar_saddle"
      ),
      "main"
    );
  // The three polar bear locations share ChillifiedPolarBearModel: the body and baby come from
  // createBodyLayer with the boolean flipped, and the saddle comes from createSaddle.
  public static final ModelLayerLocation CHILLIFIED_POLAR_BEAR =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "chillified_polar_bear"
      ),
      "main"
    );
  public static final ModelLayerLocation CHILLIFIED_POLAR_BEAR_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "chillified_polar_bear_baby"
      ),
      "main"
    );
  public static final ModelLayerLocation CHILLIFIED_POLAR_BEAR_SADDLE =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "chillified_polar_bear_saddle"
      ),
      "main"
    );
  // Same builder as WARBOAR but with 0.1F; WARBOAR_PAINT_BABY below repeats the 0.1F with the
  // boolean set to true.
  public static final ModelLayerLocation WARBOAR_PAINT =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "warboar_paint"),
      "main"
    );
  public static final ModelLayerLocation WARBOAR_PAINT_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "warboar_paint_baby"
      ),
      "main"
    );
  // All four MOUNT_ARMOR_STAND_* locations take their definitions from HorseArmorStandModel, one
  // builder per location, even though each stand type has its own renderer class.
  public static final ModelLayerLocation MOUNT_ARMOR_STAND_HORSE =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "armor_stand_horse"
      ),
      "main"
    );
  // Backed by the unqualified HorseArmorStandModel.createBodyLayer rather than a builder named
  // after the animal.
  public static final ModelLayerLocation MOUNT_ARMOR_STAND_NAUTILUS =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "armor_stand_nautilus"
      ),
      "main"
    );
  // The baby locations of the stray, wither, bogged and parched horses are assembled in
  // registerLayerDefinition from a createBabyMesh call, not returned ready-made by the model
  // class.
  public static final ModelLayerLocation STRAY_HORSE = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "stray_horse"),
    "main"
  );
  public static final ModelLayerLocation STRAY_HORSE_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "stray_horse_baby"
      ),
      "main"
    );
  // The body and saddle for this horse are both built with the argument 1.2F.
  public static final ModelLayerLocation WITHER_HORSE = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "wither_horse"),
    "main"
  );
  public static final ModelLayerLocation WITHER_HORSE_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "wither_horse_baby"
      ),
      "main"
    );
  public static final ModelLayerLocation WITHER_HORSE_SADDLE =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "wither_horse_saddle"
      ),
      "main"
    );
  // SoddenModel.createBodyLayer takes only a boolean: false for this location and true for
  // SODDEN_BABY.
  public static final ModelLayerLocation SODDEN = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sodden"),
    "main"
  );
  public static final ModelLayerLocation SODDEN_BABY = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "sodden_baby"),
    "main"
  );
  public static final ModelLayerLocation BOGGED_HORSE = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "bogged_horse"),
    "main"
  );
  public static final ModelLayerLocation BOGGED_HORSE_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "bogged_horse_baby"
      ),
      "main"
    );
  // Built by ParchedHorseModel.createBodyLayer(1.0F, false); its baby layer uses a taller texture
  // than the other horses.
  public static final ModelLayerLocation PARCHED_HORSE = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "parched_horse"),
    "main"
  );
  public static final ModelLayerLocation PARCHED_HORSE_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "parched_horse_baby"
      ),
      "main"
    );
  public static final ModelLayerLocation MOUNT_ARMOR_STAND_WOLF =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "armor_stand_wolf"
      ),
      "main"
    );
  public static final ModelLayerLocation MOUNT_ARMOR_STAND_WARBOAR =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "armor_stand_warboar"
      ),
      "main"
    );
  // The body, baby and saddle locations all come from SpiderModel.createBodyLayer, varying only
  // its two arguments.
  public static final ModelLayerLocation SPIDER = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "spider"),
    "main"
  );
  public static final ModelLayerLocation SPIDER_BABY = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "spider_baby"),
    "main"
  );
  public static final ModelLayerLocation SPIDER_SADDLE =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "spider_saddle"),
      "main"
    );
  // No zombie llama body location is declared here. This saddle location is built from the vanilla
  // LlamaModel, not from a mod model class.
  public static final ModelLayerLocation ZOMBIE_LLAMA_SADDLE =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "zombie_llama_saddle"
      ),
      "main"
    );
  // The body, baby and saddle all come from SquawkModel.createBodyLayer with different arguments.
  public static final ModelLayerLocation SQUAWK = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "squawk"),
    "main"
  );
  public static final ModelLayerLocation SQUAWK_BABY = new ModelLayerLocation(
    Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "squawk_baby"),
    "main"
  );
  public static final ModelLayerLocation SQUAWK_SADDLE =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath("mounts_of_mayhem_plus", "squawk_saddle"),
      "main"
    );
  // Built by WarBoarModel.createZombieBodyLayer, a builder separate from the plain war boar body.
  public static final ModelLayerLocation ZOMBIE_WARBOAR_BABY =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "zombie_warboar_baby"
      ),
      "main"
    );
  public static final ModelLayerLocation ZOMBIE_WARBOAR =
    new ModelLayerLocation(
      Identifier.fromNamespaceAndPath(
        "mounts_of_mayhem_plus",
        "zombie_warboar"
      ),
      "main"
    );

  // Pairs each entity type with a renderer constructor used as a factory that takes the renderer
  // context. The calls to .get() resolve deferred registry entries, so the entity types must
  // already be registered when this event fires.
  @SubscribeEvent
  public static void registerEntityRenders(
    EntityRenderersEvent.RegisterRenderers event
  ) {
    event.registerEntityRenderer(
      EntityRegistry.WITHER_SKELETON_HORSE.get(),
      WitherSkeletonHorseRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.BOGGED_SKELETON_HORSE.get(),
      BoggedHorseRenderer::new
    );
    // The BRUTUSK entity type is drawn by BabyRavagerRenderer.
    event.registerEntityRenderer(
      EntityRegistry.BRUTUSK.get(),
      BabyRavagerRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.SUNKEN.get(),
      SunkenRenderer::new
    );
    // CHILLED gets a renderer, but this class declares no layer location for it.
    event.registerEntityRenderer(
      EntityRegistry.CHILLED.get(),
      ChilledRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.WARBOAR.get(),
      WarBoarRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.CHILLIFIED_POLAR_BEAR.get(),
      ChillifiedPolarBearRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.HORSE_ARMOR_STAND.get(),
      HorseArmorStandRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.NAUTILUS_ARMOR_STAND.get(),
      NautilusArmorStandRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.WARBOAR_ARMOR_STAND.get(),
      WarboarArmorStandRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.WOLF_ARMOR_STAND.get(),
      WolfArmorStandRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.STRAY_SKELETON_HORSE.get(),
      StrayHorseRenderer::new
    );
    event.registerEntityRenderer(EntityRegistry.SODDEN.get(), SoddenRenderer::new);
    event.registerEntityRenderer(
      EntityRegistry.PARCHED_SKELETON_HORSE.get(),
      ParchedHorseRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.ZOMBIE_WARBOAR.get(),
      ZombieWarBoarRenderer::new
    );
    event.registerEntityRenderer(
      EntityRegistry.ZOMBIE_LLAMA.get(),
      ZombieLlamaRenderer::new
    );
    // The SILKFANG entity type is drawn by SpiderMountRenderer.
    event.registerEntityRenderer(
      EntityRegistry.SILKFANG.get(),
      SpiderMountRenderer::new
    );
    // The SQUAWK entity type is drawn by OstrichRenderer, while its layers come from SquawkModel.
    event.registerEntityRenderer(
      EntityRegistry.SQUAWK.get(),
      OstrichRenderer::new
    );
    // Like CHILLED, the arrow has no layer location declared in this class.
    event.registerEntityRenderer(
      EntityRegistry.PRISMARINE_ARROW.get(),
      PrismarineArrowRenderer::new
    );
  }

  // Each call stores a supplier that the game runs when it builds its layer set, so no model
  // builder runs inside this handler. Method references are used for builders that take no
  // arguments; lambdas fix the arguments of the others. Every location field declared above is
  // registered here.
  @SubscribeEvent
  public static void registerLayerDefinition(
    EntityRenderersEvent.RegisterLayerDefinitions event
  ) {
    event.registerLayerDefinition(SUNKEN, SunkenModel::createBodyLayer);
    event.registerLayerDefinition(
      SODDEN,
      () -> SoddenModel.createBodyLayer(false)
    );
    event.registerLayerDefinition(
      SODDEN_BABY,
      () -> SoddenModel.createBodyLayer(true)
    );
    // For the baby ravager builder, the float is 0.0F for the body and 0.2F for the armor
    // location, and the flag is false for both.
    event.registerLayerDefinition(
      RAVAGER_BABY,
      () -> BabyRavagerModel.createBodyLayer(0.0F, false)
    );
    event.registerLayerDefinition(
      RAVAGER_BABY_BABY,
      BabyRavagerModel::createBabyBodyLayer
    );
    event.registerLayerDefinition(
      RAVAGER_BABY_SADDLE,
      () -> BabyRavagerModel.createSaddle(false)
    );
    event.registerLayerDefinition(
      RAVAGER_BABY_ARMOR,
      () -> BabyRavagerModel.createBodyLayer(0.2F, false)
    );
    event.registerLayerDefinition(
      WARBOAR,
      () -> WarBoarModel.createBodyLayer(0.0F, false)
    );
    event.registerLayerDefinition(
      WARBOAR_BABY,
      () -> WarBoarModel.createBodyLayer(0.0F, true)
    );
    event.registerLayerDefinition(
      WARBOAR_SADDLE,
      () -> WarBoarModel.createSaddle(false)
    );
    event.registerLayerDefinition(
      CHILLIFIED_POLAR_BEAR,
      () -> ChillifiedPolarBearModel.createBodyLayer(0.0F, false)
    );
    event.registerLayerDefinition(
      CHILLIFIED_POLAR_BEAR_BABY,
      () -> ChillifiedPolarBearModel.createBodyLayer(0.0F, true)
    );
    event.registerLayerDefinition(
      CHILLIFIED_POLAR_BEAR_SADDLE,
      ChillifiedPolarBearModel::createSaddle
    );
    // Paint layers reuse the war boar body builder with 0.1F, between the 0.0F body and nothing
    // heavier here.
    event.registerLayerDefinition(
      WARBOAR_PAINT,
      () -> WarBoarModel.createBodyLayer(0.1F, false)
    );
    event.registerLayerDefinition(
      WARBOAR_PAINT_BABY,
      () -> WarBoarModel.createBodyLayer(0.1F, true)
    );
    event.registerLayerDefinition(
      MOUNT_ARMOR_STAND_HORSE,
      HorseArmorStandModel::createHorseBodyLayer
    );
    event.registerLayerDefinition(
      MOUNT_ARMOR_STAND_NAUTILUS,
      HorseArmorStandModel::createBodyLayer
    );
    event.registerLayerDefinition(
      STRAY_HORSE,
      StrayHorseModel::createBodyLayer
    );
    // LayerDefinition.create's 64 by 64 sets the texture size in pixels that the mesh's UV offsets
    // are divided by. For example, a texture offset of 32 maps to u = 32/64 = 0.5.
    // CubeDeformation.NONE leaves the cube sizes exactly as the mesh defines them.
    event.registerLayerDefinition(STRAY_HORSE_BABY, () ->
      LayerDefinition.create(
        StrayHorseModel.createBabyMesh(CubeDeformation.NONE),
        64,
        64
      )
    );
    // The body here and the saddle below both receive 1.2F, so the two definitions are built from
    // matching input.
    event.registerLayerDefinition(WITHER_HORSE, () ->
      WitherSkeletonHorseModel.createBodyLayer(1.2F)
    );
    event.registerLayerDefinition(WITHER_HORSE_BABY, () ->
      LayerDefinition.create(
        WitherSkeletonHorseModel.createBabyMesh(CubeDeformation.NONE),
        64,
        64
      )
    );
    event.registerLayerDefinition(WITHER_HORSE_SADDLE, () ->
      WitherSkeletonHorseModel.createSaddleLayer(1.2F)
    );
    event.registerLayerDefinition(
      BOGGED_HORSE,
      BoggedHorseModel::createBodyLayer
    );
    event.registerLayerDefinition(BOGGED_HORSE_BABY, () ->
      LayerDefinition.create(
        BoggedHorseModel.createBabyMesh(CubeDeformation.NONE),
        64,
        64
      )
    );
    event.registerLayerDefinition(PARCHED_HORSE, () ->
      ParchedHorseModel.createBodyLayer(1.0F, false)
    );
    // The texture height is 128, unlike the 64 of the other baby horses. A v offset of 64
    // therefore maps to 64/128 = 0.5 here, not the bottom edge.
    event.registerLayerDefinition(PARCHED_HORSE_BABY, () ->
      LayerDefinition.create(
        ParchedHorseModel.createBabyMesh(CubeDeformation.NONE),
        64,
        128
      )
    );
    event.registerLayerDefinition(
      MOUNT_ARMOR_STAND_WOLF,
      HorseArmorStandModel::createWolfBodyLayer
    );
    event.registerLayerDefinition(
      MOUNT_ARMOR_STAND_WARBOAR,
      HorseArmorStandModel::createWarboarBodyLayer
    );
    // SpiderModel.createBodyLayer takes the boolean first and the float second, the reverse of the
    // other two-argument builders here. The saddle is this body builder with 0.2F.
    event.registerLayerDefinition(
      SPIDER,
      () -> SpiderModel.createBodyLayer(false, 0.0F)
    );
    event.registerLayerDefinition(
      SPIDER_SADDLE,
      () -> SpiderModel.createBodyLayer(false, 0.2F)
    );
    event.registerLayerDefinition(
      SPIDER_BABY,
      () -> SpiderModel.createBodyLayer(true, 0.0F)
    );
    // The vanilla CubeDeformation(0.2F) grows every cube by 0.2 on each side. A cube 8 wide
    // therefore comes out 8.4 wide, enclosing the undeformed llama shape.
    event.registerLayerDefinition(ZOMBIE_LLAMA_SADDLE, () ->
      LlamaModel.createBodyLayer(new CubeDeformation(0.2F))
    );
    event.registerLayerDefinition(
      SQUAWK,
      () -> SquawkModel.createBodyLayer(0.0F, false)
    );
    event.registerLayerDefinition(
      SQUAWK_BABY,
      () -> SquawkModel.createBodyLayer(0.0F, true)
    );
    // The saddle is the body builder with 0.4F, while the body and baby both pass 0.0F.
    event.registerLayerDefinition(
      SQUAWK_SADDLE,
      () -> SquawkModel.createBodyLayer(0.4F, false)
    );
    // Takes the same float-then-boolean arguments as createBodyLayer: false for the adult here and
    // true for ZOMBIE_WARBOAR_BABY.
    event.registerLayerDefinition(
      ZOMBIE_WARBOAR,
      () -> WarBoarModel.createZombieBodyLayer(0.0F, false)
    );
    event.registerLayerDefinition(
      ZOMBIE_WARBOAR_BABY,
      () -> WarBoarModel.createZombieBodyLayer(0.0F, true)
    );
  }
}
