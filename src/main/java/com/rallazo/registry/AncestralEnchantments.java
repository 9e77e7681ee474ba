/*
 * Builds five class_5321 keys in the class_7924.field_41265 registry, each under the ancestral
 * namespace. Nothing is registered here, and the empty initialize() only forces the static fields
 * to be created.
 */
package com.rallazo.registry;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class AncestralEnchantments {

    public static final class_5321<class_1887> CATALYSIS = of("catalysis");
    public static final class_5321<class_1887> GENTLEHANDLING = of("gentlehandling");
    public static final class_5321<class_1887> MOUNTAINEERING = of("mountaineering");
    public static final class_5321<class_1887> SORCERY = of("sorcery");
    public static final class_5321<class_1887> INDISTINCTION = of("indisctinction");

    /**
     * The id becomes the path of an ancestral identifier, so of("sorcery") gives
     * ancestral:sorcery.
     */
    private static class_5321<class_1887> of(String id) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("ancestral", id));
    }

    public static void initialize() {

    }
}
