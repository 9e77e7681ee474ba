// Stand-in for Minecraft (not the real thing).
// BakedModelManager: the loaded models by id. A model asked for is loaded when its file
// assets/<namespace>/models/<path>.json is on the class path; the stand-in bakes no quads from it.
// Ids with no file, or that nobody asked to load, give the missing model.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;

public class class_1092 {
    private final Map<class_2960, class_1087> models = new HashMap<>();
    private final class_1087 missingModel = new Model(List.of(), true, class_809.field_4301);
    private boolean loaded;

    // getModel (Fabric): the model loaded under the id, or the missing model
    public class_1087 getModel(class_2960 id) {
        if (!loaded) {
            load();
        }
        return models.getOrDefault(id, missingModel);
    }

    // loads the models the model loading plugins ask for
    private void load() {
        loaded = true;
        for (ModelLoadingPlugin plugin : ModelLoadingPlugin.registered()) {
            plugin.onInitializeModelLoader(ids -> {
                for (class_2960 id : ids) {
                    String file = "assets/" + id.method_12836() + "/models/" + id.method_12832() + ".json";
                    if (class_1092.class.getClassLoader().getResource(file) != null) {
                        models.put(id, new Model(List.of(), false, class_809.field_4301));
                    }
                }
            });
        }
    }

    private record Model(List<class_777> quads, boolean hasDepth, class_809 transformation) implements class_1087 {
        @Override
        public List<class_777> method_4707(class_2680 state, class_2350 face, class_5819 random) {
            return face == null ? quads : List.of();
        }

        @Override
        public boolean method_4712() {
            return hasDepth;
        }

        @Override
        public class_809 method_4709() {
            return transformation;
        }
    }
}
