/*
 * Holds a single constant id built from namespace "ancestral" and path "bell_impact_shake".
 */
package com.rallazo.utils;

import net.minecraft.class_2960;

public final class AncestralPackets {
    public static final class_2960 BELL_IMPACT_SHAKE = class_2960.method_60655("ancestral", "bell_impact_shake");

    private AncestralPackets() {}
}
