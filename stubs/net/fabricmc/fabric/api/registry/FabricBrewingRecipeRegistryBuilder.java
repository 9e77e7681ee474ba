// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.registry;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1842;
import net.minecraft.class_1856;
import net.minecraft.class_6880;

// Collects potion brewing recipes. BUILD fires when the brewing recipes are built (build());
// each listener adds its recipes to the builder it is handed.
public final class FabricBrewingRecipeRegistryBuilder {
    public static final Event<BuildCallback> BUILD = EventFactory.createArrayBacked(BuildCallback.class, listeners -> builder -> {
        for (BuildCallback listener : listeners) {
            listener.build(builder);
        }
    });

    private final List<PotionRecipe> recipes = new ArrayList<>();

    private FabricBrewingRecipeRegistryBuilder() {
    }

    // Runs the BUILD listeners on a fresh builder and returns the recipes they added, in order.
    public static List<PotionRecipe> build() {
        FabricBrewingRecipeRegistryBuilder builder = new FabricBrewingRecipeRegistryBuilder();
        BUILD.invoker().build(builder);
        return List.copyOf(builder.recipes);
    }

    // Brewing ingredient into input gives output.
    public void registerPotionRecipe(class_6880<class_1842> input, class_1856 ingredient, class_6880<class_1842> output) {
        this.recipes.add(new PotionRecipe(input, ingredient, output));
    }

    public record PotionRecipe(class_6880<class_1842> input, class_1856 ingredient, class_6880<class_1842> output) {
    }

    @FunctionalInterface
    public interface BuildCallback {
        void build(FabricBrewingRecipeRegistryBuilder builder);
    }
}
