/*
 * Defines a network payload that carries one explosion position, registered under the identifier
 * "ancestral:staff_explosion_mark". The codec writes x, y and z as three doubles and reads them
 * back in the same order to rebuild the position. Reordering either side would silently swap the
 * axes.
 */
package com.rallazo.network;

import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record StaffExplosionMarkPayload(class_243 pos) implements class_8710 {
	public static final class_9154<StaffExplosionMarkPayload> ID = new class_9154<>(class_2960.method_60655("ancestral", "staff_explosion_mark"));

	public static final class_9139<class_9129, StaffExplosionMarkPayload> CODEC = class_9139.method_56438(
		(payload, buf) -> {
			buf.method_52940(payload.pos().field_1352);
			buf.method_52940(payload.pos().field_1351);
			buf.method_52940(payload.pos().field_1350);
		}, buf -> new StaffExplosionMarkPayload(
		new class_243(
			buf.readDouble(),
			buf.readDouble(),
			buf.readDouble()
		))
	);

	@Override
	public class_9154<? extends class_8710> method_56479() { return ID; }
}
