/*
 * Creates blocks as static final constants during class initialization, each built from a settings
 * chain and handed to register. register stores each block in class_7923.field_41175 under an
 * "ancestral" id, and can also store a class_1747 for it in class_7923.field_41178. The
 * initializers run top to bottom when the class is first initialized, which calling initialize()
 * triggers. Stairs and the potted flower read fields declared above them, so the declaration order
 * must be kept. initialize then widens class_2591.field_42780 through a mixin accessor so that it
 * also accepts SUSPICIOUS_SOUL_SAND. registerSign is a variant that stores the same item under two
 * ids.
 */
package com.rallazo.registry;

import com.rallazo.blocks.AncientBellBlock;
import com.rallazo.blocks.AnxiousVaseBlock;
import com.rallazo.blocks.CrystalBlock;
import com.rallazo.blocks.DejectedVaseBlock;
import com.rallazo.blocks.EerieBeaconBlock;
import com.rallazo.blocks.HystericalVaseBlock;
import com.rallazo.blocks.PaleshelfBlock;
import com.rallazo.blocks.PetrifiedHangingSignBlock;
import com.rallazo.blocks.PetrifiedPlantBlock;
import com.rallazo.blocks.PetrifiedSignBlock;
import com.rallazo.blocks.PetrifiedWallHangingSignBlock;
import com.rallazo.blocks.PetrifiedWallSignBlock;
import com.rallazo.blocks.ProximitySensorBlock;
import com.rallazo.blocks.SculkFangsBlock;
import com.rallazo.blocks.SculkPedestalBlock;
import com.rallazo.blocks.SculkPlantBlock;
import com.rallazo.blocks.SuspiciousSoulSandBlock;
import com.rallazo.blocks.TallSculkPlantBlock;
import com.rallazo.mixin.BlockEntityTypeAccessor;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2323;
import net.minecraft.class_2349;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2440;
import net.minecraft.class_2465;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2591;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * All state is static: each field holds whatever register returned, assigned once while the class
 * initializes.
 */
public class AncestralBlocks {
	/**
	 * Both crystal blocks pass false, so register stores no class_1747 for them; the lambda given
	 * to method_9631 ignores the state and yields 10 for every state.
	 */
	public static final class_2248 SOUL_SHARD_CRYSTAL = register(
		new CrystalBlock(7, 3, class_4970.class_2251.method_9637().method_31710(class_3620.field_16014).method_51369().method_22488().method_9640().method_9626(class_2498.field_27198).method_9632(1.25f).method_9631(state -> 10).method_50012(class_3619.field_15971)),
		"soul_shard_crystal", false
	);
	/**
	 * Repeats SOUL_SHARD_CRYSTAL's settings chain verbatim and differs only in its id; nothing
	 * shares the chain, so an edit to one must be copied to the other by hand.
	 */
	public static final class_2248 ECHO_SHARD_CRYSTAL = register(
		new CrystalBlock(7, 3, class_4970.class_2251.method_9637().method_31710(class_3620.field_16014).method_51369().method_22488().method_9640().method_9626(class_2498.field_27198).method_9632(1.25f).method_9631(state -> 10).method_50012(class_3619.field_15971)),
		"echo_shard_crystal", false
	);

