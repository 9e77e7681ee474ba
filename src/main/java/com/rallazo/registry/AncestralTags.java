/*
 * Holds tag keys only, and creating a key registers nothing. Which damage types belong to the tag
 * is decided by the data file, so an absent file simply yields an empty tag.
 */
package com.rallazo.registry;

import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_8110;

/** Reference-only holder for Ancestral tag keys you can use in datapacks and code. */
public final class AncestralTags {
    private AncestralTags() {}

    /** DamageType tags */
    public static final class DamageTypes {
        /**
         * Damage types counted as mage damage.
         * Datapath: data/ancestral/tags/damage_type/mage_damage.json
         */
        public static final class_6862<class_8110> MAGE_DAMAGE =
            class_6862.method_40092(class_7924.field_42534, class_2960.method_60655("ancestral", "mage_damage"));
    }
}
