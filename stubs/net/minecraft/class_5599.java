// Stand-in for Minecraft (not the real thing).
// EntityModelLoader: bakes the model part registered for a layer.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public class class_5599 {
    // getModelPart
    public class_630 method_32072(class_5601 layer) {
        EntityModelLayerRegistry.TexturedModelDataProvider provider = EntityModelLayerRegistry.getModelLayers().get(layer);
        if (provider == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return provider.createModelData().method_32109();
    }
}
