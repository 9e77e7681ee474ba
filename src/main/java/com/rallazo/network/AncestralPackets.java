/*
 * Holds the identifier for the bell impact shake packet, namespace "ancestral"; the class cannot
 * be instantiated.
 */
package com.rallazo.network;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public final class AncestralPackets {
	private AncestralPackets() {}

	public static final class_2960 BELL_IMPACT_SHAKE = class_2960.method_60655("ancestral", "bell_impact_shake");
}
