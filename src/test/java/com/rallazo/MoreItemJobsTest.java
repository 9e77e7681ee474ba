/*
 * Exercises the mod's items in a test game built by TestGame: the locator bell, climbing pick,
 * ancient sword, mirror and returnal shields, ancient mask, soul arrow, and the shield tooltip and
 * creative tab. Each test builds blocks and entities with the helpers below and puts one item in
 * the main hand. It then drives the item by calling the item's own methods directly and checks
 * durability, velocity, custom data, cooldowns, sounds and advancements. WardenRecall's recall
 * queue is static state that outlives a single test, so the sword checks compare its size against
 * a count taken first. The locator bell test sets a field on the client object around its use and
 * clears it again.
 */
package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallazo.blocks.AncientBellBlock;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.entity.SoulArrowEntity;
import com.rallazo.items.AncestralMaterials;
import com.rallazo.items.SoulArrowItem;
import com.rallazo.network.SeeThroughTargets;
import com.rallazo.registry.AncestralBannerPatterns;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEnchantments;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.utils.AncestralSounds;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1665;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1761;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1887;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2582;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4140;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7260;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9304;
import net.minecraft.class_9307;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class MoreItemJobsTest {
    /**
     * Every helper and direct item call below passes this hand, and the tests read the placed
     * stack back with method_6047.
     */
    private static final class_1268 MAIN = class_1268.field_5808;

    // ---- helpers ----

    private static class_3222 holding(class_3218 world, double x, double y, double z, class_1792 item) {
        // Builds the player through TestGame, then puts a fresh one-item stack of the given item
        // into MAIN.
        class_3222 player = TestGame.player(world, x, y, z);
        player.method_6122(MAIN, new class_1799(item));
        return player;
    }

    /**
     * Runs one use of the main-hand item, drops the action result and returns that same stack
     * object, so callers can read the wear the use left on it.
     */
    private static class_1799 use(class_3218 world, class_3222 player) {
        class_1799 stack = player.method_6047();
        stack.method_7909().method_7836(world, player, MAIN);
        return stack;
    }

    /**
     * Every registry id the tests look up is in the ancestral namespace, for example
     * id("soul_arrow") for the soul arrow item.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("ancestral", path);
    }

    /**
     * Resolves the enchantment key through the world's registries and stores a one-entry level map
     * under field_49633, so an earlier value set there is replaced, not merged; orElseThrow fails
     * the test at once if the key is not registered.
     */
    private static void enchant(class_3218 world, class_1799 stack, class_5321<class_1887> key, int level) {
        class_6880<class_1887> entry = world.method_30349().method_30530(class_7924.field_41265).method_40264(key).orElseThrow();
        Object2IntOpenHashMap<class_6880<class_1887>> levels = new Object2IntOpenHashMap<>();
        levels.put(entry, level);
        stack.method_57379(class_9334.field_49633, new class_9304(levels));
    }

    /**
     * Places one deepslate block, used as the wall or support that an item looks for.
     */
    private static void deepslate(class_3218 world, int x, int y, int z) {
        world.method_8652(new class_2338(x, y, z), class_2246.field_28888.method_9564(), 18);
    }

    // ---- I10 locator bell ----

    // I10: the locator bell finds the ancient bell (once, by its lower half) and a vanilla bell in range,
    // reveals them to the player's client, plays its own resonance, grants reverberate, wears and cools down.
    @Test
    void locatorBellRevealsBellsAndGrantsReverberate() {
        class_3218 world = TestGame.overworld();
        class_3222 player = holding(world, 0.5, 64, 0.5, AncestralItems.LOCATOR_BELL);
        deepslate(world, 5, 70, 5);
        class_2680 bell = AncestralBlocks.ANCIENT_BELL.method_9564();
        class_2338 upper = new class_2338(5, 69, 5);
        class_2338 lower = new class_2338(5, 68, 5);
        // The ancient bell is placed as both halves so the test can show that only the lower half
        // is revealed, which keeps one bell from counting twice.
        world.method_8652(upper, bell.method_11657(AncientBellBlock.HALF, class_2756.field_12609), 18);
        world.method_8652(lower, bell.method_11657(AncientBellBlock.HALF, class_2756.field_12607), 18);
        // From the player at (0.5, 64, 0.5) this bell is 40.5, 34 and 11.5 blocks off on the three
        // axes, about 54 blocks away, and must be found; the bell at x 70 is 69.5 blocks off along
        // x and must not be, so the search reach lies between those.
        class_2338 vanilla = new class_2338(-40, 30, 12);
        world.method_8652(vanilla, class_2246.field_16332.method_9564(), 18);
        class_2338 outOfRange = new class_2338(70, 64, 0);
        world.method_8652(outOfRange, class_2246.field_16332.method_9564(), 18);

        // The reveal is checked on the client side, so a client world built on the server's
        // registries is put in field_1687 before the use.
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(class_1937.field_25179, world.method_30349());
        try {
            class_1799 stack = player.method_6047();
            // field_21466 is the result when the bell acts; the cooldown test shows field_5811
            // when it does nothing.
            assertEquals(class_1269.field_21466, stack.method_7909().method_7836(world, player, MAIN).method_5467());
            client.method_1574();

            assertTrue(SeeThroughTargets.isBlockActive(lower));
            assertTrue(SeeThroughTargets.isBlockActive(vanilla));
            assertFalse(SeeThroughTargets.isBlockActive(upper));
            assertFalse(SeeThroughTargets.isBlockActive(outOfRange));
        } finally {
            // Cleared in finally so that an assertion failure cannot leave this test's client
            // world in place for later tests.
            client.field_1687 = null;
        }
        class_1799 stack = player.method_6047();
        assertTrue(Ancestral.isAchive(world, player, "reverberate"));
        // A found bell plays the resonance on top of the ring; the cooldown test shows the ring
        // alone when nothing is found.
        assertTrue(world.playedSounds().contains(AncestralSounds.LOCATOR_BELL_RESONANCE));
        assertTrue(world.playedSounds().contains(AncestralSounds.LOCATOR_BELL));
        assertFalse(world.playedSounds().contains(AncestralSounds.ECHO_BELL_RESONANCE));
        assertEquals(1, stack.method_7919());
        assertTrue(player.method_7357().method_7904(AncestralItems.LOCATOR_BELL));
        // The stack's custom data keeps ActiveUntil at 20 past the value method_8510 returns here,
        // which holds because no tick passes between the use and this read.
        assertEquals(world.method_8510() + 20, stack.method_57824(class_9334.field_49628).method_57461().method_10537("ActiveUntil"));
    }

    // I10: during the cooldown the bell passes and does nothing; with no bell in range it still
    // wears and rings, but grants nothing and plays no resonance.
    @Test
    void locatorBellCooldownAndNothingFound() {
        class_3218 world = TestGame.overworld();
        class_3222 player = holding(world, 0.5, 64, 0.5, AncestralItems.LOCATOR_BELL);

        // Nothing is placed around the player, so this use finds no bell, yet it still wears the
        // stack by 1 and rings.
        class_1799 stack = use(world, player);
        assertEquals(1, stack.method_7919());
        assertFalse(Ancestral.isAchive(world, player, "reverberate"));
        assertFalse(world.playedSounds().contains(AncestralSounds.LOCATOR_BELL_RESONANCE));
        assertTrue(world.playedSounds().contains(AncestralSounds.LOCATOR_BELL));

        // The sound count is taken so that the refused use below can be shown to add none.
        int sounds = world.playedSounds().size();
        // During the cooldown the item returns field_5811 and neither wears nor rings.
        assertEquals(class_1269.field_5811, stack.method_7909().method_7836(world, player, MAIN).method_5467());
        assertEquals(1, stack.method_7919());
        assertEquals(sounds, world.playedSounds().size());

        // Twenty player ticks end the cooldown, so it lasts at most 20 ticks; the next use then
        // wears the same stack to 2.
        for (int i = 0; i < 20; i++) {
            player.method_5773();
        }
        assertFalse(player.method_7357().method_7904(AncestralItems.LOCATOR_BELL));
        use(world, player);
        assertEquals(2, stack.method_7919());
    }

    // ---- I11 climbing pick ----

    // I11: using the pick while looking at a wall face grabs it (pull toward the wall, 3 durability),
    // each held tick presses into the wall and caps the descent, and letting go launches upward.
    @Test
    void climbingPickGrabsHoldsAndLaunches() {
        class_3218 world = TestGame.overworld();
        // The deepslate at (0, 65, 2) is the wall this use must find from the player at z 0.5, and
        // its z of 2 is what cp_z records below.
        class_3222 player = holding(world, 0.5, 64, 0.5, AncestralItems.CLIMBING_PICK);
        deepslate(world, 0, 65, 2);
        class_1799 pick = player.method_6047();

        assertEquals(class_1269.field_21466, pick.method_7909().method_7836(world, player, MAIN).method_5467());
        // method_6030 returning this very stack object shows that the held use started on the pick
        // in hand.
        assertSame(pick, player.method_6030());
        assertEquals(3, pick.method_7919());
        // The pull sets field_1350 of the velocity to 1.25, and cp_lock with cp_z = 2 in custom
        // data records which wall is held.
        assertEquals(1.25, player.method_18798().field_1350, 1e-9);
        class_9279 data = pick.method_57824(class_9334.field_49628);
        assertTrue(data.method_57461().method_10577("cp_lock"));
        assertEquals(2, data.method_57461().method_10550("cp_z"));

        // Before one held tick, with 71999 ticks of use left, the velocity is set to (0.2, -0.3,
        // 0.0) and field_6017 to 4. The tick turns 0.2 into 0.02, caps -0.3 at -0.025, pushes
        // field_1350 from 0 to 0.225 and zeroes field_6017.
        player.method_18800(0.2, -0.3, 0.0);
        player.field_6017 = 4.0F;
        pick.method_7909().method_7852(world, player, pick, 71999);
        assertEquals(0.02, player.method_18798().field_1352, 1e-9);
        assertEquals(-0.025, player.method_18798().field_1351, 1e-9);
        assertEquals(0.225, player.method_18798().field_1350, 1e-9);
        assertEquals(0.0F, player.field_6017);
        assertSame(pick, player.method_6030());

        // Letting go ends the use, adds 0.691 to field_1351 (-0.025 becomes 0.666), sets
        // field_1350 to 0.275 and clears cp_lock.
        player.method_6075();
        assertFalse(player.method_6115());
        assertEquals(-0.025 + 0.691, player.method_18798().field_1351, 1e-9);
        assertEquals(0.275, player.method_18798().field_1350, 1e-9);
        assertFalse(pick.method_57824(class_9334.field_49628).method_57461().method_10577("cp_lock"));
    }

    // I11: Mountaineering raises the launch; a lost wall ends the hold; no wall in reach passes, and a
    // second hop within a second costs one food point (never in creative); sliding for a whole second
    // while selected costs 4 durability.
    @Test
    void climbingPickRules() {
        class_3218 world = TestGame.overworld();
        class_3222 player = holding(world, 0.5, 64, 0.5, AncestralItems.CLIMBING_PICK);
        deepslate(world, 0, 65, 2);
        class_1799 pick = player.method_6047();
        // Level 3 Mountaineering is set on the pick before the grab, so the release below is
        // measured with it.
        enchant(world, pick, AncestralEnchantments.MOUNTAINEERING, 3);
        use(world, player);
        // From a zeroed velocity the release gives field_1351 = 0.691 + 3 × 0.061 = 0.874, that is
        // 0.061 per level over the base launch.
        player.method_18800(0.0, 0.0, 0.0);
        player.method_6075();
        assertEquals(0.691 + 3 * 0.061, player.method_18798().field_1351, 1e-9);

        // the wall goes while held: the hold ends
        use(world, player);
        assertTrue(player.method_6115());
        // Replacing the wall block with field_10124 while the use is held makes the next held tick
        // end the use.
        world.method_8652(new class_2338(0, 65, 2), class_2246.field_10124.method_9564(), 18);
        pick.method_7909().method_7852(world, player, pick, 71990);
        assertFalse(player.method_6115());

        // no wall: pass, no wear; the second hop in a second costs food
        int damage = pick.method_7919();
        // With the wall gone there is nothing in reach; the damage read just before shows that
        // this pass costs no wear.
        assertEquals(class_1269.field_5811, pick.method_7909().method_7836(world, player, MAIN).method_5467());
        assertEquals(damage, pick.method_7919());
        assertFalse(player.method_6115());
        // Food is read after the passing use; the next use, with still no wall and no ticks in
        // between, lowers it by exactly one.
        int food = player.method_7344().method_7586();
        use(world, player);
        assertEquals(food - 1, player.method_7344().method_7586());

        // A second player in creative at (10.5, 64, 10.5) uses the pick twice back to back. Its
        // food is compared with the first player's reading, which relies on both fresh players
        // starting at the same level.
        class_3222 creative = holding(world, 10.5, 64, 10.5, AncestralItems.CLIMBING_PICK);
        creative.setGameMode(class_1934.CREATIVE);
        use(world, creative);
        use(world, creative);
        assertEquals(food, creative.method_7344().method_7586());

        // sliding down a wall for 20 ticks while selected
        class_1799 sliding = new class_1799(AncestralItems.CLIMBING_PICK);
        // A fresh stack held in no hand is ticked as if selected, with field_1351 at -0.2 and
        // field_5976 set, which is the sliding condition the pick counts.
        player.method_18800(0.0, -0.2, 0.0);
        player.field_5976 = true;
        // Nineteen selected ticks cost nothing and the twentieth costs 4, so wear comes only after
        // a full 20 ticks.
        for (int i = 0; i < 19; i++) {
            sliding.method_7909().method_7888(sliding, world, player, 0, true);
        }
        assertEquals(0, sliding.method_7919());
        sliding.method_7909().method_7888(sliding, world, player, 0, true);
        assertEquals(4, sliding.method_7919());
        // Nineteen more selected ticks are followed by one unselected tick, which restarts the
        // count, so the next selected tick leaves the damage at 4.
        for (int i = 0; i < 19; i++) {
            sliding.method_7909().method_7888(sliding, world, player, 0, true);
        }
        sliding.method_7909().method_7888(sliding, world, player, 0, false);
        sliding.method_7909().method_7888(sliding, world, player, 0, true);
        assertEquals(4, sliding.method_7919());
    }

    // ---- I12 ancient sword ----

    // I12: a hit on a warden queues its recall, calms it, drops the player as its target, grants
    // banishment and uses up the sword; a creative player keeps it, other targets only wear it.
    @Test
    void ancientSwordBanishesWarden() throws Exception {
        class_3218 world = TestGame.overworld();
        // Everyone stands at y -20, below the Y 0 limit that ServerHooksTest applies to the
        // banisher before a recall.
        class_3222 player = holding(world, 0.5, -20, 0.5, AncestralItems.ANCIENT_SWORD);
        class_7260 warden = class_1299.field_38095.method_5883(world);
        warden.method_5814(2.5, -20, 0.5);
        world.method_8649(warden);
        // The warden is given two memories, each lasting 100 ticks, and a target first, so the hit
        // can be shown to erase them rather than let them expire.
        warden.method_18868().method_24525(class_4140.field_38109, new class_2338(9, -20, 9), 100L);
        warden.method_18868().method_24525(class_4140.field_38108, player, 100L);
        warden.method_5980(player);
        class_1799 sword = player.method_6047();
        // The queue is static and shared with other tests, so its size is taken here and every
        // later check is relative to it.
        int queued = recallQueue().size();

        sword.method_7909().method_7873(sword, warden, player);

        assertEquals(queued + 1, recallQueue().size());
        // The survival player's single sword is used up, which leaves an empty stack in the hand.
        assertTrue(sword.method_7960());
        assertTrue(Ancestral.isAchive(world, player, "banishment"));
        assertFalse(warden.method_18868().method_18904(class_4140.field_38109).isPresent());
        assertFalse(warden.method_18868().method_18904(class_4140.field_38108).isPresent());
        assertNull(warden.method_5968());

        // The same warden, already queued, is hit again by a creative player. This adds a second
        // entry, so the queue keeps repeats, while the creative sword stays at count 1.
        class_3222 creative = holding(world, 0.5, -20, 3.5, AncestralItems.ANCIENT_SWORD);
        creative.setGameMode(class_1934.CREATIVE);
        class_1799 kept = creative.method_6047();
        kept.method_7909().method_7873(kept, warden, creative);
        assertEquals(1, kept.method_7947());
        assertEquals(queued + 2, recallQueue().size());

        // A stack held in no hand that hits a player rather than a warden takes only 1 wear and
        // queues nothing.
        class_1799 other = new class_1799(AncestralItems.ANCIENT_SWORD);
        other.method_7909().method_7873(other, creative, player);
        assertEquals(1, other.method_7919());
        assertEquals(1, other.method_7947());
        assertEquals(queued + 2, recallQueue().size());
    }

    /**
     * Reads WardenRecall's field named queue by reflection; get(null) works because the field is
     * static, and setAccessible allows the read whatever the field's access. If the field is
     * renamed, getDeclaredField throws NoSuchFieldException and the sword test fails.
     */
    private static List<?> recallQueue() throws Exception {
        Field queue = com.rallazo.warden.WardenRecall.class.getDeclaredField("queue");
        queue.setAccessible(true);
        return (List<?>) queue.get(null);
    }

    // ---- I13 / I14 shields ----

    // I13: a player blocking with the mirror shield turns an incoming arrow back at its shooter (the
    // player owns it now), and the arrow's damage is ignored; each costs the shield 3 durability.
    @Test
    void mirrorShieldReflectsAndIgnoresProjectiles() {
        class_3218 world = TestGame.overworld();
        // The archer stands 10 blocks along x from the blocker, and the arrow starts 1 block from
        // the player moving at -1 along field_1352, so one player tick brings it to the shield.
        class_3222 archer = TestGame.player(world, 10.5, 64, 0.5);
        class_3222 player = holding(world, 0.5, 64, 0.5, AncestralItems.MIRROR_SHIELD);
        // The use raises the shield; method_6039 confirms the blocking state before any arrow
        // arrives.
        class_1799 shield = use(world, player);
        assertTrue(player.method_6039());

        SoulArrowEntity arrow = new SoulArrowEntity(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, 1.5, 65.0, 0.5, world);
        arrow.method_7432(archer);
        arrow.method_18800(-1.0, 0.0, 0.0);
        world.method_8649(arrow);

        player.method_5773();

        assertSame(player, arrow.method_24921());
        // After the turn, field_1352 is above 1.1, back toward the archer, and the velocity's
        // length is 1.2.
        assertTrue(arrow.method_18798().field_1352 > 1.1, "sent back toward the archer: " + arrow.method_18798());
        assertEquals(1.2, arrow.method_18798().method_1033(), 1e-6);
        assertEquals(3, shield.method_7919());
        player.method_5773();
        assertEquals(3, shield.method_7919(), "an arrow is reflected once");

        // This arrow is never spawned and only serves as the direct source of a 5-point hit with
        // the archer as attacker; the hit returns false, health stays 20 and the shield wears 3
        // more, to 6.
        SoulArrowEntity hit = new SoulArrowEntity(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, 4.5, 65.0, 0.5, world);
        hit.method_7432(archer);
        assertFalse(player.method_5643(world.method_48963().method_48803(hit, archer), 5.0F));
        assertEquals(20.0F, player.method_6032());
        assertEquals(6, shield.method_7919());
    }

    // I13/I14: blocked hits wear the mod's shields like a shield (1 + damage from 3 up, the stand-in's
    // own shield wear is for the vanilla shield only), a broken one empties the hand, a disabled one
    // cools both shields down for 100 ticks; a projectile without a living owner is not ignored.
    @Test
    void modShieldsWearAndDisableLikeAShield() {
        class_3218 world = TestGame.overworld();
        class_3222 attacker = TestGame.player(world, 3.5, 64, 0.5);
        class_3222 player = holding(world, 0.5, 64, 0.5, AncestralItems.MIRROR_SHIELD);
        class_1799 shield = use(world, player);

        // A 2-point hit is under the 3-point threshold and costs nothing, while the 5.7-point hit
        // below wears the shield to 6.
        player.method_5643(world.method_48963().method_48812(attacker), 2.0F);
        assertEquals(0, shield.method_7919());
        // field_6008 is zeroed before each later hit so that the hit is handled the same way as
        // the first.
        player.field_6008 = 0;
        player.method_5643(world.method_48963().method_48812(attacker), 5.7F);
        assertEquals(6, shield.method_7919());

        // The stray arrow has no owner and is passed with a null attacker, so the shield blocks it
        // as a plain 6-point hit costing 1 + 6 = 7.
        SoulArrowEntity stray = new SoulArrowEntity(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, 4.5, 65.0, 0.5, world);
        player.field_6008 = 0;
        player.method_5643(world.method_48963().method_48803(stray, null), 6.0F);
        assertEquals(6 + 7, shield.method_7919(), "no owner: blocked as a plain hit");

        // Disabling ends the block and puts both shield items on cooldown, not only the one in
        // hand; 100 player ticks then clear the mirror shield's cooldown.
        player.method_7284();
        assertFalse(player.method_6115());
        assertTrue(player.method_7357().method_7904(AncestralItems.MIRROR_SHIELD));
        assertTrue(player.method_7357().method_7904(AncestralItems.RETURNAL_SHIELD));
        for (int i = 0; i < 100; i++) {
            player.method_5773();
        }
        assertFalse(player.method_7357().method_7904(AncestralItems.MIRROR_SHIELD));

        class_3222 other = holding(world, 20.5, 64, 0.5, AncestralItems.RETURNAL_SHIELD);
        class_1799 returnal = use(world, other);
        // Damage 380 is set first, and the blocked 4-point hit adds 1 + 4 = 5, which breaks the
        // shield, empties the main hand and ends the use.
        returnal.method_7970(380, other, class_1304.field_6173);
        other.method_5643(world.method_48963().method_48812(attacker), 4.0F);
        assertTrue(other.method_6047().method_7960());
        assertFalse(other.method_6115());
    }

    // I14: a player blocking with the returnal shield sends half of a hit back to the attacker; a
    // player only holding it sends nothing back.
    @Test
    void returnalShieldSendsHalfTheDamageBack() {
        class_3218 world = TestGame.overworld();
        class_3222 attacker = TestGame.player(world, 3.5, 64, 0.5);
        class_3222 player = holding(world, 0.5, 64, 0.5, AncestralItems.RETURNAL_SHIELD);
        class_1799 shield = use(world, player);

        // For an 8-point blocked hit, the attacker loses half (20 to 16) and the blocker keeps 20.
        // The shield wears 12, spelled as 3 plus 9, where 9 is 1 + 8 for the block.
        player.method_5643(world.method_48963().method_48812(attacker), 8.0F);

        assertEquals(16.0F, attacker.method_6032());
        assertEquals(20.0F, player.method_6032());
        assertEquals(3 + 9, shield.method_7919());

        // holder only holds the shield and never uses it, so the same 8 points land in full (20 to
        // 12), and second, the attacker, keeps its 20.
        class_3222 holder = holding(world, 20.5, 64, 0.5, AncestralItems.RETURNAL_SHIELD);
        class_3222 second = TestGame.player(world, 23.5, 64, 0.5);
        holder.method_5643(world.method_48963().method_48812(second), 8.0F);
        assertEquals(20.0F, second.method_6032());
        assertEquals(12.0F, holder.method_6032());
    }

    // ---- I15 ancient mask ----

    // I15: the mask is a helmet of the ancientmask material; a sprinting player wakes a dormant Scowl,
    // but not while wearing the mask.
    @Test
    void ancientMaskKeepsAScowlAsleep() {
        class_3218 world = TestGame.overworld();
        class_1799 mask = new class_1799(AncestralItems.ANCIENT_MASK);
        // The item must be armor for head slot field_6169. Its material, looked up under
        // ancestral:ancientmask, must be the very object behind AncestralMaterials.ANCIENT_MASK
        // and give 3 defense for field_41934.
        assertEquals(class_1304.field_6169, ((class_1738) mask.method_7909()).method_7685());
        class_1741 material = class_7923.field_48976.method_10223(id("ancientmask"));
        assertSame(AncestralMaterials.ANCIENT_MASK.comp_349(), material);
        assertEquals(3, material.defense().get(class_1738.class_8051.field_41934));

        ScowlEntity scowl = AncestralEntities.SCOWL.method_5883(world);
        scowl.method_5814(0.5, 64, 0.5);
        world.method_8649(scowl);
        // One tick of the freshly spawned Scowl leaves it FROZEN, the dormant state that both
        // later ticks start from.
        scowl.method_5773();
        assertEquals(ScowlEntity.BState.FROZEN, scowl.getBState());

        // The player stands 4 blocks away along x, sprinting with a field_1352 velocity of 0.3,
        // and only the head item changes between the two Scowl ticks.
        class_3222 player = TestGame.player(world, 4.5, 64, 0.5);
        player.method_5673(class_1304.field_6169, mask);
        player.method_5728(true);
        player.method_18800(0.3, 0.0, 0.0);
        scowl.method_5773();
        assertEquals(ScowlEntity.BState.FROZEN, scowl.getBState());

        player.method_5673(class_1304.field_6169, class_1799.field_8037);
        // The velocity is set again before the second tick so both ticks see the same motion.
        player.method_18800(0.3, 0.0, 0.0);
        scowl.method_5773();
        assertEquals(ScowlEntity.BState.WAKING_UP, scowl.getBState());
    }

    // ---- I16 soul arrow ----

    // I16: the registered soul arrow item, shot by a player, makes a SoulArrowEntity of the registered
    // soul_arrow type with 6 damage, at and owned by the shooter.
    @Test
    void soulArrowItemMakesSoulArrowEntity() {
        class_3218 world = TestGame.overworld();
        // The item is fetched from the item registry by id, so the check covers its registration
        // and not only the AncestralItems field.
        class_1792 item = class_7923.field_41178.method_10223(id("soul_arrow"));
        assertInstanceOf(SoulArrowItem.class, item);
        class_3222 player = TestGame.player(world, 3.5, 64, -2.5);

        // the bow shoots only what the item tag minecraft:arrows holds
        assertTrue(new class_1799(item).method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("arrows"))));
        class_1665 arrow = ((SoulArrowItem) item).method_7702(world, new class_1799(item), player, null);

        // The arrow comes from the item's method_7702, called with a fresh stack and null as its
        // last argument. Its x and z must match the shooter's 3.5 and -2.5, while its y is not
        // checked.
        assertInstanceOf(SoulArrowEntity.class, arrow);
        assertSame(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, arrow.method_5864());
        assertSame(player, arrow.method_24921());
        assertEquals(3.5, arrow.method_23317(), 1e-9);
        assertEquals(-2.5, arrow.method_23321(), 1e-9);
    }

    // ---- I17 tooltip and tab ----

    // I17: the host's tooltip hook of both shields lists the banner layers; the mod's tab lists the
    // mod's items, the soul arrow right after the echo arrow.
    @Test
    void shieldTooltipsAndCreativeTab() {
        // The return value is dropped, so the call matters only for what starting the server sets
        // up before the stacks and registries below are used.
        TestGame.server();
        for (class_1792 shield : List.of(AncestralItems.MIRROR_SHIELD, AncestralItems.RETURNAL_SHIELD)) {
            class_1799 stack = new class_1799(shield);
            // One banner layer, the ripple pattern in field_7964, is set on each shield, and the
            // tooltip must produce exactly that one line, compared through toString with the
            // translation key.
            stack.method_57379(class_9334.field_49619, new class_9307(List.of(
                    new class_9307.class_9308(pattern(AncestralBannerPatterns.RIPPLE_KEY), class_1767.field_7964))));
            List<class_2561> lines = new ArrayList<>();
            // Both arguments besides the stack and the list are empty anonymous implementations,
            // so the expected line can come only from the stack's banner layers.
            shield.method_7851(stack, new class_1792.class_9635() { }, lines, new class_1836() { });
            assertEquals(List.of("block.minecraft.banner.ripple.red"), lines.stream().map(Object::toString).toList());
        }

        class_1761 tab = class_7923.field_44687.method_10223(id("ancestral_tab"));
        assertNotNull(tab);
        // collectEntries lists the tab's stacks in order, and mapping them to items allows indexOf
        // and the neighbour check; if ECHO_ARROW were absent, indexOf would return -1 and the
        // check would land on the first entry.
        List<class_1792> items = tab.collectEntries().stream().map(class_1799::method_7909).toList();
        int echo = items.indexOf(AncestralItems.ECHO_ARROW);
        assertSame(AncestralItems.SOUL_ARROW, items.get(echo + 1));
        assertTrue(items.containsAll(List.of(AncestralItems.MIRROR_SHIELD, AncestralItems.RETURNAL_SHIELD, AncestralItems.ANCIENT_MASK,
                AncestralItems.CLIMBING_PICK, AncestralItems.LOCATOR_BELL, AncestralItems.ANCIENT_SWORD)));
    }

    /**
     * Resolves a banner pattern key through the overworld's registries; orElseThrow fails the test
     * if the key is not registered.
     */
    private static class_6880<class_2582> pattern(class_5321<class_2582> key) {
        return TestGame.overworld().method_30349().method_30530(class_7924.field_41252).method_40264(key).orElseThrow();
    }
}
