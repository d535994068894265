/*
 * Drives the four mount armor stands through a server player. The tests place each stand from its
 * item, put armor on and take it off by interacting, and break the stand with two quick hits. boot
 * builds a fresh level and player before each test and lists the stand items as horse, nautilus,
 * wolf, warboar. place and wears both overwrite that player's main hand. The second test crosses
 * every stand with every armor and expects only the matching pair to be worn.
 */
package com.drarivex.mounts_of_mayhem_plus;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.drarivex.mounts_of_mayhem_plus.common.entity.horseArmorStand.HorseArmorStandEntity;
import com.drarivex.mounts_of_mayhem_plus.core.*;
import java.util.List;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.neoforged.fml.loading.StandInLauncher;
import org.junit.jupiter.api.*;

/** The mount armor stands are placed, dressed, undressed and broken. */
class MountArmorStandTest {
    private ServerLevel level;
    private ServerPlayer player;
    /**
     * Indexed in the same order as the entity types and armors in the tests, so index i pairs
     * them.
     */
    private List<Item> stands;

    @BeforeEach
    void boot() throws Exception {
        level = new ServerLevel(StandInLauncher.boot(true).registries, Level.OVERWORLD, 1L);
        player = new ServerPlayer(level);
        level.addFreshEntity(player);
        stands = List.of(ItemRegistry.HORSE_ARMOR_STAND.get(), ItemRegistry.NAUTILUS_ARMOR_STAND.get(), ItemRegistry.WOLF_ARMOR_STAND.get(), ItemRegistry.WARBOAR_ARMOR_STAND.get());
    }

    /** The player places the stand against the block at x. */
    private HorseArmorStandEntity place(Item stand, int x) {
        player.setItemInHand(MAIN_HAND, new ItemStack(stand));
        // Uses the item on the top face of the block at (x, 63, 0).
        player.getMainHandItem().useOn(new UseOnContext(player, MAIN_HAND, new BlockHitResult(Vec3.ZERO, Direction.UP, new BlockPos(x, 63, 0), false)));
        // Takes the last entity in the level, so placement must add the stand and nothing after
        // it.
        return (HorseArmorStandEntity) level.getAllEntities().get(level.getAllEntities().size() - 1);
    }

    private boolean wears(HorseArmorStandEntity stand, Item armor) {
        player.setItemInHand(MAIN_HAND, new ItemStack(armor));
        // The result is read from the stand. The test then checks separately whether the hand was
        // emptied.
        player.interactOn(stand, MAIN_HAND);
        return stand.getBodyArmorItem().is(armor);
    }

    @Test
    void standIsPlacedDressedUndressedAndBroken() {
        var types = List.of(EntityRegistry.HORSE_ARMOR_STAND.get(), EntityRegistry.NAUTILUS_ARMOR_STAND.get(), EntityRegistry.WOLF_ARMOR_STAND.get(), EntityRegistry.WARBOAR_ARMOR_STAND.get());
        for (int i = 0; i < 4; i++) {
            HorseArmorStandEntity stand = place(stands.get(i), 2 * i);
            // Checks the type, the centred x of 2i + 0.5 (e.g. 4.5 for i = 2), and that placing
            // used up the single item.
            assertEquals(List.of(types.get(i), 2 * i + 0.5, true), List.of(stand.getType(), stand.getX(), player.getMainHandItem().isEmpty()));
        }
        // x = 10 is clear of the four stands placed above, at 0 to 6.
        HorseArmorStandEntity stand = place(stands.get(0), 10);
        assertTrue(wears(stand, Items.IRON_HORSE_ARMOR) && player.getMainHandItem().isEmpty());
        // An empty hand takes the armor back off the stand.
        player.interactOn(stand, MAIN_HAND);
        assertTrue(player.getMainHandItem().is(Items.IRON_HORSE_ARMOR) && stand.getBodyArmorItem().isEmpty());
        assertTrue(wears(stand, Items.IRON_HORSE_ARMOR));
        // hits six ticks apart only wiggle it; a second hit within five ticks breaks it
        player.attack(stand);
        // Six ticks is more than the five-tick window, so the next hit counts as a first hit
        // again.
        for (int i = 0; i < 6; i++) {
            level.tick();
        }
        player.attack(stand);
        // One tick keeps the following hit inside the window, so that hit breaks the stand.
        level.tick();
        assertFalse(stand.isRemoved());
        player.attack(stand);
        assertTrue(stand.isRemoved());
        // Breaking drops the stand item and then its armor, and no other item entities exist in
        // the level.
        assertEquals(List.of(stands.get(0), Items.IRON_HORSE_ARMOR), level.getAllEntities().stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem().getItem()).toList());
    }

    @Test
    void standTakesOnlyItsOwnKindOfArmor() {
        List<Item> armors = List.of(Items.DIAMOND_HORSE_ARMOR, ItemRegistry.LEATHER_NAUTILUS_ARMOR.get(), Items.WOLF_ARMOR, ItemRegistry.WARBOAR_ARMOR.get());
        for (int s = 0; s < 4; s++) {
            for (int a = 0; a < 4; a++) {
                // Each pair gets its own x of 10s + 2a, so no two of the sixteen stands share a
                // block, e.g. stand 1 with armor 3 is at x = 16.
                assertEquals(s == a, wears(place(stands.get(s), 10 * s + 2 * a), armors.get(a)), stands.get(s) + " " + armors.get(a));
            }
        }
    }
}
