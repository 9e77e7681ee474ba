// Stand-in for Minecraft (not the real thing).
// BlockEntityRendererFactory: builds a block entity renderer from the renderer context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 ctx);

    // Context
    class class_5615 {
        private final class_5599 modelLoader;

        public class_5615(class_5599 modelLoader) {
            this.modelLoader = modelLoader;
        }

        // getLayerModelPart: bakes the model registered for the layer
        public class_630 method_32140(class_5601 layer) {
            return modelLoader.method_32072(layer);
        }
    }
}
