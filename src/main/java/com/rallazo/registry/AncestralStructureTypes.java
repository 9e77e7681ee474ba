/*
 * Registers the mountain jigsaw structure type, whose codec comes from
 * MountainJigsawStructure.CODEC. MOUNTAIN_JIGSAW stays null until initialize assigns the
 * registered value.
 */
package com.rallazo.registry;

import com.rallazo.world.structure.MountainJigsawStructure;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

public class AncestralStructureTypes {
	public static class_7151<MountainJigsawStructure> MOUNTAIN_JIGSAW;

	public static void initialize() {
		MOUNTAIN_JIGSAW = class_2378.method_10230(
			class_7923.field_41147,
			class_2960.method_60655("ancestral", "mountain_jigsaw"),
			() -> MountainJigsawStructure.CODEC
		);
	}
}
