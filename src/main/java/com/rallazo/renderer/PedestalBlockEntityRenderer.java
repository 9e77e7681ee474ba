/*
 * Block entity renderer that shows a pedestal's held item floating above it and spinning. Each
 * frame it turns world time into seconds, adds a per-position phase so neighbouring pedestals are
 * out of step, and asks the item model whether the item is flat. It then positions, rotates,
 * optionally tilts and halves the item before handing it to the item renderer. Lighting is sampled
 * from the block above rather than taken from the passed light value.
 */
package com.rallazo.renderer;

import com.rallazo.blockentity.PedestalBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class PedestalBlockEntityRenderer implements class_827<PedestalBlockEntity> {

    // Tunables
    private static final float SPIN_DEG_PER_SEC = 40f; // degrees per second
    private static final float BOB_PERIOD_SEC   = 2.0f;  // bob cycle length
    private static final float BOB_AMPLITUDE    = 0.1f;  // blocks
    private static final float BASE_HEIGHT      = 1.2f;  // ~1.0 + small clearance

    public PedestalBlockEntityRenderer(class_5614.class_5615 ctx) { }

    @Override
    public void method_3569(PedestalBlockEntity be, float tickDelta, class_4587 matrices,
                            class_4597 vertices, int light, int overlay) {
        class_1799 stack = be.getStack();
        // An empty stack, or a block entity not yet attached to a world, draws nothing.
        if (stack.method_7960() || be.method_10997() == null) return;

        class_1937 world = be.method_10997();
        class_2338 pos = be.method_11016();
        class_310 mc = class_310.method_1551();

        // Example: a world time of 40 with a tickDelta of 0.5 gives 2.025 seconds.
        float tSec = ((world.method_8510() + tickDelta) / 20f); // seconds
        // Stable pseudo-random phase from position to avoid synchronicity
        int seed = (pos.method_10263() * 734287 + pos.method_10264() * 912931 + pos.method_10260() * 438289)
                ^ 0x5f3759df;
        // seed & 0xFFFF lies between 0 and 65535, and scaling it gives 0 up to just under 360;
        // 32768 maps to 180 degrees.
        float phaseDeg = (seed & 0xFFFF) * 0.005493164f; // map to [0,360)
        // At 2 seconds with a phase of 180 degrees, the spin is 80 + 180 = 260 degrees.
        float spinDeg  = (tSec * SPIN_DEG_PER_SEC) + phaseDeg;
        float bob      = (float)Math.sin((tSec + phaseDeg/360f) * (Math.PI * 2.0 / BOB_PERIOD_SEC)) * BOB_AMPLITUDE;

        // Baked model to determine flat vs 3D
        class_1087 model = mc.method_1480().method_4019(stack, world, null, 0);
        boolean flatSprite = !model.method_4712(); // vanilla item heuristic

        // Light sampling slightly above pedestal
        int lightAbove = class_761.method_23794(world, pos.method_10084());

        // Scale: equivalent to half-block target; leave pedestal top visible
        float scale = 0.5f;

        // Every transform below is undone by the matching pop, leaving the caller's stack
        // unchanged.
        matrices.method_22903();

        // Move up from pedestal top; center XZ
        matrices.method_22904(0.5, BASE_HEIGHT, 0.5);

        // Spin (Y-up)
        matrices.method_22907(class_7833.field_40716.rotationDegrees(spinDeg));

        // Tilt flat sprites slightly; keep 3D models as-is
        if (flatSprite) {
            // The 15 degree tilt about X comes after the spin, so it tilts within the already spun
            // frame.
            matrices.method_22907(class_7833.field_40714.rotationDegrees(15.0F));
        }

        matrices.method_22905(scale, scale, scale);

        // The light sampled above the pedestal replaces the incoming light value; the world and a
        // seed of 0 are passed for the model lookup.
        mc.method_1480().method_23178(
                stack,
                class_811.field_4319,
                lightAbove,
                overlay,
                matrices,
                vertices,
                world,
                0
        );

        matrices.method_22909();
    }

    @Override
    public boolean method_3563(PedestalBlockEntity blockEntity) {

        return true;
    }
}
