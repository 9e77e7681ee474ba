/*
 * Gives client render code a per-thread slot for the class_1542 currently being handled.
 */
package com.rallazo.utils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1542;

@Environment(EnvType.CLIENT)
public class RenderContext {
    public static final ThreadLocal<class_1542> CURRENT_ITEM = new ThreadLocal<>();
}
