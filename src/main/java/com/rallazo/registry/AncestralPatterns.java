/*
 * Adds the mod's two sherd items to the decorated pot sherd-to-pattern map, which it reaches
 * through an accessor mixin.
 */
package com.rallazo.registry;

import com.rallazo.mixin.DecoratedPotPatternsAccessor;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9766;

public final class AncestralPatterns {
	/**
	 * Both keys are built with the one-argument class_2960 factory, so their ids carry no
	 * "ancestral" namespace, unlike the other ids in this package.
	 */
	public static final class_5321<class_9766> NOISE_KEY = class_5321.method_29179(class_7924.field_42941,
			class_2960.method_60654("noise"));
	public static final class_5321<class_9766> RATTLE_KEY = class_5321.method_29179(class_7924.field_42941,
			class_2960.method_60654("rattle"));

	public static void initialize() {
		// Safely append to DecoratedPotPatterns.SHERD_TO_PATTERN via accessor+mixin
		Map<class_1792, class_5321<class_9766>> current = DecoratedPotPatternsAccessor.getSherdToPattern();
		// The existing map is copied in its iteration order and is never changed itself. The two
		// puts override any earlier entry for these items, and the setter then swaps in a
		// read-only view of the copy.
		Map<class_1792, class_5321<class_9766>> copy = new LinkedHashMap<>(current);
		copy.put(AncestralItems.NOISE_POTTERY_SHERD, NOISE_KEY);
		copy.put(AncestralItems.RATTLE_POTTERY_SHERD, RATTLE_KEY);
		DecoratedPotPatternsAccessor.setSherdToPattern(Collections.unmodifiableMap(copy));
		DecoratedPotPatternsAccessor.getSherdToPattern();

	}
}
