/*
 * Defines a large scowl mesh, with a body carrying both arms and the head, plus two legs hung from
 * the root "all". Each frame it resets every part and applies one keyframe animation. The
 * animation is picked from the enum value returned by entity.getAnim(), not from which animation
 * states happen to be running. Idle, walk and attack play at the entity's speed multiplier, and
 * every other state plays at a fixed rate of 1.
 */
package com.rallazo.model;

import com.rallazo.animation.ScowlEntityAnimation;
import com.rallazo.entity.ScowlEntity;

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
public class ScowlEntityModel<T extends ScowlEntity> extends class_5597<T> {
	public static final class_5601 LAYER;
	private final class_630 root;
	private final class_630 all;
	private final class_630 body;
	private final class_630 right_arm;
	private final class_630 left_arm;
	private final class_630 head;
	private final class_630 right_leg;
	private final class_630 left_leg;

	public ScowlEntityModel(class_630 root) {
		this.root = root;
		this.all = this.root.method_32086("all");
		this.body = this.all.method_32086("body");
		this.right_arm = this.body.method_32086("right_arm");
		this.left_arm = this.body.method_32086("left_arm");
		this.head = this.body.method_32086("head");
		this.right_leg = this.all.method_32086("right_leg");
		this.left_leg = this.all.method_32086("left_leg");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 all = modelPartData.method_32117("all", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// The body pivot sits at y -13 under "all". The legs also pivot at y -13 and are 13 tall,
		// so their bottoms end exactly at the origin of "all", at y 24 in root space.
		class_5610 body = all.method_32117("body", class_5606.method_32108().method_32101(0, 0).method_32098(-9.0F, -21.0F, -6.0F, 18.0F, 21.0F, 11.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -13.0F, 0.0F));
		body.method_32117("right_arm", class_5606.method_32108().method_32101(44, 50).method_32098(-4.0F, -4.0F, -4.0F, 8.0F, 28.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(-13.0F, -17.0F, -1.0F));
		body.method_32117("left_arm", class_5606.method_32108().method_32101(0, 58).method_32098(-4.0F, -4.0F, -4.0F, 8.0F, 28.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(13.0F, -17.0F, -1.0F));
		body.method_32117("head", class_5606.method_32108().method_32101(0, 32).method_32098(-8.0F, -16.0F, -6.0F, 16.0F, 16.0F, 10.0F, new class_5605(0.0F)).method_32101(47, 0).method_32098(8.0F, -12.0F, 0.0F, 6.0F, 8.0F, 2.0F, new class_5605(0.0F)).method_32101(63, 0).method_32098(-14.0F, -12.0F, 0.0F, 6.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -21.0F, 0.0F));
		// Dilation -0.1 shrinks each leg box by 0.1 on every side without changing its texture
		// mapping.
		all.method_32117("right_leg", class_5606.method_32108().method_32101(58, 10).method_32098(-3.0F, 0.0F, -4.0F, 6.0F, 13.0F, 6.0F, new class_5605(-0.1F)), class_5603.method_32090(-6.0F, -13.0F, 0.0F));
		all.method_32117("left_leg", class_5606.method_32108().method_32101(82, 10).method_32098(-3.0F, 0.0F, -4.0F, 6.0F, 13.0F, 6.0F, new class_5605(-0.1F)), class_5603.method_32090(6.0F, -13.0F, 0.0F));
		return class_5607.method_32110(modelData, 128, 128);
	}

	public void method_2816(T entity, float limbSwing, float limbSwingAmount, float tickDelta) {
		// The multiplier is read once, so all three scaled animations below use the same value for
		// this frame.
		float animationSpeedMultiplier = entity.getAnimationSpeedMultiplier();
		// Resets every part through the same root that method_32008 returns. Keyframes add onto
		// the current transforms, so skipping this would stack poses across frames.
		this.method_32008().method_32088().forEach(class_630::method_41923);
		float animationProgress = entity.field_6012 + tickDelta;
		// Exactly one case applies per frame. An enum value with no case here leaves the model in
		// its freshly reset default pose.
		switch (entity.getAnim()) {
			case FROZEN:
				this.method_43782(entity.frozen, ScowlEntityAnimation.FROZEN, animationProgress, 1.0F);
				break;
			case WAKING_UP:
				this.method_43782(entity.wakingUp, ScowlEntityAnimation.WAKING_UP, animationProgress, 1.0F);
				break;
			case IDLE:
				// A multiplier of 1.5, for example, runs the idle keyframes 50% faster than the
				// tick clock.
				this.method_43782(entity.idle, ScowlEntityAnimation.IDLE, animationProgress, animationSpeedMultiplier);
				break;
			case WALK:
				this.method_43782(entity.walk, ScowlEntityAnimation.WALK, animationProgress, animationSpeedMultiplier);
				break;
			case ATTACK:
				this.method_43782(entity.attack, ScowlEntityAnimation.ATTACK, animationProgress, animationSpeedMultiplier);
				break;
			case CHARGE_UP:
				this.method_43782(entity.chargeUp, ScowlEntityAnimation.CHARGE_UP, animationProgress, 1.0F);
				break;
			case CHARGE:
				this.method_43782(entity.charge, ScowlEntityAnimation.CHARGE, animationProgress, 1.0F);
				break;
			case RUN_INTO:
				this.method_43782(entity.runInto, ScowlEntityAnimation.RUN_INTO, animationProgress, 1.0F);
				break;
			case SLEEP:
				this.method_43782(entity.sleep, ScowlEntityAnimation.SLEEP, animationProgress, 1.0F);
		}

	}

	/**
	 * Left empty, so head yaw and pitch never move the head, and poses come only from the keyframe
	 * animation.
	 */
	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	public class_630 method_32008() {
		return this.root;
	}

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		this.root.method_22699(matrices, vertices, light, overlay, color);
	}

	static {
		LAYER = new class_5601(class_2960.method_60655("ancestral", "scowl"), "main");
	}
}
