/*
 * Drives the mod's world-generation and gameplay hooks on a server from TestGame and asserts the
 * blocks, items and positions that result. Features and processors come from the server's
 * registries or are parsed from JSON through their own codecs, which is the same path the mod's
 * data takes. Terrain is laid by hand around the origin, and a test takes a fresh overworld
 * whenever earlier blocks would get in the way. Fixed seeds make every random roll repeat, so each
 * expected block or count is tied to the seed written next to it.
 */
package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.rallazo.blockentity.PedestalBlockEntity;
import com.rallazo.blocks.PedestalBlock;
import com.rallazo.mixin.DecoratedPotPatternsAccessor;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEnchantments;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.registry.AncestralPatterns;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1923;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2794;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3785;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6880;
import net.minecraft.class_6903;
import net.minecraft.class_7125;
import net.minecraft.class_7128;
import net.minecraft.class_7138;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8162;
import net.minecraft.class_8174;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.class_9766;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class WorldJobsTest {
    // Seeds whose first float wins (0.11) or loses (0.96) a roll against a chance up to 0.5.
    private static final long PEDESTAL_SEED = 64352L;
    /**
     * Both seeds are also used as the world random's seed in the brush tests and, written as
     * literals, in the sculk spread test. Changing them can flip those outcomes too.
     */
    private static final long PEDESTAL_LOSING_SEED = 8919L;
    /**
     * The coral checks read this property to tell the two blocks apart: field_12607 is expected on
     * the lower block and field_12609 on the upper one.
     */
    private static final class_2754<class_2756> HALF = class_2741.field_12533;

    private static class_2960 id(String path) {
        return class_2960.method_60655("ancestral", path);
    }

    private static class_2680 state(class_3218 world, int x, int y, int z) {
        return world.method_8320(new class_2338(x, y, z));
    }

    /** A square of the block at height y, radius r around x 0, z 0. */
    private static void floor(class_3218 world, class_2248 block, int y, int r) {
        // The square spans -r to r on both axes. For example, r 8 gives a 17 by 17 floor of 289
        // blocks, and r 1 gives 3 by 3.
        for (int x = -r; x <= r; x++) {
            for (int z = -r; z <= r; z++) {
                world.method_8652(new class_2338(x, y, z), block.method_9564(), 2);
            }
        }
    }

    /** Places the configured feature the server read from the mod's data, as chunk decoration does. */
    private static boolean generate(class_3218 world, String feature, long seed, class_2338 origin) {
        // The feature is fetched from the server's field_41239 registry by id, so the test runs
        // the mod's JSON configuration rather than one built in code.
        class_2975<?, ?> configured = world.method_8503().method_30611().method_30530(class_7924.field_41239).method_10223(id(feature));
        // The second argument is null. The seeded random makes each feature's rolls the same on
        // every run.
        return configured.method_12862(world, null, class_5819.method_43049(seed), origin);
    }

    // W1: the petrified stump feature builds a covered-deepslate disk with logs on a deep cave floor.
    @Test
    void petrifiedStumpBuildsOnDeepCaveFloor() {
        class_3218 world = TestGame.overworld();
        // The origin used below is six blocks above this floor, so the stump has to reach down to
        // y -31 to build.
        floor(world, class_2246.field_28888, -31, 8);

        assertTrue(generate(world, "petrified_stump", 1L, new class_2338(0, -25, 0)));
        assertSame(AncestralBlocks.COVERED_DEEPSLATE, state(world, 0, -31, 0).method_26204());
        // The disk reaches at least 4 blocks from the centre. The corner at (8, 8) is about 11.3
        // blocks out and must stay field_28888, which bounds the disk from above.
        assertSame(AncestralBlocks.COVERED_DEEPSLATE, state(world, 4, -31, 0).method_26204());
        class_2248 log = state(world, 0, -30, 0).method_26204();
        // Either log kind is accepted, because the seed picks between them.
        assertTrue(log == AncestralBlocks.PETRIFIED_LOG || log == AncestralBlocks.IRIDESCENT_PETRIFIED_LOG);
        assertSame(class_2246.field_28888, state(world, 8, -31, 8).method_26204());
    }

    // W1: the stump refuses a floor above y 0, a floor that is not level and a blocked log column,
    // touching nothing.
    @Test
    void petrifiedStumpRefusesHighOrUnevenFloor() {
        class_3218 world = TestGame.overworld();
        // The floor sits at y 10, above y 0, so the refusal comes from height alone. The unchanged
        // block shows that nothing was written.
        floor(world, class_2246.field_28888, 10, 8);
        assertFalse(generate(world, "petrified_stump", 1L, new class_2338(0, 15, 0)));
        assertSame(class_2246.field_28888, state(world, 0, 10, 0).method_26204());

        floor(world, class_2246.field_28888, -31, 8);
        // This raises the whole column line at x 2 by two blocks, making a step across the disk's
        // area. The floor stays level everywhere else.
        for (int z = -8; z <= 8; z++) {
            world.method_8652(new class_2338(2, -30, z), class_2246.field_28888.method_9564(), 2);
            world.method_8652(new class_2338(2, -29, z), class_2246.field_28888.method_9564(), 2);
        }
        assertFalse(generate(world, "petrified_stump", 1L, new class_2338(0, -25, 0)));
        assertSame(class_2246.field_28888, state(world, 0, -31, 0).method_26204());
        // Air above the centre shows that no log was placed before the refusal.
        assertTrue(state(world, 0, -30, 0).method_26215());

        // rock over an outer log column: refused before anything is written
        world = TestGame.overworld();
        floor(world, class_2246.field_28888, -31, 8);
        // The block stands four blocks above the floor. With seed 3 it lies where a log would
        // rise, and the unchanged centre shows the check runs before the disk is written.
        world.method_8652(new class_2338(1, -27, 1), class_2246.field_28888.method_9564(), 2);
        assertFalse(generate(world, "petrified_stump", 3L, new class_2338(0, -25, 0)));
        assertSame(class_2246.field_28888, state(world, 0, -31, 0).method_26204());
    }

    // W2: the sculk pedestal feature places a pedestal holding one item of the ancient city loot.
    @Test
    void sculkPedestalHoldsOneLootItem() {
        class_3218 world = TestGame.overworld();
        floor(world, class_2246.field_28888, -31, 1);

        // The origin is at y -28, and the pedestal is expected at y -30, the first air above the
        // floor at y -31.
        assertTrue(generate(world, "sculk_pedestal", PEDESTAL_SEED, new class_2338(0, -28, 0)));
        class_2680 placed = state(world, 0, -30, 0);
        assertSame(AncestralBlocks.SCULK_PEDESTAL, placed.method_26204());
        // The block's HAS_ITEM flag must agree with the block entity's stack read next.
        assertTrue(placed.method_11654(PedestalBlock.HAS_ITEM));
        class_1799 item = ((PedestalBlockEntity) world.method_8321(new class_2338(0, -30, 0))).getStack();
        assertSame(class_1802.field_38746, item.method_7909());
        // Exactly one item is expected, whatever count the loot roll could give.
        assertEquals(1, item.method_7947());
    }

    // W2: no pedestal on a losing roll, nor without a floor within reach.
    @Test
    void sculkPedestalNeedsRollAndFloor() {
        class_3218 world = TestGame.overworld();
        floor(world, class_2246.field_28888, -31, 1);
        // The losing seed fails the roll, so the floor is not the cause and y -30 stays air.
        assertFalse(generate(world, "sculk_pedestal", PEDESTAL_LOSING_SEED, new class_2338(0, -28, 0)));
        assertTrue(state(world, 0, -30, 0).method_26215());

        // The winning seed is used here with the origin at y 100, far above the floor at y -31.
        // The refusal therefore comes from the missing floor, not from the roll.
        assertFalse(generate(world, "sculk_pedestal", PEDESTAL_SEED, new class_2338(0, 100, 0)));
    }

    // W3: the sculk coral feature places the two-block tall coral through TallSculkPlantBlock.placeAt.
    @Test
    void sculkCoralPlacesBothHalves() {
        class_3218 world = TestGame.overworld();
        floor(world, class_2246.field_37568, -31, 1);

        // The origin itself takes the lower half, and the upper half goes one block above it.
        assertTrue(generate(world, "sculk_coral", 1L, new class_2338(0, -30, 0)));
        assertSame(AncestralBlocks.SCULK_CORAL, state(world, 0, -30, 0).method_26204());
        assertEquals(class_2756.field_12607, state(world, 0, -30, 0).method_11654(HALF));
        assertSame(AncestralBlocks.SCULK_CORAL, state(world, 0, -29, 0).method_26204());
        assertEquals(class_2756.field_12609, state(world, 0, -29, 0).method_11654(HALF));
    }

    // W3: no coral without a solid floor or without room for the upper half.
    @Test
    void sculkCoralRefusesNoFloorOrNoRoom() {
        class_3218 world = TestGame.overworld();
        // This fresh world has no floor, so the feature is refused and the spot stays air.
        assertFalse(generate(world, "sculk_coral", 1L, new class_2338(0, -30, 0)));
        assertTrue(state(world, 0, -30, 0).method_26215());

        floor(world, class_2246.field_37568, -31, 1);
        // A block at y -29 takes the upper half's place. The lower half must then not be placed on
        // its own either.
        world.method_8652(new class_2338(0, -29, 0), class_2246.field_28888.method_9564(), 2);
        assertFalse(generate(world, "sculk_coral", 1L, new class_2338(0, -30, 0)));
        assertTrue(state(world, 0, -30, 0).method_26215());
    }

    /**
     * The settings go through the processor type's own codec, and getOrThrow fails the test on any
     * settings that codec rejects.
     */
    private static class_3491 processor(String type, String settings) {
        return class_7923.field_41161.method_10223(id(type)).codec().codec()
                .parse(JsonOps.INSTANCE, JsonParser.parseString(settings)).getOrThrow();
    }

    private static class_3499.class_3501 process(class_3491 processor, class_3218 world, class_2338 pos, class_2680 state) {
        // The same info is passed as both the raw and the current template entry, so each
        // processor sees an unprocessed block. The pivot is at zero and the placement data is new.
        class_3499.class_3501 info = new class_3499.class_3501(pos, state, null);
        return processor.method_15110(world, pos, new class_2338(0, 0, 0), info, info, new class_3492());
    }

    private static class_2248 processed(class_3491 processor, class_3218 world, class_2338 pos, class_2680 state) {
        return process(processor, world, pos, state).comp_1342().method_26204();
    }

    // W4: each of the five processors turns a template block into what its codec settings say.
    @Test
    void processorsTransformTemplateBlocks() {
        class_3218 world = TestGame.overworld();
        class_2338 pos = new class_2338(3, 10, 3);
        class_2680 soulSand = class_2246.field_10114.method_9564();

        // A chance of 1.0 makes the roll always win.
        assertSame(AncestralBlocks.SOUL_SOURCE, processed(processor("valley_ruin_soul_sand_replace",
                "{\"soul_source_chance\": 1.0}"), world, pos, soulSand));
        // The weights a 0, b 1 and c 0 leave b as the only possible pick. The input matches
        // bricks_source, so it becomes the block named by bricks_b.
        assertSame(class_2246.field_22090, processed(processor("slumbering_sanctuare_deepslate_mix", "{\"bricks_source\": \"minecraft:soul_sand\","
                + " \"bricks_a_weight\": 0, \"bricks_b\": \"minecraft:soul_soil\", \"bricks_b_weight\": 1, \"bricks_c_weight\": 0}"), world, pos, soulSand));
        // This chance is written as 100, not 1.0 as the valley ruin's chances are. The companion
        // case with 0 keeps the plain log.
        assertSame(AncestralBlocks.IRIDESCENT_PETRIFIED_LOG, processed(processor("deepslate_hill_foliage_clearance",
                "{\"iridescent_log_chance\": 100}"), world, pos, AncestralBlocks.PETRIFIED_LOG.method_9564()));
        // template air over a floating plant in the world clears the plant
        world.method_8652(pos, AncestralBlocks.SCULK_CORAL_SMALL.method_9564(), 2 | 16);
        assertSame(class_2246.field_10124, processed(processor("clear_floating_vegetation", "{}"), world, pos, class_2246.field_10124.method_9564()));
        // a template block at or over the surface decays to air
        world.method_8652(new class_2338(20, 60, 0), class_2246.field_28888.method_9564(), 2);
        assertSame(class_2246.field_10124, processed(processor("decayed_ceiling", "{}"), world, new class_2338(20, 61, 0), soulSand));
    }

    // W4: the processors' other settings and cases: the second roll and the seeded default of the valley
    // ruin, unknown ids and untouched blocks of the mix, supported plants, holes, deletion, dropping and
    // the hanging-root cleanup of the decayed ceiling, and the hill's carving with its deepslate floor.
    @Test
    void processorsSettingsAndCases() {
        class_3218 world = TestGame.overworld();
        class_2338 pos = new class_2338(3, 10, 3);
        class_2680 soulSand = class_2246.field_10114.method_9564();

        // The first roll is 0.0 and cannot win, so suspicious_chance 1.0 decides the block.
        assertSame(AncestralBlocks.SUSPICIOUS_SOUL_SAND, processed(processor("valley_ruin_soul_sand_replace",
                "{\"soul_source_chance\": 0.0, \"suspicious_chance\": 1.0}"), world, pos, soulSand));
        // With empty settings, the defaults and the processor's own seeding leave this soul sand
        // unchanged at this position. Changing either can flip this result.
        assertSame(class_2246.field_10114, processed(processor("valley_ruin_soul_sand_replace", "{}"), world, pos, soulSand));
        class_3491 mix = processor("slumbering_sanctuare_deepslate_mix",
                "{\"tiles_source\": \"minecraft:gravel\", \"tiles_a\": \"ancestral:no_such_block\", \"tiles_a_weight\": 1, \"tiles_b_weight\": 0}");
        // The input matches tiles_source, and tiles_a is the only weighted pick but names no
        // block. The result is field_28888, not the input.
        assertSame(class_2246.field_28888, processed(mix, world, pos, class_2246.field_10255.method_9564()));
        // A block that matches no source passes through unchanged.
        assertSame(class_2246.field_10566, processed(mix, world, pos, class_2246.field_10566.method_9564()));
        assertSame(AncestralBlocks.PETRIFIED_LOG, processed(processor("deepslate_hill_foliage_clearance",
                "{\"iridescent_log_chance\": 0}"), world, pos, AncestralBlocks.PETRIFIED_LOG.method_9564()));

        class_3491 clear = processor("clear_floating_vegetation", "{}");
        world.method_8652(pos, AncestralBlocks.SCULK_CORAL_SMALL.method_9564(), 2 | 16);
        // The block below now supports the coral, and the check on the next line shows the coral
        // is still standing.
        world.method_8652(pos.method_10074(), class_2246.field_28888.method_9564(), 2 | 16);
        assertSame(AncestralBlocks.SCULK_CORAL_SMALL, world.method_8320(pos).method_26204());
        class_2680 air = class_2246.field_10124.method_9564();
        // assertSame on the states shows that a supported plant leaves template air as it was, and
        // any other template block is returned as it was too.
        assertSame(air, process(clear, world, pos, air).comp_1342());
        assertSame(soulSand, process(clear, world, pos, soulSand).comp_1342());

        // This solid column covers y -64 to 59, 124 blocks, so y 60 is the first air. A lone block
        // at y 80 then floats with a gap from y 60 to y 79.
        for (int y = -64; y < 60; y++) {
            world.method_8652(new class_2338(40, y, 0), class_2246.field_28888.method_9564(), 2 | 16);
        }
        world.method_8652(new class_2338(40, 80, 0), class_2246.field_28888.method_9564(), 2 | 16);
        // hole_chance 0.0 keeps the block at y 79. At 1.0 the block at y 80 is holed to air.
        assertSame(soulSand.method_26204(), processed(processor("decayed_ceiling", "{\"hole_chance\": 0.0}"), world, new class_2338(40, 79, 0), soulSand));
        assertSame(class_2246.field_10124, processed(processor("decayed_ceiling", "{\"hole_chance\": 1.0}"), world, new class_2338(40, 80, 0), soulSand));
        // y 65 lies in the gap with nothing under it, so delete_floating removes the block.
        assertSame(class_2246.field_10124, processed(processor("decayed_ceiling", "{\"hole_chance\": 0.0, \"delete_floating\": true}"),
                world, new class_2338(40, 65, 0), soulSand));
        // max_drop is 10. From y 65 the block falls 5 to y 60, on top of the column. At y 55 it is
        // inside the column and stays. At y 75 the drop of 15 exceeds 10, so it stays.
        class_3491 drop = processor("decayed_ceiling", "{\"hole_chance\": 0.0, \"drop_to_ground\": true, \"max_drop\": 10}");
        assertEquals(new class_2338(40, 60, 0), process(drop, world, new class_2338(40, 65, 0), soulSand).comp_1341());
        assertEquals(new class_2338(40, 55, 0), process(drop, world, new class_2338(40, 55, 0), soulSand).comp_1341());
        assertEquals(new class_2338(40, 75, 0), process(drop, world, new class_2338(40, 75, 0), soulSand).comp_1341());
        // Besides turning the template block at y 71 to air, the processor clears the world block
        // below it at y 70.
        world.method_8652(new class_2338(40, 70, 0), class_2246.field_28686.method_9564(), 2 | 16);
        assertSame(class_2246.field_10124, processed(processor("decayed_ceiling", "{\"hole_chance\": 0.0}"), world,
                new class_2338(40, 71, 0), class_2246.field_28685.method_9564()));
        assertTrue(state(world, 40, 70, 0).method_26215());

        // Both noises are off, so the carved shape follows only cylinder_floor_max 2,
        // cylinder_fill_height 1 and floor_pit_depth 0.
        class_3491 hill = processor("deepslate_hill_foliage_clearance", "{\"wall_noise\": 0, \"ceiling_noise\": 0,"
                + " \"cylinder_floor_max\": 2, \"cylinder_fill_height\": 1, \"floor_pit_depth\": 0}");
        world.method_8652(new class_2338(5, 11, 0), class_2246.field_10566.method_9564(), 2 | 16);
        world.method_8652(new class_2338(0, 11, 0), class_2246.field_10566.method_9564(), 2 | 16);
        List<class_3499.class_3501> piece = List.of(new class_3499.class_3501(new class_2338(0, 10, 0), soulSand, null),
                new class_3499.class_3501(new class_2338(1, 11, 1), soulSand, null));
        // The very list given in comes back, so the hill's effect shows only in the world blocks
        // checked after it.
        assertSame(piece, hill.method_49887(world, new class_2338(0, 0, 0), new class_2338(0, 0, 0), piece, piece, new class_3492()));
        assertTrue(state(world, 5, 11, 0).method_26215());
        // The block at (0, 11, 0), directly above the piece block at (0, 10, 0), is kept. The one
        // at (5, 11, 0), beside the piece, is cleared.
        assertSame(class_2246.field_10566, state(world, 0, 11, 0).method_26204());
        // One floor block is laid at y 8 with air at y 7 below it, matching a fill height of 1 and
        // a pit depth of 0.
        assertSame(class_2246.field_28888, state(world, 5, 8, 0).method_26204());
        assertTrue(state(world, 5, 7, 0).method_26215());
    }

    /** The mountain structure read with its codec (terrain filter at its defaults) over one chunk of the terrain. */
    private static Optional<class_3195.class_7150> mountainStart(class_3218 world, java.util.function.IntBinaryOperator surface, int water) {
        class_5455 lookup = new class_5455();
        class_2378<class_3785> pools = new class_2378<>(class_7924.field_41249);
        // The start pool is registered in a local lookup holding only mountain/top. The
        // structure's start_pool resolves through the registry ops on the next statement.
        class_2378.method_10230(pools, id("mountain/start"), new class_3785(List.of(id("mountain/top"))));
        lookup.add(pools);
        class_3195 structure = class_7923.field_41147.method_10223(id("mountain_jigsaw")).codec().codec()
                .parse(class_6903.method_46632(JsonOps.INSTANCE, lookup), JsonParser.parseString(
                        "{\"step\": \"underground_decoration\", \"start_pool\": \"ancestral:mountain/start\", \"size\": 3, \"start_height\": 120}"))
                .getOrThrow();
        // Each column holds solid blocks from the world's bottom up to, but not including,
        // surface(x, z), with the requested number of water layers on top.
        class_2794 generator = new class_2794((x, z) -> {
            List<class_2680> layers = new ArrayList<>();
            for (int y = world.method_31607(); y < surface.applyAsInt(x, z); y++) {
                layers.add(class_2246.field_28888.method_9564());
            }
            for (int i = 0; i < water; i++) {
                layers.add(class_2246.field_10382.method_9564());
            }
            return layers;
        });
        // This searches chunk (0, 0) only, with a random seeded at 1.
        return structure.method_38676(new class_3195.class_7149(generator, new class_7138(), class_5819.method_43049(1L),
                new class_1923(0, 0), world));
    }

    // W5: the mountain jigsaw starts on high, dry, rough terrain at its start height.
    @Test
    void mountainStartsOnHighRoughDryTerrain() {
        class_3218 world = TestGame.overworld();
        // The surface is 100 + x, so heights run from 100 to 115 across the chunk: high and
        // sloped. The start lands at the chunk's centre, (8, 8), at start_height 120.
        class_3195.class_7150 start = mountainStart(world, (x, z) -> 100 + x, 0).orElseThrow();
        assertEquals(new class_2338(8, 120, 8), start.position());
        assertEquals(List.of(id("mountain/top")), start.pieces());
    }

    // W5: no start on low terrain, under water, or on high but flat terrain.
    @Test
    void mountainRefusesLowWetOrFlatTerrain() {
        class_3218 world = TestGame.overworld();
        // Each case breaks one condition of the passing case: the first lowers the slope to 40 to
        // 55, the second adds 3 water layers, and the third is level at 120.
        assertTrue(mountainStart(world, (x, z) -> 40 + x, 0).isEmpty());
        assertTrue(mountainStart(world, (x, z) -> 100 + x, 3).isEmpty());
        assertTrue(mountainStart(world, (x, z) -> 120, 0).isEmpty());
    }

    // W6: the deep dark gets the sculk debris particle and the three coral features; plains does not.
    @Test
    void deepDarkGetsDebrisAndCorals() {
        MinecraftServer server = TestGame.server();
        class_2378<class_1959> biomes = server.method_30611().method_30530(class_7924.field_41236);
        class_1959 deepDark = biomes.method_40264(class_1972.field_37543).orElseThrow().comp_349();
        class_1959 plains = biomes.method_10223(class_2960.method_60655("minecraft", "plains"));

        assertSame(AncestralParticles.SCULK_DEBRIS, deepDark.getParticleConfig().orElseThrow().getParticle());
        List<class_5321<class_6796>> corals = deepDark.getFeatures(class_2893.class_2895.field_13178);
        // The three coral features must appear at this step in exactly this order.
        assertEquals(List.of(placed("sculk_coral_small_placed"), placed("sculk_coral_placed"), placed("sculk_coral_fan_placed")), corals);
        class_2378<class_6796> placedFeatures = server.method_30611().method_30530(class_7924.field_41245);
        for (class_5321<class_6796> key : corals) {
            // The key's text is the failure message, so a missing entry names itself.
            assertTrue(placedFeatures.method_40264(key).isPresent(), key.toString());
        }
        assertSame(com.rallazo.world.AncestralFeatures.SCULK_CORAL_FEATURE,
                placedFeatures.method_10223(id("sculk_coral_placed")).comp_334().comp_349().comp_332());

        assertTrue(plains.getParticleConfig().isEmpty());
        assertTrue(plains.getFeatures(class_2893.class_2895.field_13178).isEmpty());
        // Plains gets no corals, but it does get the petrified stump at step field_13177.
        assertEquals(List.of(placed("petrified_stump")), plains.getFeatures(class_2893.class_2895.field_13177));
    }

    private static class_5321<class_6796> placed(String path) {
        return class_5321.method_29179(class_7924.field_41245, id(path));
    }

    /** What the brewing recipes the start built make of the input potion with the ingredient, null when none applies. */
    private static class_1842 brew(class_6880<class_1842> input, class_1792 ingredient) {
        // The result comes from the first recipe whose input value is the same object and whose
        // ingredient accepts a one-item stack.
        for (FabricBrewingRecipeRegistryBuilder.PotionRecipe recipe : FabricBrewingRecipeRegistryBuilder.build()) {
            if (recipe.input().comp_349() == input.comp_349() && recipe.ingredient().test(new class_1799(ingredient))) {
                return recipe.output().comp_349();
            }
        }
        return null;
    }

    // W7: awkward + fine soul sand gives slowness, which redstone extends and glowstone strengthens.
    @Test
    void brewingRecipesGiveTheirPotions() {
        // The returned server is unused. The call only ensures the start has run, so the recipes
        // are built.
        TestGame.server();
        assertSame(class_1847.field_8996.comp_349(), brew(class_1847.field_8999, AncestralItems.FINE_SOUL_SAND));
        assertSame(class_1847.field_8989.comp_349(), brew(class_1847.field_8996, class_1802.field_8725));
        assertSame(class_1847.field_8976.comp_349(), brew(class_1847.field_8996, class_1802.field_8601));
        // The same ingredient on the base potion matches no recipe, so it only acts on the
        // slowness potion.
        assertNull(brew(class_1847.field_8999, class_1802.field_8725));
    }

    // W8: the noise and rattle sherds map to their pot patterns, which the pattern registry holds.
    @Test
    void sherdsMapToTheirPotPatterns() {
        TestGame.server();
        class_2378<class_9766> patterns = class_7923.field_42940;
        // The pattern ids are written without a namespace.
        assertEquals(class_2960.method_60654("noise_pottery_pattern"),
                patterns.method_40264(AncestralPatterns.NOISE_KEY).orElseThrow().comp_349().comp_2751());
        assertEquals(class_2960.method_60654("rattle_pottery_pattern"),
                patterns.method_40264(AncestralPatterns.RATTLE_KEY).orElseThrow().comp_349().comp_2751());
        assertSame(AncestralPatterns.NOISE_KEY, DecoratedPotPatternsAccessor.getSherdToPattern().get(AncestralItems.NOISE_POTTERY_SHERD));
        assertSame(AncestralPatterns.RATTLE_KEY, DecoratedPotPatternsAccessor.getSherdToPattern().get(AncestralItems.RATTLE_POTTERY_SHERD));
    }

    /** One spread step of a cursor over sculk at -40, as the sculk spreader runs it; returns the charge left. */
    private static int spread(class_3218 world, int charge, long seed) {
        class_2338 sculkPos = new class_2338(0, -40, 0);
        world.method_8652(sculkPos, class_2246.field_37568.method_9564(), 2);
        // The cursor starts on the sculk just placed and carries the given charge. The other
        // position is four blocks east of it.
        return ((class_7125) class_2246.field_37568).method_41471(new class_7128.class_7129(sculkPos, charge), world,
                sculkPos.method_10069(4, 0, 0), class_5819.method_43049(seed), new class_7128(false), true);
    }

    // W9: a sculk spread grows a block from sculk_extra_blocks (the tall coral in both halves), and a
    // cursor that grows nothing turns its sculk into fangs or sets a tag block on top (seeded).
    @Test
    void sculkSpreadPlacesExtrasAndFangs() {
        class_3218 world = TestGame.overworld();
        // A charge of 20 comes back as 10, so growing the coral cost 10. Its lower half sits at y
        // -39, on the sculk.
        assertEquals(10, spread(world, 20, 10L));
        assertEquals(class_2756.field_12607, state(world, 0, -39, 0).method_11654(HALF));
        assertSame(AncestralBlocks.SCULK_CORAL, state(world, 0, -38, 0).method_26204());
        assertEquals(class_2756.field_12609, state(world, 0, -38, 0).method_11654(HALF));
        // a pedestal where the upper half would go is left in place
        world = TestGame.overworld();
        world.method_8652(new class_2338(0, -38, 0), AncestralBlocks.SCULK_PEDESTAL.method_9564(), 2);
        spread(world, 20, 10L);
        // Whatever the spread does, the pedestal in the upper half's place must still be there.
        assertSame(AncestralBlocks.SCULK_PEDESTAL, state(world, 0, -38, 0).method_26204());

        world = TestGame.overworld();
        // The charge comes back whole at 5, so nothing grew, and the sculk itself turned into
        // fangs with air above.
        assertEquals(5, spread(world, 5, 8919L));
        assertSame(AncestralBlocks.SCULK_FANGS_BLOCK, state(world, 0, -40, 0).method_26204());
        assertTrue(state(world, 0, -39, 0).method_26215());

        world = TestGame.overworld();
        spread(world, 5, 64352L);
        // With this seed the sculk stays, and a coral fan is placed on top instead.
        assertSame(class_2246.field_37568, state(world, 0, -40, 0).method_26204());
        assertSame(AncestralBlocks.SCULK_CORAL_FAN, state(world, 0, -39, 0).method_26204());
    }

    /** A suspicious soul sand at 0, 5, 0 with a loot seed, brushed clean by a player holding the stack; returns the items spawned. */
    private static List<class_1542> brushClean(class_3218 world, class_1799 held, long worldSeed) {
        class_2338 pos = new class_2338(0, 5, 0);
        world.method_8652(pos, AncestralBlocks.SUSPICIOUS_SOUL_SAND.method_9564(), 3);
        class_8174 brushable = (class_8174) world.method_8321(pos);
        // The loot table and its seed of 5 fix which item the brushing finds.
        brushable.method_49216(class_5321.method_29179(class_7924.field_50079, id("chests/valley_ruin_archeology")), 5L);
        // The player stands at (0.5, 6, 2.5), close to the block at (0, 5, 0).
        class_3222 player = TestGame.player(world, 0.5, 6, 2.5);
        player.method_6122(class_1268.field_5808, held);
        // Seeding the world's random after setup makes the duplication roll depend only on
        // worldSeed.
        world.field_9229.method_43052(worldSeed);
        brushable.method_49220(player);
        // Item entities are collected in a box from -5 to 5 on x and z and from 0 to 10 on y,
        // around the block.
        return world.method_8390(class_1542.class, new net.minecraft.class_238(-5, 0, -5, 5, 10, 5), e -> true);
    }

    private static class_1799 enchanted(class_3218 world, class_1792 item, int gentleHandling) {
        class_1799 stack = new class_1799(item);
        class_6880<net.minecraft.class_1887> entry = world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(AncestralEnchantments.GENTLEHANDLING).orElseThrow();
        // The map holds only Gentle Handling, at the given level.
        Object2IntLinkedOpenHashMap<class_6880<net.minecraft.class_1887>> levels = new Object2IntLinkedOpenHashMap<>();
        levels.put(entry, gentleHandling);
        stack.method_57379(class_9334.field_49633, new class_9304(levels));
        return stack;
    }

    /**
     * This brush item is built once and shared by the brush tests, so plain and enchanted stacks
     * use the same item.
     */
    private static final class_1792 BRUSH = new class_8162(new class_1792.class_1793());

    // W10: brushing with a Gentle Handling brush spawns a copy of the found item on a winning roll.
    @Test
    void gentleHandlingBrushDuplicatesFind() {
        class_3218 world = TestGame.overworld();
        // Level 4 with the winning seed is expected to give the found item plus one copy.
        List<class_1542> items = brushClean(world, enchanted(world, BRUSH, 4), PEDESTAL_SEED);
        assertEquals(2, items.size());
        assertSame(items.get(0).method_6983().method_7909(), items.get(1).method_6983().method_7909());
        assertEquals(items.get(0).method_6983().method_7947(), items.get(1).method_6983().method_7947());
        // The copy has the same item and count but must be a separate stack object.
        assertTrue(items.get(1).method_6983() != items.get(0).method_6983());
    }

    // W10: no copy on a losing roll, with a plain brush, or with the enchantment on something that is not a brush.
    @Test
    void noDuplicateWithoutWinningGentleBrush() {
        class_3218 world = TestGame.overworld();
        // Each case changes one thing from the winning case: the seed, the enchantment, or the
        // item holding it.
        assertEquals(1, brushClean(world, enchanted(world, BRUSH, 4), PEDESTAL_LOSING_SEED).size());
        world = TestGame.overworld();
        assertEquals(1, brushClean(world, new class_1799(BRUSH), PEDESTAL_SEED).size());
        world = TestGame.overworld();
        assertEquals(1, brushClean(world, enchanted(world, class_1802.field_8371, 4), PEDESTAL_SEED).size());
    }
}
