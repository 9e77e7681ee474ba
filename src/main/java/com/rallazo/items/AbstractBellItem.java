/*
 * An item built from a tool material and settings that adds nothing to class_1831.
 */
package com.rallazo.items;

import net.minecraft.class_1792;
import net.minecraft.class_1831;
import net.minecraft.class_1832;

public class AbstractBellItem extends class_1831 {
    public AbstractBellItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }
}
