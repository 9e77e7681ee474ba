// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;
import java.util.Optional;

// StructurePoolBasedGenerator: starts a jigsaw structure from a template pool.
public class class_3778 {
    // Picks the start piece from the pool and places it at pos, raised onto the heightmap when one is
    // given. Only the start piece is produced: pieces are not joined on at jigsaw blocks here, so
    // startJigsawName, size, useExpansionHack, maxDistanceFromCenter, aliasLookup and liquidSettings change
    // nothing. Empty when the pool has no pieces or the start leaves the padded world.
    public static Optional<class_3195.class_7150> method_30419(class_3195.class_7149 context,
                                                             class_6880<class_3785> structurePool,
                                                             Optional<class_2960> startJigsawName,
                                                             int size,
                                                             class_2338 pos,
                                                             boolean useExpansionHack,
                                                             Optional<class_2902.class_2903> projectStartToHeightmap,
                                                             int maxDistanceFromCenter,
                                                             class_8891 aliasLookup,
                                                             class_9778 dimensionPadding,
                                                             class_9822 liquidSettings) {
        List<class_2960> elements = structurePool.comp_349().getElements();
        if (elements.isEmpty()) {
            return Optional.empty();
        }
        class_2960 start = elements.get(context.comp_566().method_43048(elements.size()));

        int y = pos.method_10264();
        if (projectStartToHeightmap.isPresent()) {
            y += context.comp_562().method_16397(pos.method_10263(), pos.method_10260(), projectStartToHeightmap.get(),
                    context.comp_569(), context.comp_564());
        }
        int bottom = context.comp_569().method_31607() + dimensionPadding.bottom();
        int top = context.comp_569().method_31607() + context.comp_569().method_31605() - 1 - dimensionPadding.top();
        if (y < bottom || y > top) {
            return Optional.empty();
        }
        class_2338 startPos = new class_2338(pos.method_10263(), y, pos.method_10260());
        return Optional.of(new class_3195.class_7150(startPos, List.of(start)));
    }
}
