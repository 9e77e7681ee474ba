// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;

// ConfiguredFeature: a feature with its config. Read from a data file {"type": feature id,
// "config": what the feature's config codec reads}; the feature must be in the feature registry.
public class class_2975<FC, F extends class_3031<FC>> {
    private final F feature;
    private final FC config;

    public class_2975(F feature, FC config) {
        this.feature = feature;
        this.config = config;
    }

    public F comp_332() {
        return this.feature;
    }

    public FC comp_333() {
        return this.config;
    }

    // Places the feature with its config at origin; true when something was placed.
    public boolean method_12862(class_5281 world, class_2794 chunkGenerator, class_5819 random, class_2338 origin) {
        return this.feature.method_13151(new class_5821<>(world, random, origin, this.config));
    }

    public static class_2975<?, ?> fromJson(JsonObject json) {
        class_2960 type = class_2960.method_60654(json.get("type").getAsString());
        class_3031<?> feature = class_7923.field_41144.method_10223(type);
        if (feature == null) {
            throw new IllegalStateException("Unknown feature type " + type);
        }
        return read(feature, json.has("config") ? json.get("config") : new JsonObject());
    }

    private static <C> class_2975<C, class_3031<C>> read(class_3031<C> feature, com.google.gson.JsonElement config) {
        C value = feature.configCodec().parse(JsonOps.INSTANCE, config).result()
                .orElseThrow(() -> new IllegalStateException("Bad config for feature " + class_7923.field_41144.method_10221(feature) + ": " + config));
        return new class_2975<>(feature, value);
    }
}
