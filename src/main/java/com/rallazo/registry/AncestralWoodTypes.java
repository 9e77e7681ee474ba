/*
 * Defines the petrified block set type and wood type, both named "ancestral:petrified", and
 * registers them through invoker mixins. PETRIFIED_BLOCK_SET_TYPE must stay declared above
 * PETRIFIED, because the wood type reads it during static initialization.
 */
package com.rallazo.registry;

import com.rallazo.mixin.BlockSetTypeInvoker;
import com.rallazo.mixin.WoodTypeInvoker;

import net.minecraft.class_2960;
import net.minecraft.class_4719;
import net.minecraft.class_8177;

public class AncestralWoodTypes {
	public static final class_8177 PETRIFIED_BLOCK_SET_TYPE = new class_8177(
			class_2960.method_60655("ancestral", "petrified").toString());

	public static final class_4719 PETRIFIED = new class_4719(class_2960.method_60655("ancestral", "petrified").toString(),
			PETRIFIED_BLOCK_SET_TYPE);

		public static void initialize() {
			BlockSetTypeInvoker.invokeRegister(PETRIFIED_BLOCK_SET_TYPE);
			WoodTypeInvoker.invokeRegister(PETRIFIED);
		}
}
