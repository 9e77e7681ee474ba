// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

// Registers biome modifications; whoever builds the biomes applies them in registration order.
public final class BiomeModifications {
    private static final List<BiomeModification> MODIFICATIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static BiomeModification create(class_2960 id) {
        BiomeModification modification = new BiomeModification(id);
        MODIFICATIONS.add(modification);
        return modification;
    }

    // Adds a placed feature to one generation step of every selected biome.
    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        class_2960 key = placedFeatureKey.method_29177();
        create(class_2960.method_60655(key.method_12836(), "add_feature/" + key.method_12832()))
                .add(ModificationPhase.ADDITIONS, selector, context -> context.getGenerationSettings().addFeature(step, placedFeatureKey));
    }

    public static List<BiomeModification> getModifications() {
        return Collections.unmodifiableList(MODIFICATIONS);
    }
}
