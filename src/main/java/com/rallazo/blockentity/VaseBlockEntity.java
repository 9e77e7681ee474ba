/*
 * Keeps a one-slot item list for a block entity of type AncestralBlockEntities.VASE. It hands the
 * list to the superclass through the method_11282/method_11281 pair and saves or loads it in the
 * nbt compound after the superclass has handled its own data.
 */
package com.rallazo.blockentity;

import com.rallazo.registry.AncestralBlockEntities;

import net.minecraft.class_1262;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2621;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class VaseBlockEntity extends class_2621 {

    /**
     * Starts with one entry of class_1799.field_8037, matching the count from method_5439;
     * method_11281 may swap in another list, so the field is not final.
     */
    private class_2371<class_1799> items = class_2371.method_10213(1, class_1799.field_8037);

    public VaseBlockEntity(class_2338 pos, class_2680 state) {
        super(AncestralBlockEntities.VASE, pos, state);
    }

    @Override
    public int method_5439() {
        return 1;
    }

    @Override
    protected class_2561 method_17823() {
        return class_2561.method_43471("container.ancestral.vase");
    }

    @Override
    protected class_2371<class_1799> method_11282() {
        return this.items;
    }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) {
        this.items = inventory;
    }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return null;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Items are loaded only when method_54871 returns false for this compound; otherwise the
        // current list is left as it was.
        if (!this.method_54871(nbt)) {
            class_1262.method_5429(nbt, this.items, registryLookup);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Same condition as the load path, using method_54872.
        if (!this.method_54872(nbt)) {
            class_1262.method_5426(nbt, this.items, registryLookup);
        }
    }
}
