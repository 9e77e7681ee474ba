/*
 * Watches every online player's head slot from a server tick callback and grants the wear_mask
 * criterion of advancement ancestral:unfamiliar_faces_worn_out_places when that slot starts
 * holding ANCIENT_MASK. A static set of player UUIDs remembers who was wearing it at the previous
 * check. Because of that set, the grant fires on each put-on edge rather than on every check.
 */
package com.rallazo.utils;

import com.rallazo.registry.AncestralItems;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_2960;
import net.minecraft.class_2985;
import net.minecraft.class_3222;
import net.minecraft.class_8779;

/** Grants 'unfamiliar_faces_worn_out_places' when a player wears an ancient_mask in the helmet slot. */
public final class MaskAdvancementHandler {
    private static final class_2960 ADVANCEMENT_ID =
            class_2960.method_60655("ancestral", "unfamiliar_faces_worn_out_places");
    /**
     * Criterion name passed to the tracker inside that advancement.
     */
    private static final String CRITERION = "wear_mask";

    /**
     * UUIDs of players seen wearing the mask at the previous check; it is read and updated only
     * from the tick callback.
     */
    private static final Set<UUID> wasWearing = new HashSet<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Checks only every fifth server tick, so a mask worn and removed within that window
            // can go unseen.
            if (server.method_3780() % 5 != 0) return;

            for (class_3222 player : server.method_3760().method_14571()) {
                boolean wearingNow = player.method_6118(class_1304.field_6169)
                        .method_31574(AncestralItems.ANCIENT_MASK);

                boolean worePrev = wasWearing.contains(player.method_5667());

                // Fires only on the change from not wearing to wearing; taking the mask off and
                // putting it on again fires it again.
                if (wearingNow && !worePrev) {
                    grantWearMask(player);
                }

                if (wearingNow) wasWearing.add(player.method_5667());
                else wasWearing.remove(player.method_5667());
            }
        });
    }

    private static void grantWearMask(class_3222 player) {
        class_8779 entry = player.method_5682()
                .method_3851()
                .method_12896(ADVANCEMENT_ID);

        // An advancement id that does not resolve means nothing is granted.
        if (entry == null) return;

        class_2985 tracker = player.method_14236();
        // grant the criterion
        tracker.method_12878(entry, CRITERION);
    }
}
