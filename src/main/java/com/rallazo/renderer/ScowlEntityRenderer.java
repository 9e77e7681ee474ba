/*
 * Living-entity renderer for the scowl. It builds the scowl model from its registered layer, sets
 * a shadow radius, and attaches the glowing-eyes feature layer. While the entity's animation is
 * RUN_INTO it swaps the body texture for a stunned variant. registerClient must register the model
 * layer and then the renderer, since the constructor looks up that layer.
 */
package com.rallazo.renderer;

import com.rallazo.entity.ScowlAnim;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.model.ScowlEntityModel;
import com.rallazo.registry.AncestralEntities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class ScowlEntityRenderer extends class_927<ScowlEntity, ScowlEntityModel<ScowlEntity>> {

    private static final class_2960 TEXTURE =
            class_2960.method_60655("ancestral", "textures/entity/scowl.png");

    private static final class_2960 TEXTURE_STUNNED =
            class_2960.method_60655("ancestral", "textures/entity/scowl_stunned.png");

    public ScowlEntityRenderer(class_5617.class_5618 ctx) {
        // 0.6f shadow radius
        super(ctx, new ScowlEntityModel<>(ctx.method_32167(ScowlEntityModel.LAYER)), 0.6f);
        // The eyes layer is added once here and drawn after the body on every frame.
        this.method_4046(new ScowlEyesFeatureRenderer<>(this));
    }

    @Override
    public class_2960 method_3931(ScowlEntity entity) {
        ScowlAnim anim = entity.getAnim();
        // Only RUN_INTO selects the stunned texture; every other animation state uses the normal
        // one.
        if (anim == ScowlAnim.RUN_INTO) {

            return TEXTURE_STUNNED;
        }
        return TEXTURE;
    }

    public static void registerClient() {
        // Register our custom model layer (ModelPart)
        EntityModelLayerRegistry.registerModelLayer(
                ScowlEntityModel.LAYER,
                ScowlEntityModel::getTexturedModelData
        );

        // Register our renderer
        EntityRendererRegistry.register(
                AncestralEntities.SCOWL,
                ScowlEntityRenderer::new
        );
    }
}