	/**
	 * Must stay above POTTED_PETRIFIED_FLOWER, which reads this field during the same static
	 * initialization; moved below, that simple-name read becomes an illegal forward reference and
	 * the class no longer compiles.
	 */
	public static final class_2248 PETRIFIED_FLOWER = register(
		new PetrifiedPlantBlock(class_4970.class_2251.method_9637().method_51371().method_9634().method_9618().method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971)),
		"petrified_flower", true
	);
	/**
	 * Goes through register with a block that class_2246.method_50000 makes from PETRIFIED_FLOWER,
	 * under the "ancestral" id and with no item.
	 */
	public static final class_2248 POTTED_PETRIFIED_FLOWER = register(class_2246.method_50000(PETRIFIED_FLOWER), "potted_petrified_flower", false);
	/**
	 * Same class and identical settings chain as PETRIFIED_FLOWER; only the id "petrified_grass"
	 * tells them apart in the registry.
	 */
	public static final class_2248 PETRIFIED_GRASS = register(
		new PetrifiedPlantBlock(class_4970.class_2251.method_9637().method_51371().method_9634().method_9618().method_9626(class_2498.field_11535).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971)),
		"petrified_grass", true
	);
	public static final class_2248 PALESHELF = register(
		new PaleshelfBlock(class_4970.class_2251.method_9637().method_51371().method_9640().method_9618().method_9626(class_2498.field_11535).method_50012(class_3619.field_15971)),
		"paleshelf", true
	);

	/**
	 * For all three sculk coral variants, the predicate given to method_26249 ignores state, world
	 * and pos and returns true, and method_9631 yields 6 for every state.
	 */
	public static final class_2248 SCULK_CORAL_FAN = register(
		new SculkPlantBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16004).method_51371().method_9634().method_9618().method_9631(state -> 6).method_26249((state, world, pos) -> true).method_9626(class_2498.field_37645).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971)),
		"sculk_coral_fan", true
	);
	/**
	 * Same settings as the fan and small variants but built as TallSculkPlantBlock; the chain
	 * calls method_26249 before method_9631 here, the reverse of the other two.
	 */
	public static final class_2248 SCULK_CORAL = register(
		new TallSculkPlantBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16004).method_51371().method_9634().method_9618().method_26249((state, world, pos) -> true).method_9631(state -> 6).method_9626(class_2498.field_37645).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971)),
		"sculk_coral", true
	);
	public static final class_2248 SCULK_CORAL_SMALL = register(
		new SculkPlantBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_16004).method_51371().method_9634().method_9618().method_9631(state -> 6).method_26249((state, world, pos) -> true).method_9626(class_2498.field_37645).method_49229(class_4970.class_2250.field_10657).method_50012(class_3619.field_15971)),
		"sculk_coral_small", true
	);
	/**
	 * The registry id comes from the string "sculk_jaws_block", not from the field name, so
	 * anything looking this block up by id must use that string.
	 */
	public static final class_2248 SCULK_FANGS_BLOCK = register(
		new SculkFangsBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_33532).method_9629(2f, 6f).method_9626(class_2498.field_28116)),
		"sculk_jaws_block", true
	);
	public static final class_2248 SCULK_PEDESTAL = register(
		new SculkPedestalBlock(class_4970.class_2251.method_9637().method_31710(class_3620.field_25706).method_9632(1.5f).method_22488()),
		"sculk_pedestal", true
	);
	public static final class_2248 PALESHELF_BLOCK = register(
		new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16020).method_9632(0.5f).method_9626(class_2498.field_22139)),
		"paleshelf_block", true
	);
	/**
	 * Identical to PALESHELF_BLOCK except for the added method_9631(state -> 15).
	 */
	public static final class_2248 PALESHELF_SHROOMLIGHT = register(
		new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16020).method_9632(0.5f).method_9626(class_2498.field_22139).method_9631(state -> 15)),
		"paleshelf_shroomlight", true
	);
	/**
	 * Besides its settings, the constructor receives class_2246.field_10114 and two class_3417
	 * values; initialize later appends this field to class_2591.field_42780, which works because
	 * the field is assigned during class initialization, before any static method body runs.
	 */
	public static final class_2248 SUSPICIOUS_SOUL_SAND = register(
		new SuspiciousSoulSandBlock(class_2246.field_10114, class_4970.class_2251.method_9637().method_31710(class_3620.field_15977).method_51368(class_2766.field_18285).method_9632(0.5f).method_23351(0.4f).method_26235(class_2246::method_26123).method_26236(class_2246::method_26113).method_26245(class_2246::method_26113).method_26243(class_2246::method_26113).method_9626(class_2498.field_42770).method_50012(class_3619.field_15971), class_3417.field_43156, class_3417.field_43158),
		"suspicious_soul_sand", true
	);
	/**
	 * ECHO_BLOCK, ROUGH_SOUL_SHARD_BLOCK and SOUL_BLOCK are plain class_2248 instances with
	 * identical chains; only their ids differ.
	 */
	public static final class_2248 ECHO_BLOCK = register(
		new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5f, 6f).method_9626(class_2498.field_11544)),
		"echo_block", true
	);
	/**
	 * The method_9631 function depends on the state: it multiplies by 5 what method_11654 returns
	 * for EerieBeaconBlock.POWER_LEVEL, so a value of 0 gives 0, 2 gives 10 and 3 gives 15.
	 */
	public static final class_2248 EERIE_BEACON = register(
		new EerieBeaconBlock(class_4970.class_2251.method_9637().method_9631(state -> state.method_11654(EerieBeaconBlock.POWER_LEVEL) * 5).method_31710(class_3620.field_16009).method_51368(class_2766.field_12645).method_9632(2f).method_26236(class_2246::method_26122).method_26235(class_2246::method_26123).method_9626(class_2498.field_37644)),
		"eerie_beacon", true
	);
	/**
	 * Unlike EERIE_BEACON, method_9631 receives the function built by class_2246.method_26107(8)
	 * instead of a lambda, and the chain has no method_9626 call; the other settings match
	 * EERIE_BEACON.
	 */
	public static final class_2248 PROXIMITY_SENSOR = register(
		new ProximitySensorBlock(class_4970.class_2251.method_9637().method_9631(class_2246.method_26107(8)).method_31710(class_3620.field_16009).method_51368(class_2766.field_12645).method_9632(2f).method_26236(class_2246::method_26122).method_26235(class_2246::method_26123)),
		"proximity_sensor", true
	);
	public static final class_2248 ROUGH_SOUL_SHARD_BLOCK = register(
		new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5f, 6f).method_9626(class_2498.field_11544)),
		"rough_soul_shard_block", true
	);
	public static final class_2248 SOUL_BLOCK = register(
		new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(5f, 6f).method_9626(class_2498.field_11544)),
		"soul_block", true
	);
	/**
	 * Uses the same method_23351(0.4f) and the same four method references as
	 * SUSPICIOUS_SOUL_SAND: method_26123 once and method_26113 three times.
	 */
	public static final class_2248 SOUL_SOURCE = register(
		new class_2248(class_4970.class_2251.method_9637().method_9632(0.5f).method_23351(0.4f).method_9626(class_2498.field_22141).method_26235(class_2246::method_26123).method_26236(class_2246::method_26113).method_26245(class_2246::method_26113).method_26243(class_2246::method_26113)),
		"soul_source", true
	);
	public static final class_2248 COVERED_DEEPSLATE = register(
		new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(3f, 6f).method_9626(class_2498.field_29033)),
		"covered_deepslate", true
	);
	/**
	 * PETRIFIED_LOG and IRIDESCENT_PETRIFIED_LOG differ only in the first method_9629 argument, 3f
	 * against 2f.
	 */
	public static final class_2248 PETRIFIED_LOG = register(
		new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(3f, 6f).method_9626(class_2498.field_29033)),
		"petrified_log", true
	);
	public static final class_2248 IRIDESCENT_PETRIFIED_LOG = register(
		new class_2465(class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_29033)),
		"iridescent_petrified_log", true
	);
	/**
	 * Must stay above PETRIFIED_PLANKS_STAIRS, whose constructor calls method_9564() on this
	 * field; below it, that call becomes an illegal forward reference.
	 */
	public static final class_2248 PETRIFIED_PLANKS = register(
		new class_2248(class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_29033)),
		"petrified_planks", true
	);
	public static final class_2248 PETRIFIED_TRAPDOOR = register(
		new class_2533(class_8177.field_42821, class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_trapdoor", true
	);
	public static final class_2248 PETRIFIED_DOOR = register(
		new class_2323(class_8177.field_42821, class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_door", true
	);
	/**
	 * The stair receives PETRIFIED_PLANKS.method_9564() as its first argument; its id is
	 * "petrified_stairs", not a form built from the field name.
	 */
	public static final class_2248 PETRIFIED_PLANKS_STAIRS = register(
		new class_2510(PETRIFIED_PLANKS.method_9564(), class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_stairs", true
	);
	public static final class_2248 PETRIFIED_PLANKS_SLAB = register(
		new class_2482(class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_slab", true
	);
	public static final class_2248 PETRIFIED_PLANKS_FENCE = register(
		new class_2354(class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_fence", true
	);
	/**
	 * Receives AncestralWoodTypes.PETRIFIED, the same value the four sign blocks below take; the
	 * id is "petrified_fence_gate".
	 */
	public static final class_2248 PETRIFIED_PLANKS_GATE = register(
		new class_2349(AncestralWoodTypes.PETRIFIED, class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_fence_gate", true
	);
	public static final class_2248 PETRIFIED_PLANKS_PLATE = register(
		new class_2440(class_8177.field_42821, class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_pressure_plate", true
	);
	public static final class_2248 PETRIFIED_PLANKS_BUTTON = register(
		new class_2269(class_8177.field_42821, 30, class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_button", true
	);
	/**
	 * All four sign blocks pass false, so register stores no class_1747 for any of them; they go
	 * through register, not registerSign.
	 */
	public static final class_2248 PETRIFIED_SIGN = register(
		new PetrifiedSignBlock(AncestralWoodTypes.PETRIFIED, class_4970.class_2251.method_9637().method_29292().method_51369().method_51368(class_2766.field_12651).method_9634().method_50013().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_sign", false
	);
	public static final class_2248 PETRIFIED_WALL_SIGN = register(
		new PetrifiedWallSignBlock(AncestralWoodTypes.PETRIFIED, class_4970.class_2251.method_9637().method_29292().method_51369().method_51368(class_2766.field_12651).method_9634().method_50013().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_wall_sign", false
	);
	public static final class_2248 PETRIFIED_HANGING_SIGN = register(
		new PetrifiedHangingSignBlock(AncestralWoodTypes.PETRIFIED, class_4970.class_2251.method_9637().method_29292().method_51369().method_51368(class_2766.field_12651).method_9634().method_50013().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_hanging_sign", false
	);
	public static final class_2248 PETRIFIED_WALL_HANGING_SIGN = register(
		new PetrifiedWallHangingSignBlock(AncestralWoodTypes.PETRIFIED, class_4970.class_2251.method_9637().method_29292().method_51369().method_51368(class_2766.field_12651).method_9634().method_50013().method_9629(2f, 6f).method_9626(class_2498.field_11547)),
		"petrified_wall_hanging_sign", false
	);

	public static final class_2248 ANCIENT_BELL = register(
		new AncientBellBlock(class_4970.class_2251.method_9637().method_29292().method_9629(2f, 6f).method_9626(class_2498.field_11533)),
		"ancient_bell", true
	);

	/**
	 * The three vases share one settings chain and differ only in class and id.
	 */
	public static final class_2248 DEJECTED_VASE = register(
		new DejectedVaseBlock(class_4970.class_2251.method_9637().method_22488().method_9626(class_2498.field_11544)),
		"dejected_vase", true
	);
	public static final class_2248 ANXIOUS_VASE = register(
		new AnxiousVaseBlock(class_4970.class_2251.method_9637().method_22488().method_9626(class_2498.field_11544)),
		"anxious_vase", true
	);
	public static final class_2248 HYSTERICAL_VASE = register(
		new HystericalVaseBlock(class_4970.class_2251.method_9637().method_22488().method_9626(class_2498.field_11544)),
		"hysterical_vase", true
	);

	/**
	 * method_9629 receives the int 1, which Java widens to 1.0f; ASHEN_BRICKS must precede
	 * ASHEN_BRICKS_STAIRS, which calls method_9564() on it.
	 */
	public static final class_2248 ASHEN_BRICKS = register(
		new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1, 3.7f).method_9626(class_2498.field_11544)),
		"ashen_bricks", true
	);
	public static final class_2248 ASHEN_BRICKS_STAIRS = register(
		new class_2510(ASHEN_BRICKS.method_9564(), class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1, 3.7f).method_9626(class_2498.field_11544)),
		"ashen_bricks_stairs", true
	);
	public static final class_2248 ASHEN_BRICKS_SLAB = register(
		new class_2482(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1, 3.7f).method_9626(class_2498.field_11544)),
		"ashen_bricks_slab", true
	);
	public static final class_2248 ASHEN_BRICKS_WALL = register(
		new class_2544(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1, 3.7f).method_9626(class_2498.field_11544)),
		"ashen_bricks_wall", true
	);

	/**
	 * The chiseled, cracked and basalt blocks from here to the end all use method_9629(1.25f,
	 * 4.2f); they differ in class and in the class_2498 value passed to method_9626.
	 */
	public static final class_2248 CHISELED_ASHEN_BRICKS = register(
		new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_29034)),
		"chiseled_ashen_bricks", true
	);
	public static final class_2248 CHISELED_ASHEN_BRICKWORK = register(
		new class_2465(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_29034)),
		"chiseled_ashen_brickwork", true
	);
	public static final class_2248 CRACKED_ASHEN_BRICKS = register(
		new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"cracked_ashen_bricks", true
	);

	public static final class_2248 CARVED_DEEPSLATE = register(
		new class_2465(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_29033)),
		"carved_deepslate", true
	);
	public static final class_2248 CHISELED_BASALT = register(
		new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"chiseled_basalt", true
	);
	public static final class_2248 CRACKED_BASALT_BRICKS = register(
		new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"cracked_basalt_bricks", true
	);
	public static final class_2248 BASALT_BRICKS = register(
		new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"basalt_bricks", true
	);
	/**
	 * Reads BASALT_BRICKS.method_9564(), so BASALT_BRICKS must stay declared above this field.
	 */
	public static final class_2248 BASALT_BRICKS_STAIRS = register(
		new class_2510(BASALT_BRICKS.method_9564(), class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"basalt_bricks_stairs", true
	);
	public static final class_2248 BASALT_BRICKS_SLAB = register(
		new class_2482(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"basalt_bricks_slab", true
	);
	public static final class_2248 BASALT_BRICKS_WALL = register(
		new class_2544(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"basalt_bricks_wall", true
	);
	public static final class_2248 POLISHED_SMOOTH_BASALT = register(
		new class_2248(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"polished_smooth_basalt", true
	);
	/**
	 * Reads POLISHED_SMOOTH_BASALT.method_9564(), so that field must stay declared above this one.
	 */
	public static final class_2248 POLISHED_SMOOTH_BASALT_STAIRS = register(
		new class_2510(POLISHED_SMOOTH_BASALT.method_9564(), class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"polished_smooth_basalt_stairs", true
	);
	public static final class_2248 POLISHED_SMOOTH_BASALT_SLAB = register(
		new class_2482(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"polished_smooth_basalt_slab", true
	);
	public static final class_2248 POLISHED_SMOOTH_BASALT_WALL = register(
		new class_2544(class_4970.class_2251.method_9637().method_51368(class_2766.field_12653).method_29292().method_9629(1.25f, 4.2f).method_9626(class_2498.field_22143)),
		"polished_smooth_basalt_wall", true
	);

	/**
	 * The name is used unchanged as the path under the fixed "ancestral" namespace; for example,
	 * "paleshelf" becomes namespace "ancestral", path "paleshelf". When shouldRegisterItem is
	 * true, a new class_1747 wrapping block, with new class_1792.class_1793 settings, goes into
	 * class_7923.field_41178 first. The block then goes into class_7923.field_41175 under the same
	 * id, and the result of that second call is what the caller's field holds.
	 */
	public static  class_2248 register(class_2248 block, String name, boolean shouldRegisterItem) {
		class_2960 id = class_2960.method_60655("ancestral", name);

		if(shouldRegisterItem) {
			class_1747 blockItem = new class_1747(block, new class_1792.class_1793());
			class_2378.method_10230(class_7923.field_41178, id, blockItem);
		}
		return class_2378.method_10230(class_7923.field_41175, id, block);
	}

	// Registers the block item under both the plain and the "_hanging_" variant of the name
	public static  class_2248 registerSign(class_2248 block, String name, boolean shouldRegisterItem) {
		class_2960 id = class_2960.method_60655("ancestral", name);
		// replace swaps every underscore, not just the first: "petrified_sign" becomes
		// "petrified_hanging_sign", but "petrified_wall_sign" becomes
		// "petrified_hanging_wall_hanging_sign", and a name with no underscore leaves hangingId
		// equal to id.
		class_2960 hangingId = class_2960.method_60655("ancestral", name.replace("_", "_hanging_"));

		if(shouldRegisterItem) {
			class_1747 blockItem = new class_1747(block, new class_1792.class_1793());
			class_2378.method_10230(class_7923.field_41178, id, blockItem);
			// The same blockItem instance is stored under both ids, while the block itself is
			// registered only under id, so hangingId has no block of its own.
			class_2378.method_10230(class_7923.field_41178, hangingId, blockItem);
		}
		return class_2378.method_10230(class_7923.field_41175, id, block);
	}

	// Lets an existing block entity type also accept the given blocks
	private static void appendBlocksToType(class_2591<?> type, class_2248... withBlocks) {
		// The cast succeeds only if the BlockEntityTypeAccessor mixin has been applied to
		// class_2591; otherwise Java throws ClassCastException here.
		BlockEntityTypeAccessor acc = (BlockEntityTypeAccessor) type;
		Set<class_2248> oldSet = acc.getBlocks();
		// Old entries are copied first, then withBlocks. ImmutableSet keeps first-insertion order
		// and drops duplicates, so a block already present is not added twice, and an empty
		// withBlocks leaves the contents unchanged. A null in withBlocks makes Guava throw
		// NullPointerException. oldSet itself is never modified; the setter swaps in the new set.
		Set<class_2248> newSet = ImmutableSet.<class_2248>builder().addAll(oldSet).add(withBlocks).build();
		acc.setBlocks(newSet);
	}

	public static void initialize() {
		// Calling this static method first runs the class's static initialization, so every
		// register call above has already happened and SUSPICIOUS_SOUL_SAND is non-null here; a
		// repeated call rebuilds the same contents because duplicates are dropped.
		appendBlocksToType(class_2591.field_42780, SUSPICIOUS_SOUL_SAND);
	}
}
