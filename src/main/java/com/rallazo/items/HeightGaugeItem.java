/*
 * Shows the user's current Y coordinate, after the translation key tooltip.ancestral.height_gauge,
 * as a message built on the server. The number is formatted to two decimals with Locale.ROOT so
 * the decimal mark is always a dot; the client only returns the result.
 */
package com.rallazo.items;

import java.util.Locale;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class HeightGaugeItem extends class_1792 {

	public HeightGaugeItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		if (!world.field_9236) {
			// server side: get player's current Y coordinate and send to player
			double y = user.method_23318();
			user.method_7353(class_2561.method_43471("tooltip.ancestral.height_gauge").method_27693(": " + String.format(Locale.ROOT, "%.2f", y)), true);
		}
		// allow continuous clicking (result does not consume item)
		return new class_1271<>(class_1269.field_5812, user.method_5998(hand));
	}
}
