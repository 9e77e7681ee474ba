/*
 * Registers the five structure processors, each through its own static register method under the
 * "ancestral" namespace.
 */
package com.rallazo.registry;

import com.rallazo.world.processor.ClearFloatingVegetationProcessor;
import com.rallazo.world.processor.DecayedCeilingProcessor;
import com.rallazo.world.processor.DeepslateHillAndFoliageClearanceProcessor;
import com.rallazo.world.processor.SlumberingSanctuareDeepslateMixProcessor;
import com.rallazo.world.processor.ValleyRuinSoulSandReplaceProcessor;

public class AncestralProcessors {
    /**
     * Call once at startup, before anything looks these processors up by id.
     */
    public static void initialize() {
        DecayedCeilingProcessor.register("ancestral");
        ClearFloatingVegetationProcessor.register("ancestral");
        ValleyRuinSoulSandReplaceProcessor.register("ancestral");
        SlumberingSanctuareDeepslateMixProcessor.register("ancestral");
        DeepslateHillAndFoliageClearanceProcessor.register("ancestral");
    }
}
