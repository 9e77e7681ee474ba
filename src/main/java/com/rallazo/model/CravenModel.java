/*
 * Defines a craven mesh: a block head with a snout and two side flaps, standing on two short legs.
 * Each frame, method_2816 resets all parts and applies one keyframe animation picked from the
 * states held in entity.anim. Then method_2819 adds head yaw and pitch from the look direction,
 * unless the entity is alerting or running to scowl. barrel_end is an empty child of the head,
 * held so its transform can be read relative to the snout.
 */
package com.rallazo.model;

import com.rallazo.animation.CravenAnimation;
import com.rallazo.entity.CravenEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5597;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class CravenModel<T extends CravenEntity> extends class_5597<T> {
	public static final class_5601 LAYER;
	private final class_630 root;
	private final class_630 all;
	private final class_630 h_head;
	private final class_630 barrel_end;
	private final class_630 right_leg;
	private final class_630 left_leg;

	public CravenModel(class_630 root) {
		this.root = root;
		this.all = this.root.method_32086("all");
		this.h_head = this.all.method_32086("h_head");
		this.barrel_end = this.h_head.method_32086("barrel_end");
		this.right_leg = this.all.method_32086("right_leg");
		this.left_leg = this.all.method_32086("left_leg");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 all = modelPartData.method_32117("all", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// The flap at x -10 is built with the mirror flag on, and the flag is set back to false
		// before the flap at x 6. So only the first flap's texture is flipped, and both can share
		// the same texture layout.
		class_5610 h_head = all.method_32117("h_head", class_5606.method_32108().method_32101(0, 0).method_32098(-6.0F, -12.0F, -6.0F, 12.0F, 12.0F, 12.0F, new class_5605(0.0F)).method_32101(0, 38).method_32098(-3.0F, -8.0F, -14.0F, 6.0F, 6.0F, 8.0F, new class_5605(0.0F)).method_32101(48, 0).method_32096().method_32098(-10.0F, -10.0F, -1.0F, 4.0F, 8.0F, 2.0F, new class_5605(0.0F)).method_32106(false).method_32101(36, 0).method_32098(6.0F, -10.0F, -1.0F, 4.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -10.0F, 0.0F));
		// This part has no boxes. Its pivot at 0,-5,-14 in head space sits at the centre of the
		// snout's front face, since the snout spans z -14..-6 and y -8..-2.
		h_head.method_32117("barrel_end", class_5606.method_32108(), class_5603.method_32090(0.0F, -5.0F, -14.0F));
		all.method_32117("right_leg", class_5606.method_32108().method_32101(0, 24).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -8.0F, 0.0F));
		all.method_32117("left_leg", class_5606.method_32108().method_32101(16, 24).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 10.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -8.0F, 0.0F));
		return class_5607.method_32110(modelData, 64, 64);
	}

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		this.root.method_22699(matrices, vertices, light, overlay, color);
	}

	public class_630 method_32008() {
		return this.root;
	}

	// Wraps the angle difference into [-PI, PI) before interpolating.
	protected float lerpAngle(float delta, float start, float end) {
		// Java's % keeps the dividend's sign, so the loop fixes negative results and the while
		// fixes positive ones. E.g. start 3.0, end -3.0: the difference -6.0 stays -6.0, then
		// gains 2π to reach 0.283. With delta 0.5 the result is 3.0 + 0.1416 = 3.1416, taking the
		// short way across ±π.
		float wrapped;
		for(wrapped = (end - start) % 6.2831855F; wrapped < -3.1415927F; wrapped += 6.2831855F) {
		}

		while(wrapped >= 3.1415927F) {
			wrapped -= 6.2831855F;
		}

		return start + delta * wrapped;
	}

	public void method_2816(T entity, float limbSwing, float limbSwingAmount, float tickDelta) {
		this.resetAll();
		float animationProgress = entity.field_6012 + tickDelta;
		// When method_5765 is true the idle animation is used outright, overriding alert, run and
		// walk.
		if (entity.method_5765()) {
			this.method_43781(entity.anim.IDLE, CravenAnimation.idle, animationProgress);
		} else if (entity.anim.ALERT.method_41327()) {
			this.method_43781(entity.anim.ALERT, CravenAnimation.alert, animationProgress);
		} else {
			if (entity.anim.RUN.method_41327()) {
				// Run and walk pass speed 2.0, so their keyframes play twice as fast as the
				// progress clock. The returns keep idle from also being applied.
				this.method_43782(entity.anim.RUN, CravenAnimation.run, animationProgress, 2.0F);
				return;
			}

			if (entity.anim.WALK.method_41327()) {
				this.method_43782(entity.anim.WALK, CravenAnimation.walk, animationProgress, 2.0F);
				return;
			}

			this.method_43781(entity.anim.IDLE, CravenAnimation.idle, animationProgress);
		}

	}

	private void resetAll() {
		this.root.method_32088().forEach(class_630::method_41923);
	}

	/**
	 * Runs after method_2816 has reset and posed the parts. The yaw assignment therefore replaces
	 * any animated head yaw, while pitch is added on top of the animated pitch.
	 */
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float animationProgress, float netHeadYaw, float headPitch) {
		if (entity != null) {
			if (!entity.isAlerting() && !entity.isRunningToScowl()) {
				// Degrees-to-radians factor π/180, e.g. a net head yaw of 30 degrees becomes about
				// 0.5236 radians.
				float rad = 0.017453292F;
				this.h_head.field_3675 = netHeadYaw * rad;
				this.h_head.field_3654 += headPitch * rad;
			}
		}
	}

	static {
		LAYER = new class_5601(class_2960.method_60655("ancestral", "craven"), "main");
	}
}
