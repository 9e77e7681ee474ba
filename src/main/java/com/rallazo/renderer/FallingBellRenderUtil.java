/*
 * Shared drawing routine for the ancient bell model. It pushes a matrix, moves and flips the model
 * into place, and scales the two tilt inputs into bell angles. It then sets those angles on the
 * model and renders it with the bell texture before popping. Callers position the bell's origin
 * before calling.
 */
package com.rallazo.renderer;

import com.rallazo.model.AncientBellModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_7833;

@Environment(EnvType.CLIENT)
public final class FallingBellRenderUtil {
    private FallingBellRenderUtil(){}

    private static final class_2960 TEX = class_2960.method_60655("ancestral","textures/entity/ancient_bell.png");

    public static void render(class_4587 matrices,
                              class_4597 vcp,
                              int light, int overlay,
                              class_2680 state,
                              float tickDelta,
                              AncientBellModel model,
                              float animTime, float now,
                              float ax, float az) {

        matrices.method_22903();

        // Offset and flip the model into place
        matrices.method_22904(0.5, -0.5, 0.5);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0F));
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180.0F));

        // The inputs cross over: az becomes the pitch and ax becomes the roll.
        float pitch = az;
        float roll  = ax;

        float k = 0.21F; // swing angle scale
        // For example, an input of 10 becomes an angle of 2.1.
        pitch *= k;
        roll  *= k;

        // Angles must be set before render, because the model draws with whatever angles it
        // currently holds.
        model.setBellAngles(pitch, roll);

        class_4588 vc = vcp.getBuffer(class_1921.method_23572(TEX));
        model.render(matrices, vc, light, overlay);

        matrices.method_22909();
    }
}
