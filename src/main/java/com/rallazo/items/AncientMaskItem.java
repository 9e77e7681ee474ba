/*
 * An armour item for the field_41934 slot of ANCIENT_MASK, whose maximum damage comes from that
 * slot's method_56690(15).
 */
package com.rallazo.items;

import net.minecraft.class_1738;
import net.minecraft.class_1792;

public class AncientMaskItem extends class_1738 {
    public AncientMaskItem(class_1792.class_1793 settings) {
        super(AncestralMaterials.ANCIENT_MASK, class_1738.class_8051.field_41934, settings.method_7895(class_1738.class_8051.field_41934.method_56690(15)));
    }
}
