/*
 * Supplies EchoArrowEntity instances for the two ways this arrow item is launched: one built from
 * a shooter and the stack it was shot from, and one built at a bare position with no shooter.
 */
package com.rallazo.items;

import com.rallazo.entity.EchoArrowEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2374;

import org.jetbrains.annotations.Nullable;

public class EchoArrowItem extends class_1744 {

	public EchoArrowItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, @Nullable class_1799 shotFrom ) {
		return new EchoArrowEntity(world, shooter, stack.method_46651(1), shotFrom);
	}
	@Override
	public class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction) {
		EchoArrowEntity echoArrowEntity = new EchoArrowEntity(world, pos.method_10216(), pos.method_10214(), pos.method_10215(), stack.method_46651(1), null);
		// The position-based arrow has a null shooter, and its field_7572 is set to
		// class_1666.field_7593 here; the shooter-based path leaves that field at whatever
		// EchoArrowEntity sets.
		echoArrowEntity.field_7572 = class_1665.class_1666.field_7593;
		return echoArrowEntity;
	}

}
