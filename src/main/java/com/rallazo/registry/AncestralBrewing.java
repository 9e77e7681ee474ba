/*
 * Adds three potion recipes by hooking the FabricBrewingRecipeRegistryBuilder.BUILD event;
 * initialize only registers the callback, and the recipes are added when the event fires.
 */
package com.rallazo.registry;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1802;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_7923;

public class AncestralBrewing {
	public static void initialize() {
		FabricBrewingRecipeRegistryBuilder.BUILD.register(registry -> {
			// This recipe's output, class_1847.field_8996, is the input of the next two recipes,
			// chaining them from class_1847.field_8999.
			registry.registerPotionRecipe(class_1847.field_8999, class_1856.method_8091(AncestralItems.FINE_SOUL_SAND),class_7923.field_41179.method_47983(class_1847.field_8996.comp_349()));
			registry.registerPotionRecipe(class_1847.field_8996, class_1856.method_8091(class_1802.field_8725),class_7923.field_41179.method_47983(class_1847.field_8989.comp_349()));
			registry.registerPotionRecipe(class_1847.field_8996, class_1856.method_8091(class_1802.field_8601),class_7923.field_41179.method_47983(class_1847.field_8976.comp_349()));
		});
	}
}
