/*
 * Renders the mod's mobs through the renderer the boot built for each type and inspects the
 * submitted models. The game boots once for the class, and each test instance builds its own
 * server level from those registries. spawn places mobs at a fixed position, and render collects
 * one frame's submissions. textures lists each submitted model's texture in submission order, so
 * index 0 is the body and later entries are layers. The tests cover the body texture per type,
 * saddle layers, body armor drawn from equipment assets, warboar paint colour and its jeb_
 * cycling, the Legend texture, and the armor stands' hit wiggle and marker render type.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static com.drarivex.mounts_of_mayhem_plus.core.EntityRegistry.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.HorseArmorStandEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.warboar.WarBoarEntity;
import com.drarivex.mounts_of_mayhem_plus.common.entity.zombieWarboar.ZombieWarBoarEntity;
import com.drarivex.mounts_of_mayhem_plus.core.ItemRegistry;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.client.color.ColorLerper;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each mob drawn through the renderer the client side built for it, its layers included. */
class RenderingTest {
    /**
     * Texture prefix in the mod's namespace. Body paths are appended to it, followed by ".png".
     */
    private static final String TEX = "mounts_of_mayhem_plus:textures/entity/";
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * boot sets this before any instance exists. The level field reads game.registries when the
     * instance is created, so that field depends on boot having run first.
     */
    private static StandInLauncher game;
    /**
     * JUnit creates a new instance for each test by default, so each test gets a fresh level.
     */
    private final ServerLevel level = new ServerLevel(game.registries, Level.OVERWORLD, 5L);

    @BeforeAll
    static void boot() throws Exception {
        game = StandInLauncher.boot(true);
    }

    private <T extends Entity> T spawn(Supplier<? extends EntityType<? extends T>> type) {
        // Spawns at POS for the NATURAL reason, so spawn-time setup runs. The generic T lets
        // callers assign the result to their own entity class without a cast.
        return type.get().spawn(level, POS, EntitySpawnReason.NATURAL);
    }

