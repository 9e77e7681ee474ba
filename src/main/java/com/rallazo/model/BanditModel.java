/*
 * Defines and animates a humanoid bandit mesh. getTexturedModelData builds the part tree, and the
 * constructor fetches parts by the same names. Each frame, method_2816 resets every part and
 * applies exactly one keyframe animation, chosen by priority from the entity's animation states.
 * method_2819 is empty, so head yaw and pitch never alter the pose. method_2803 moves a matrix
 * stack to a hand's pivot by replaying the same parent-then-child transforms the renderer uses.
 */
package com.rallazo.model;

import com.rallazo.animation.BanditAnimation;
import com.rallazo.entity.BanditEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1306;
import net.minecraft.class_2960;
import net.minecraft.class_3881;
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
public class BanditModel<T extends BanditEntity> extends class_5597<T> implements class_3881 {
	public static final class_5601 LAYER;
	private final class_630 root;
	private final class_630 all;
	private final class_630 bipedRightHand;
	private final class_630 bipedLeftHand;
	private final class_630 body;
	private final class_630 head;
	private final class_630 right_leg;
	private final class_630 left_leg;

	public BanditModel(class_630 root) {
		this.root = root;
		this.all = this.root.method_32086("all");
		this.bipedRightHand = this.all.method_32086("bipedRightHand");
		this.bipedLeftHand = this.all.method_32086("bipedLeftHand");
		this.body = this.all.method_32086("body");
		// The head is a child of body, not of "all", so any body motion in an animation also
		// carries the head.
		this.head = this.body.method_32086("head");
		this.right_leg = this.all.method_32086("right_leg");
		this.left_leg = this.all.method_32086("left_leg");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 all = modelPartData.method_32117("all", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		all.method_32117("bipedRightHand", class_5606.method_32108().method_32101(32, 56).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-6.0F, -22.0F, 0.0F));
		all.method_32117("bipedLeftHand", class_5606.method_32108().method_32101(56, 22).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(6.0F, -22.0F, 0.0F));
		// Boxes with dilation 0.5 are inflated by half a unit on every side while keeping their
		// texture mapping, which lets them sit as an outer layer over the 0.0 boxes.
		class_5610 body = all.method_32117("body", class_5606.method_32108().method_32101(0, 36).method_32098(-4.0F, -12.0F, -3.0F, 8.0F, 12.0F, 6.0F, new class_5605(0.0F)).method_32101(0, 0).method_32098(-8.0F, -12.0F, -3.0F, 16.0F, 6.0F, 6.0F, new class_5605(0.5F)).method_32101(28, 42).method_32098(-4.0F, -3.0F, -3.0F, 8.0F, 8.0F, 6.0F, new class_5605(0.5F)).method_32101(51, 51).method_32098(-4.0F, -10.0F, 3.0F, 8.0F, 10.0F, 5.0F, new class_5605(0.0F)).method_32101(32, 12).method_32098(-6.0F, -15.0F, 3.0F, 12.0F, 5.0F, 5.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -12.0F, 0.0F));
		body.method_32117("head", class_5606.method_32108().method_32101(0, 12).method_32098(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F)).method_32101(0, 12).method_32098(-4.0F, -10.0F, -4.0F, 8.0F, 12.0F, 8.0F, new class_5605(0.5F)).method_32101(24, 24).method_32098(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -12.0F, 0.0F));
		all.method_32117("right_leg", class_5606.method_32108().method_32101(16, 54).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(-2.0F, -12.0F, 0.0F));
		all.method_32117("left_leg", class_5606.method_32108().method_32101(0, 54).method_32098(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(2.0F, -12.0F, 0.0F));
		return class_5607.method_32110(modelData, 128, 128);
	}

	public void method_2816(T entity, float limbSwing, float limbSwingAmount, float tickDelta) {
		// Keyframe animations add onto the current part transforms, so the reset must come first.
		// Without it, last frame's pose would accumulate and linger on parts the new animation
		// does not key.
		this.resetAll();
		// Progress is the entity's age in ticks plus the partial tick, e.g. age 100 with tickDelta
		// 0.25 gives 100.25.
		float animationProgress = entity.field_6012 + tickDelta;
		// Priority is sleep, then admire, attack, walk, and finally idle. Only the first running
		// state is applied, so an entity both walking and attacking shows just the attack. The
		// idle branch animates only if the idle state itself is running.
		if (entity.sleepAnimationState.method_41327()) {
			this.method_43781(entity.sleepAnimationState, BanditAnimation.SLEEP, animationProgress);
		} else if (entity.admireAnimationState.method_41327()) {
			this.method_43781(entity.admireAnimationState, BanditAnimation.ADMIRE, animationProgress);
		} else if (entity.attackAnimationState.method_41327()) {
			this.method_43781(entity.attackAnimationState, BanditAnimation.ATTACK, animationProgress);
		} else if (entity.walkAnimationState.method_41327()) {
			this.method_43781(entity.walkAnimationState, BanditAnimation.WALK, animationProgress);
		} else {
			this.method_43781(entity.idleAnimationState, BanditAnimation.IDLE, animationProgress);
		}

	}

	public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	private void resetAll() {
		// Visits every part in the tree, root included, and restores each one's default pivot,
		// rotation and scale.
		this.root.method_32088().forEach(class_630::method_41923);
	}

	public class_630 method_32008() {
		return this.root;
	}

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		this.root.method_22699(matrices, vertices, light, overlay, color);
	}

	public void method_2803(class_1306 arm, class_4587 matrices) {
		// The "all" transform must be applied before the arm's, mirroring the parent-to-child
		// order used when rendering. Otherwise the hand position would ignore any root motion.
		this.all.method_22703(matrices);
		class_630 part = arm == class_1306.field_6183 ? this.bipedRightHand : this.bipedLeftHand;
		part.method_22703(matrices);
		// For the arm equal to field_6183 the right hand is used and the stack shifts +1/16 unit
		// on x. For the other arm it shifts -1/16 from the left hand.
		float side = arm == class_1306.field_6183 ? 1.0F : -1.0F;
		matrices.method_46416(side / 16.0F, 0.0F, 0.0F);
	}

	static {
		LAYER = new class_5601(class_2960.method_60655("ancestral", "bandit"), "main");
	}
}
