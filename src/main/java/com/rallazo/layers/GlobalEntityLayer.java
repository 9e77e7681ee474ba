/*
 * Holds one process-wide provider that maps a texture, or an entity plus its texture, to a
 * class_1921 for client drawing code to look up. The two set overloads each clear the other kind,
 * so at most one provider is active at a time. getFor returns null when neither is set or after
 * clear.
 */
package com.rallazo.layers;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2960;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public final class GlobalEntityLayer {
    @Nullable private static volatile Function<class_2960, class_1921> providerByTexture;
    @Nullable private static volatile BiFunction<class_1309, class_2960, class_1921> providerByEntity;

    private GlobalEntityLayer() {}

    public static void set(Function<class_2960, class_1921> provider) {
        providerByTexture = provider;
        providerByEntity = null;
    }

    public static void set(BiFunction<class_1309, class_2960, class_1921> provider) {
        providerByEntity = provider;
        providerByTexture = null;
    }

    public static void clear() {
        providerByTexture = null;
        providerByEntity = null;
    }

    @Nullable
    public static class_1921 getFor(class_1309 entity, class_2960 texture) {
        // Each volatile field is read once into a local, so a clear on another thread between the
        // check and the call cannot cause a null call. The entity-aware provider wins if both were
        // somehow present.
        var e = providerByEntity;
        if (e != null) return e.apply(entity, texture);

        var t = providerByTexture;
        return (t != null) ? t.apply(texture) : null;
    }
}
