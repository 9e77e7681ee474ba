/*
 * A shield item with 384 durability that passes itself to class_2315.method_10009 when
 * constructed, starts being used when used, with a 72000-tick limit, and reports
 * class_1839.field_8949 as its use action. isBlockingWithMirrorShield lets other code test whether
 * a player's active item is this shield while method_6039 holds. The translation key gains a
 * suffix from a stack's colour component, and method_7878 accepts the shard item in addition to
 * whatever the parent accepts.
 */
package com.rallazo.items;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1746;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1819;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2315;
import net.minecraft.class_2561;
import net.minecraft.class_5151;
import net.minecraft.class_9334;

public class MirrorShieldItem extends class_1819 implements class_5151 {

	public MirrorShieldItem(class_1792.class_1793 settings) {
		// method_7895(384) is applied to the settings before super receives them, so the parent is
		// built with that value.
		super(settings.method_7895(384));
		class_2315.method_10009(this, class_1738.field_7879);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 itemStack = user.method_5998(hand);

		user.method_6019(hand);

		return class_1271.method_22428(itemStack);
	}

	public static boolean isBlockingWithMirrorShield(class_1657 player) {
		// Both checks are needed: the item returned by method_6030 is tested only while
		// method_6039 holds.
		return player.method_6039() && player.method_6030().method_7909() instanceof MirrorShieldItem;
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		// 72000 ticks is one hour at 20 ticks per second.
		return 72000;
	}

	@Override
	public String method_7866(class_1799 stack) {
		class_1767 dyeColor = stack.method_57824(class_9334.field_49620);
		if (dyeColor != null) {
			String string = this.method_7876();
			// Example: a stack with a colour component gets this item's key, a dot, and that
			// colour's method_7792 value; without the component the parent's key is used.
			return string + "." + dyeColor.method_7792();
		} else {
			return super.method_7866(stack);
		}
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8949;
	}

	@Override
	public boolean method_7878(class_1799 stack, class_1799 ingredient) {
		// The shard check short-circuits, so the parent is asked only for other ingredients.
		return ingredient.method_7909() == class_1802.field_38746 || super.method_7878(stack, ingredient);
	}

	public class_1304 method_7685() {
		return class_1304.field_6171;
	}

	/**
	 * Tooltip lines come entirely from class_1746.method_7705 for this stack; the context and
	 * type arguments are not used.
	 */
	@Override
	public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
		class_1746.method_7705(stack, tooltip);
	}
}
