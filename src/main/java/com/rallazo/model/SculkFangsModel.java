/*
 * Defines the client-side fangs model as a part tree with a base block called "all" and two tall
 * jaws hung from it. getTexturedModelData builds the part layout that the constructor later looks
 * up by the same child names, so the names "all", "jaw_1" and "jaw_2" must match in both places.
 * No pose is set per frame; the pose comes only from applyAttackAnimation, which first resets
 * every part and then samples the ATTACK keyframes at a time derived from a 0–1 progress value.
 */
package com.rallazo.model;

import com.rallazo.animation.SculkFangsAnimations;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_5597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;
import net.minecraft.class_7187;

import org.joml.Vector3f;

@Environment(EnvType.CLIENT)
public class SculkFangsModel extends class_5597<class_1297> {
	private final class_630 root;

	private final class_630 all;
	private final class_630 jaw1;
	private final class_630 jaw2;

	public SculkFangsModel(class_630 root) {
		this.root = root;

		// A lookup by name fails unless getTexturedModelData created a child with that exact name,
		// and the jaws must be looked up under "all" because that is where they were added.
		this.all = root.method_32086("all");
		this.jaw1 = this.all.method_32086("jaw_1");
		this.jaw2 = this.all.method_32086("jaw_2");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();

		// The base box is 16 wide, 16 tall and 20 deep, spanning y -16..0 around a pivot at (0,
		// 24, 0), with UV offset (72, 0) on the 256×256 texture.
		class_5610 all = root.method_32117("all", class_5606.method_32108().method_32101(72, 0).method_32098(-8, -16, -10, 16, 16, 20, new class_5605(0.0F)), class_5603.method_32090(0, 24, 0));

		// The jaw pivot at y -16 sits on top of the base box, and each jaw rises 32 units from
		// there. jaw_1 covers x -8..0 and jaw_2 covers x 0..8, so together they span the base's
		// 16-unit width, each inflated by 0.01.
		all.method_32117("jaw_1", class_5606.method_32108().method_32101(36, 32).method_32098(-8.0F, -32.0F, -10.0F, 8.0F, 32.0F, 20.0F, new class_5605(0.01F)), class_5603.method_32090(0, -16, 0));
		all.method_32117("jaw_2", class_5606.method_32108().method_32101(0, 0).method_32098(0.0F, -32.0F, -10.0F, 8.0F, 32.0F, 20.0F, new class_5605(0.01F)), class_5603.method_32090(0, -16, 0));

		return class_5607.method_32110(modelData, 256, 256);
	}

	/**
	 * Left empty on purpose, so limb swing, age and head angles never move any part.
	 */
	@Override
	public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

	}

	@Override
	public class_630 method_32008() {
		return root;
	}

	public void resetTransform() {
		root.method_32088().forEach(class_630::method_41923);
	}

	/**
	 * Progress is a fraction of the clip: with progress 0.5 and a clip length of 1.0 from
	 * comp_597, the keyframes are sampled at 500 in the ×1000 time unit passed to method_41827.
	 */
	public void applyAttackAnimation(float progress) {
		long animationTime = (long) (progress * SculkFangsAnimations.ATTACK.comp_597() * 1000f);

		// The reset must come before sampling so each call starts from the default pose rather
		// than from the previous call's result.
		this.resetTransform();
		class_7187.method_41827(this, SculkFangsAnimations.ATTACK, animationTime, 1f, new Vector3f());
	}
}
