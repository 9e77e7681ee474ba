/*
 * Arrow renderer for the soul arrow. It reuses the base projectile drawing and only substitutes
 * its own texture.
 */
package com.rallazo.renderer;

import com.rallazo.entity.SoulArrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

@Environment(EnvType.CLIENT)
public class SoulArrowRenderer extends class_876<SoulArrowEntity> {
    private static final class_2960 TEXTURE =
            class_2960.method_60655("ancestral", "textures/entity/projectiles/soul_arrow.png");

    public SoulArrowRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public class_2960 method_3931(SoulArrowEntity entity) {
        // The same texture is returned for every soul arrow.
        return TEXTURE;
    }
}
