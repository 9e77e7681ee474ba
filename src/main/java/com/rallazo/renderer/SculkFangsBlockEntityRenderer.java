/*
 * Block entity renderer for sculk fangs. Nothing is drawn while the block entity is on cooldown or
 * while its attack progress is zero or less. Otherwise it places the model above the block, flips
 * it downward, resets the model's pose and applies the attack animation for the current progress.
 * The model is then drawn with light sampled from the block above. The model is built once from
 * the SCULK_FANGS layer in the constructor.
 */
package com.rallazo.renderer;

import com.rallazo.blockentity.SculkFangsBlockEntity;
import com.rallazo.model.SculkFangsModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5614;
import net.minecraft.class_630;
import net.minecraft.class_761;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class SculkFangsBlockEntityRenderer implements class_827<SculkFangsBlockEntity> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("ancestral", "textures/entity/sculk_fangs.png");

    /**
     * This layer location is read in the constructor, so the layer must be registered before the
     * renderer is created.
     */
    public static final class_5601 SCULK_FANGS =
            new class_5601(class_2960.method_60655("ancestral", "sculk_fangs"), "main");

    private final SculkFangsModel model;

    public SculkFangsBlockEntityRenderer(class_5614.class_5615 ctx) {
        class_630 root = ctx.method_32140(SCULK_FANGS);
        this.model = new SculkFangsModel(root);
    }

    @Override
    public void method_3569(SculkFangsBlockEntity entity,
                            float tickDelta,
                            class_4587 matrices,
                            class_4597 vertexConsumers,
                            int light,
                            int overlay) {

        // Check if fangs should be hidden (on cooldown)
        if (entity.isInCooldown()) {
            return;
        }

        // The partial tick is passed through so the animation progress can move smoothly between
        // ticks.
        float progress = entity.getAttackAnimationProgress(tickDelta);
        if (progress <= 0f) return;

        matrices.method_22903();

        // Position at block center, elevated, rotated to point down
        matrices.method_22904(0.5, 1.5, 0.5);
        // A 180 degree turn about X makes the fangs point down from the raised position.
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));

        // The reset comes first so each frame's animation starts from the rest pose rather than
        // stacking on the previous frame.
        model.resetTransform();
        model.applyAttackAnimation(progress);

        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23578(TEXTURE));

        // Lighting from the block above
        int blockAboveLight = class_761.method_23794(
                entity.method_10997(),
                entity.method_11016().method_10084()
        );
        // The light from the block above is used instead of the incoming light value.
        model.method_32008().method_22698(matrices, vertexConsumer, blockAboveLight, class_4608.field_21444);

        matrices.method_22909();
    }

    @Override
    public int method_33893() {
        return 64; // render distance in blocks
    }
}
