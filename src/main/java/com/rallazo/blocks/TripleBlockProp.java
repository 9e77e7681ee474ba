/*
 * Lists three named values, lower, middle and upper, each giving the same lowercase string from
 * method_15434 and toString.
 */
package com.rallazo.blocks;

import net.minecraft.class_3542;

public enum TripleBlockProp implements class_3542 {
    LOWER("lower"),
    MIDDLE("middle"),
    UPPER("upper");
    private final String name;

    private TripleBlockProp(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