    private static SubmitNodeCollector render(Entity entity) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        // 0.5F is passed as the partial tick, and every submitted model ends up in the returned
        // collector.
        game.renderers.get(entity.getType()).render(entity, 0.5F, collector);
        return collector;
    }

    private static List<String> textures(Entity entity) {
        // One entry per submitted model, in submission order.
        return render(entity).models.stream().map(m -> m.renderType().texture().toString()).collect(Collectors.toList());
    }

    @Test
    void everyMobIsDrawnWithItsVariantTexture() {
        // Keys are entity paths and values are texture paths under TEX without ".png", e.g.
        // "sunken" expects "mounts_of_mayhem_plus:textures/entity/sunken/sunken.png".
        Map<String, String> body = Map.ofEntries(Map.entry("wither_skeleton_horse", "horse/horse_wither_skeleton"),
                Map.entry("bogged_skeleton_horse", "horse/horse_bogged"), Map.entry("stray_skeleton_horse", "horse/horse_stray"),
                Map.entry("parched_skeleton_horse", "horse/horse_parched"), Map.entry("brutusk", "brutusk/brutusk"),
                Map.entry("sunken", "sunken/sunken"), Map.entry("chilled", "chilled/chilled"), Map.entry("sodden", "sodden/sodden"),
                Map.entry("warboar", "warboar/warboar"), Map.entry("zombie_warboar", "zombie_warboar/zombie_warboar"),
                Map.entry("chillified_polar_bear", "chillified_polar_bear"), Map.entry("zombie_llama", "zombie_llama/zombie_llama"),
                Map.entry("silkfang", "silkfang"), Map.entry("big_beak", "big_beak/big_beak"),
                Map.entry("armor_stand_horse", "armor_stand/horse"), Map.entry("armor_stand_nautilus", "armor_stand/nautilus"),
                Map.entry("armor_stand_wolf", "armor_stand/wolf"), Map.entry("armor_stand_warboar", "armor_stand/warboar"),
                Map.entry("prismarine_arrow", "projectiles/prismarine_arrow"));
        List<EntityType<?>> types = BuiltInRegistries.ENTITY_TYPE.listElements().filter(h -> h.key().identifier().getNamespace().equals(MountsofMayhemPlus.MODID))
                .map(h -> h.value()).collect(Collectors.toList());
        // Equal sizes plus one lookup per type mean every mod entity type needs exactly one entry,
        // so a new type without an entry fails here.
        assertEquals(body.size(), types.size());
        for (EntityType<?> type : types) {
            String name = BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath();
            // Only the first model, the body, is checked. The type name is the failure message.
            assertEquals(TEX + body.get(name) + ".png", textures(type.spawn(level, POS, EntitySpawnReason.NATURAL)).get(0), name);
        }
    }

    private static long saddles(Entity entity) {
        // Counts the submitted textures whose path contains "saddle".
        return textures(entity).stream().filter(t -> t.contains("saddle")).count();
    }

    @Test
    void saddleLayerOnlyOnASaddledAdult() {
        for (Supplier<? extends EntityType<? extends Mob>> type : List.of(WARBOAR, ZOMBIE_WARBOAR, BRUTUSK, WITHER_SKELETON_HORSE,
                CHILLIFIED_POLAR_BEAR, SILKFANG, SQUAWK, ZOMBIE_LLAMA)) {
            Mob adult = spawn(type);
            Mob bare = spawn(type);
            Mob baby = spawn(type);
            adult.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
            baby.setItemSlot(EquipmentSlot.SADDLE, new ItemStack(Items.SADDLE));
            // The baby is made a baby after it gets the saddle, so it still holds the saddle and
            // only its age can hide the layer.
            baby.setBaby(true);
            // Expected: one saddle layer on the saddled adult, none on the unsaddled one and none
            // on the saddled baby.
            assertEquals(List.of(1L, 0L, 0L), List.of(saddles(adult), saddles(bare), saddles(baby)), type.get().toString());
        }
    }

    private void assertArmour(Supplier<? extends EntityType<? extends LivingEntity>> type, Item armour, String texture) {
        LivingEntity entity = spawn(type);
        entity.setItemSlot(EquipmentSlot.BODY, new ItemStack(armour));
        // Passes if any submitted model uses the texture, in any position among the layers.
        assertTrue(textures(entity).contains(texture + ".png"), texture);
    }

    @Test
    void bodyArmourIsDrawnFromItsEquipmentAsset() {
        String vanilla = "minecraft:textures/entity/equipment/";
        // One asset under wolf_body in the mod's namespace is expected on the warboar, the zombie
        // warboar and the warboar armor stand.
        String warboar = "mounts_of_mayhem_plus:textures/entity/equipment/wolf_body/warboar";
        assertArmour(WARBOAR, ItemRegistry.WARBOAR_ARMOR.get(), warboar);
        assertArmour(ZOMBIE_WARBOAR, ItemRegistry.WARBOAR_ARMOR.get(), warboar);
        assertArmour(WARBOAR_ARMOR_STAND, ItemRegistry.WARBOAR_ARMOR.get(), warboar);
        assertArmour(BRUTUSK, Items.IRON_HORSE_ARMOR, vanilla + "horse_body/iron");
        assertArmour(HORSE_ARMOR_STAND, Items.IRON_HORSE_ARMOR, vanilla + "horse_body/iron");
        assertArmour(NAUTILUS_ARMOR_STAND, Items.IRON_NAUTILUS_ARMOR, vanilla + "nautilus_body/iron");
        assertArmour(WOLF_ARMOR_STAND, Items.WOLF_ARMOR, vanilla + "wolf_body/armadillo_scute");
        // A carpet in the body slot of the zombie llama is drawn as llama body equipment.
        assertArmour(ZOMBIE_LLAMA, Items.WHITE_CARPET, vanilla + "llama_body/white_carpet");
    }

    @Test
    void warboarPaintIsTintedByItsColourAndCyclesForJeb() {
        WarBoarEntity boar = spawn(WARBOAR);
        boar.setColor(DyeColor.BLUE);
        ZombieWarBoarEntity zombie = spawn(ZOMBIE_WARBOAR);
        zombie.setColor(DyeColor.LIME);
        // Model 1 is the paint layer. Its colour must equal the sheep colour for the dye that was
        // set.
        assertEquals(ColorLerper.Type.SHEEP.getColor(DyeColor.BLUE), render(boar).models.get(1).color());
        assertEquals(ColorLerper.Type.SHEEP.getColor(DyeColor.LIME), render(zombie).models.get(1).color());
        // With the name jeb_, the paint colour changes over time instead of staying at the dye
        // colour.
        boar.setCustomName(Component.literal("jeb_"));
        int before = render(boar).models.get(1).color();
        // The 25 ticks give the cycle time to move on between the two renders.
        for (int i = 0; i < 25; i++) {
            level.tick();
        }
        assertNotEquals(before, render(boar).models.get(1).color());
    }

    @Test
    void bigBeakNamedLegendTakesTheLegendTexture() {
        Entity beak = spawn(SQUAWK);
        beak.setCustomName(Component.literal("Legend"));
        // The name Legend swaps the body texture for big_beak_legends.
        assertEquals(TEX + "big_beak_legends.png", textures(beak).get(0));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void armorStandsWiggleAfterAHitAndMarkersAreCutouts() {
        ServerPlayer player = new ServerPlayer(level);
        level.addFreshEntity(player);
        for (Supplier<? extends EntityType<? extends LivingEntity>> type : List.of(HORSE_ARMOR_STAND, NAUTILUS_ARMOR_STAND, WOLF_ARMOR_STAND, WARBOAR_ARMOR_STAND)) {
            LivingEntity stand = spawn(type);
            // Records model 0's pose before the hit. Poses are compared with equals.
            Object still = render(stand).models.get(0).pose();
            player.attack(stand);
            // A hit must change the pose on the next render.
            assertNotEquals(still, render(stand).models.get(0).pose(), type.get().toString());
            // After five ticks the pose must be back to the still one.
            for (int i = 0; i < 5; i++) {
                level.tick();
            }
            assertEquals(still, render(stand).models.get(0).pose());
            ValueOutput save = new ValueOutput();
            // Saves a record with Marker and NoBasePlate set, which load then reads into a freshly
            // spawned stand.
            save.putBoolean("Marker", true);
            save.putBoolean("NoBasePlate", true);
            HorseArmorStandEntity marker = (HorseArmorStandEntity) spawn(type);
            marker.load(new ValueInput(save, level.registryAccess()));
            // The stand must load as a marker with its base plate hidden.
            assertEquals(List.of(true, false), List.of(marker.isMarker(), marker.showBasePlate()));
            EntityRenderer renderer = game.renderers.get(stand.getType());
            SubmitNodeCollector collector = new SubmitNodeCollector();
            EntityRenderState state = renderer.render(marker, 0.5F, collector);
            // Marks the state invisible before submit, so the renderer takes its invisible path.
            state.isInvisible = true;
            renderer.submit(state, new PoseStack(), collector);
            // Across render and submit into the same collector, exactly one model is submitted,
            // and it uses entity_cutout.
            assertEquals(1, collector.models.size());
            assertEquals("entity_cutout", collector.models.get(0).renderType().name());
        }
    }
}
