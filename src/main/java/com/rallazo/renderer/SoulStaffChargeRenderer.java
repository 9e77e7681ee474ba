/*
 * Entity renderer that draws a staff charge as a single camera-facing quad, animated from a
 * horizontal sprite sheet. The frame index is taken from the entity's age, and the vertex colour
 * lowers the green channel when the entity reports a transfer. Block light is raised by an
 * override of the light lookup. After popping its own matrix, it calls the base renderer so the
 * usual extras use the caller's transform.
 */
package com.rallazo.renderer;

import com.rallazo.entity.SoulStaffChargeEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Matrix4f;

@Environment(EnvType.CLIENT)
public class SoulStaffChargeRenderer extends class_897<SoulStaffChargeEntity> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("ancestral",
                    "textures/entity/soul_charge.png");

    public static final class_2960 SOUL_SPRITE_ID =
            class_2960.method_60655("ancestral", "entity/soul_charge");

    public SoulStaffChargeRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    protected int method_24087(SoulStaffChargeEntity entity, class_2338 blockPos) {
        int i = (int)class_3532.method_37166(0.0F, 15.0F, 1.0F);
        // When i is 15 the result is 15; otherwise it is the larger of i and the default block
        // light.
        return i == 15 ? 15 : Math.max(i, super.method_24087(entity, blockPos));
    }

    @Override
    public void method_3936(SoulStaffChargeEntity entity,
                            float entityYaw,
                            float tickDelta,
                            class_4587 matrices,
                            class_4597 vertexConsumers,
                            int light) {

        matrices.method_22903();

        // Face the camera
        matrices.method_22907(this.field_4676.method_24197());
        // The extra 180 degree turn about Y follows the camera rotation, so the quad's front faces
        // the viewer.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(180f));

        float size = 1f;
        matrices.method_22905(size, size, size);

        class_4587.class_4665 entry = matrices.method_23760();
        // Vertices are written with this position matrix directly, so they pick up the
        // camera-facing rotation applied above.
        Matrix4f posMat = entry.method_23761();

        class_4588 vc = vertexConsumers.getBuffer(
                class_1921.method_29379(method_3931(entity))
        );

        // Quad geometry (centered)
        float half = 0.5f;
        // The quad is one block wide and centred on the entity, spanning -0.5 to 0.5.
        float x0 = -half, x1 = half;
        float y0 = -half, y1 = half;

        // Sheet: 5 columns x 1 row, animated over the entity's age
        int cols = 5;
        int rows = 1;
        int ticksPerFrame = 2; // tweak to taste

        // Example: at age 7 with 2 ticks per frame, 7 / 2 = 3 and 3 % 5 = 3, so the fourth frame
        // is shown; the cycle repeats every 10 ticks.
        int idx = (entity.field_6012 / ticksPerFrame) % (cols * rows);

        // With a single row, fy is always 0 and fx equals idx.
        int fx = idx % cols;
        int fy = idx / cols;

        // UVs for the chosen frame
        float du = 1f / cols;
        float dv = 1f / rows;
        // For frame 3: u0 = 0.6, u1 = 0.8, v0 = 0 and v1 = 1.
        float u0 = fx * du;
        float u1 = u0 + du;
        float v0 = fy * dv;
        float v1 = v0 + dv;

        // Vertices
        int clr = entity.getTransfer() ? 128 : 255;
        // TL
        vc.method_22918(posMat, x0, y1, 0f)
                .method_1336(255, clr, 255, 255)
                .method_22913(u0, v0)
                .method_22922(class_4608.field_21444)
                .method_60803(light)
                .method_22914(0f, 0f, 1f);

        // TR
        vc.method_22918(posMat, x1, y1, 0f)
                .method_1336(255, clr, 255, 255)
                .method_22913(u1, v0)
                .method_22922(class_4608.field_21444)
                .method_60803(light)
                .method_22914(0f, 0f, 1f);

        // BR
        vc.method_22918(posMat, x1, y0, 0f)
                .method_1336(255, clr, 255, 255)
                .method_22913(u1, v1)
                .method_22922(class_4608.field_21444)
                .method_60803(light)
                .method_22914(0f, 0f, 1f);

        // BL
        vc.method_22918(posMat, x0, y0, 0f)
                .method_1336(255, clr, 255, 255)
                .method_22913(u0, v1)
                .method_22922(class_4608.field_21444)
                .method_60803(light)
                .method_22914(0f, 0f, 1f);

        // The pop comes before the base call so the base renderer does not inherit the billboard
        // transform.
        matrices.method_22909();
        super.method_3936(entity, entityYaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(SoulStaffChargeEntity entity) {
        return TEXTURE;
    }
}
