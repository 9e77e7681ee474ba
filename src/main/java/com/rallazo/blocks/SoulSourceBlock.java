/*
 * Declares a block type that adds nothing beyond the settings given to it.
 */
package com.rallazo.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class SoulSourceBlock extends class_2248 {
    public SoulSourceBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
