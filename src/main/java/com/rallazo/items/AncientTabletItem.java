/*
 * A class_1772 item whose method_7870 returns false for every stack; nothing else is changed.
 */
package com.rallazo.items;

import net.minecraft.class_1772;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

public class AncientTabletItem extends class_1772 {
    public AncientTabletItem(class_1792.class_1793 settings) {
        super(settings);
    }
    public boolean method_7870(class_1799 stack) {
        return false;
    }
}
