/*
 * Three head injections change how class_1657 handles the mirror and returnal shields. method_6056
 * records a use statistic and takes 1 + floor(amount) durability from an active shield when amount
 * is at least 3. If the shield breaks, it clears the hand's slot and plays a sound. method_7284
 * puts both shields on a cooldown of 100. On the server, method_5643 cancels damage from
 * projectiles with a living owner while the mirror shield blocks. While the returnal shield
 * blocks, it sends half the damage back at method_5529's entity.
 */
package com.rallazo.mixin;

import com.rallazo.items.MirrorShieldItem;
import com.rallazo.items.ReturnalShieldItem;
import com.rallazo.registry.AncestralItems;

import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin {

	@Shadow
	public abstract void method_7353(class_2561 message, boolean overlay);

	/**
	 * At HEAD this runs first, and the original method body still runs afterward.
	 */
	@Inject(method = "method_6056", at = @At("HEAD"))
	private void ancestral$damageMirrorShield(float amount, CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;

		class_1799 activeStack = player.method_6030();
		if (activeStack.method_31574(AncestralItems.MIRROR_SHIELD) || activeStack.method_31574(AncestralItems.RETURNAL_SHIELD)) {
			// The statistic is only added on the server, but the durability loss below runs on
			// both sides.
			if (!player.method_37908().field_9236) {
				player.method_7259(class_3468.field_15372.method_14956(activeStack.method_7909()));
			}

			if (amount >= 3.0F) {
				// amount 3.0 costs 4, and amount 5.7 costs 1 + 5 = 6. Below 3, nothing is taken.
				int i = 1 + class_3532.method_15375(amount);
				class_1268 hand = player.method_6058();
				activeStack.method_7970(i, player, class_1309.method_56079(hand));

				if (activeStack.method_7960()) {
					// The slot is picked from the hand: field_5808 maps to field_6173, anything
					// else to field_6171. Pitch varies randomly between 0.8 and 1.2.
					player.method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, class_1799.field_8037);
					player.method_6021();
					player.method_5783(
							class_3417.field_15239,
							0.8F,
							0.8F + player.method_37908().field_9229.method_43057() * 0.4F
					);
				}
			}
		}
	}


	@Inject(method = "method_7284", at = @At("HEAD"))
	private void ancestral$disableMirrorShield(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;

		class_1799 activeStack = player.method_6030();
		if (activeStack.method_31574(AncestralItems.MIRROR_SHIELD) || activeStack.method_31574(AncestralItems.RETURNAL_SHIELD)) {
			// Both items get the cooldown whichever one was active, so switching to the other
			// shield gives no way around it.
			player.method_7357().method_7906(AncestralItems.RETURNAL_SHIELD, 100);
			player.method_7357().method_7906(AncestralItems.MIRROR_SHIELD, 100);
		}
	}


	@Shadow
	protected abstract void method_6056(float amount);

	/**
	 * Marked cancellable so that setReturnValue can end method_5643 before its body runs.
	 */
	@Inject(method = "method_5643", at = @At("HEAD"), cancellable = true)
	private void ancestral$shieldEffects(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		class_1657 player = (class_1657) (Object) this;
		if (player.method_37908().field_9236) {
			return;
		}
		System.out.println("as");
		if (MirrorShieldItem.isBlockingWithMirrorShield(player)) {
			class_1297 direct = source.method_5526();
			System.out.println(direct);
			// Only projectiles with a class_1309 owner are stopped. Other damage still reaches the
			// original body, because the return at 239 only leaves this injection.
			if (direct instanceof class_1676 projectile) {
				class_1297 owner = projectile.method_24921();
				if (owner instanceof class_1309 livingOwner) {
					class_1799 stack = player.method_5998(player.method_6058());
					if (stack.method_31574(AncestralItems.MIRROR_SHIELD)) {
						stack.method_7970(3, player, class_1309.method_56079(player.method_6058()));
					}
					cir.setReturnValue(false);
					cir.cancel();
					projectile.field_6037 = true;
				}
			}
			// The mirror shield takes priority: while it blocks, the returnal check is never
			// reached.
			return;
		}

		if (ReturnalShieldItem.isBlockingWithReturnalShield(player)) {
			class_1297 attacker = source.method_5529();
			if (attacker instanceof class_1309 living) {
				// 8 incoming damage sends 4 back, using a source from the player's
				// method_48923().method_48831(). The player's own damage is not cancelled.
				float reflectedDamage = amount * 0.5F;
				living.method_5643(player.method_48923().method_48831(), reflectedDamage);
				class_1799 stack = player.method_5998(player.method_6058());
				if (stack.method_31574(AncestralItems.RETURNAL_SHIELD)) {
					stack.method_7970(3, player, class_1309.method_56079(player.method_6058()));
				}
			}
		}

	}
}
