// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_2960;

// A plugin the model loader runs each time it loads models; it can ask for extra models by id.
@FunctionalInterface
public interface ModelLoadingPlugin {
    static void register(ModelLoadingPlugin plugin) {
        Registered.PLUGINS.add(plugin);
    }

    // the registered plugins, in order, for the model loader
    static List<ModelLoadingPlugin> registered() {
        return List.copyOf(Registered.PLUGINS);
    }

    void onInitializeModelLoader(Context pluginContext);

    interface Context {
        // models to load in addition to those the game loads itself
        void addModels(class_2960... ids);
    }

    final class Registered {
        private static final List<ModelLoadingPlugin> PLUGINS = new CopyOnWriteArrayList<>();

        private Registered() {
        }
    }
}
