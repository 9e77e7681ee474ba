/*
 * Holds the class_5321 key ancestral:tango in class_7924.field_52176, which MUSIC_DISC_TANGO
 * reads. The empty initialize() only forces static initialization.
 */
package com.rallazo.registry;

import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_9793;

public class AncestralJukeboxSongs {

    public static final class_5321<class_9793> TANGO = of("tango");

    public static void initialize() {

    }

    private static class_5321<class_9793> of(String id) {
        return class_5321.method_29179(class_7924.field_52176, class_2960.method_60655("ancestral", id));
    }
}
