// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_2960;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

// A named biome modification: a list of (phase, selector, modifier) steps, kept in the order added.
public final class BiomeModification {
    private final class_2960 id;
    private final List<Step> steps = new ArrayList<>();

    BiomeModification(class_2960 id) {
        this.id = id;
    }

    public class_2960 getId() {
        return this.id;
    }

    public BiomeModification add(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, Consumer<BiomeModificationContext> modifier) {
        this.steps.add(new Step(phase, selector, modifier));
        return this;
    }

    // Runs, for one biome, every step of the given phase whose selector accepts it.
    public void apply(ModificationPhase phase, BiomeSelectionContext selection, BiomeModificationContext context) {
        for (Step step : this.steps) {
            if (step.phase == phase && step.selector.test(selection)) {
                step.modifier.accept(context);
            }
        }
    }

    private record Step(ModificationPhase phase, Predicate<BiomeSelectionContext> selector, Consumer<BiomeModificationContext> modifier) {
    }
}
