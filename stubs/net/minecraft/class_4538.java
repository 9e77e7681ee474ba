// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// WorldView: a world that can also answer questions about height, light, biomes and the surface.
public interface class_4538 extends class_1922, class_5539 {
    int method_31607();

    // One above the highest block y.
    int method_31600();

    // The number of block layers, bottom to top.
    default int method_31605() {
        return method_31600() - method_31607();
    }

    boolean method_8608();

    // The light level at pos: the brighter of the sky (dimmed by ambientDarkness) and nearby
    // light-emitting blocks.
    int method_22335(class_2338 pos, int ambientDarkness);

    class_6880<class_1959> method_23753(class_2338 pos);

    // The y just above the highest block of the column at x, z that the heightmap type counts.
    int method_8624(class_2902.class_2903 type, int x, int z);

    default class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
        return new class_2338(pos.method_10263(), method_8624(type, pos.method_10263(), pos.method_10260()), pos.method_10260());
    }

    default boolean method_22347(class_2338 pos) {
        return method_8320(pos).method_26215();
    }

    default boolean method_22351(class_2338 pos) {
        return method_8316(pos).method_39360(class_3612.field_15910);
    }

    // The whole stand-in world is always loaded.
    default boolean method_22340(class_2338 pos) {
        return true;
    }
}
