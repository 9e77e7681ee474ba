/*
 * Tool materials as enum constants, each giving durability, mining speed, attack damage,
 * enchantability and a repair ingredient through the class_1832 getters. Arguments follow the
 * constructor order: mining level, durability, speed, damage, enchantability, repair supplier.
 */
package com.rallazo.items;

import com.rallazo.registry.AncestralItems;

import java.util.function.Supplier;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3528;
import net.minecraft.class_6862;

public enum AncestralItemMaterials implements class_1832 {
    /**
     * Its repair ingredient is built from no items, unlike every other entry.
     */
    ANCIENT_METAL(
            4,
            512,
            9.0f,
            0.0f,
            15,
            () -> class_1856.method_8091()
    ),
    /**
     * The soul fragment repairs both this and COPPER_BELL_LOCATOR, and the echo fragment repairs
     * both ECHO_STAFF and ECHO_BELL_LOCATOR.
     */
    SOUL_STAFF(
            2,
            256,
            0.0f,
            0.0f,
            22, 
            () -> class_1856.method_8091(AncestralItems.SOUL_FRAGMENT)
    ),
    ECHO_STAFF(
            2,
            256,
            0.0f,
            0.0f,
            22, 
            () -> class_1856.method_8091(AncestralItems.ECHO_FRAGMENT)
    ),
    ECHO_BELL_LOCATOR(
            0,
            128,
            0.0f,
            0.0f,
            22, 
            () -> class_1856.method_8091(AncestralItems.ECHO_FRAGMENT)
    ),
    COPPER_BELL_LOCATOR(
            0,
            128,
            0.0f,
            0.0f,
            22, 
            () -> class_1856.method_8091(AncestralItems.SOUL_FRAGMENT)
    ),
    /**
     * The only entry repaired by a vanilla item, class_1802.field_27022.
     */
    COPPER_CLIMBING_PICKAXE(
            2,
            250, 
            6.0f, 
            2.0f,
            22, 
            () -> class_1856.method_8091(class_1802.field_27022)
    )
    ;
    private final int miningLevel;
    private final int durability;
    private final float miningSpeed;
    private final float attackDamage;
    private final int enchantability;
    private final class_3528<class_1856> repairIngredient;

    private AncestralItemMaterials(int miningLevel, int durability, float miningSpeed, float attackDamage, int enchantability, Supplier<class_1856> repairIngredient) {
        this.miningLevel = miningLevel;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        // The constructor only wraps the supplier and never calls it, so the lambdas that read
        // AncestralItems do not run while the enum constants are built; method_8023 fetches the
        // value through method_15332.
        this.repairIngredient = new class_3528<class_1856>(repairIngredient);
    }

    public int method_8025() {
        return this.durability;
    }

    public float method_8027() {
        return this.miningSpeed;
    }

    public float method_8028() {
        return this.attackDamage;
    }

    public class_6862<class_2248> method_58419() {
        return null;
    }

    public int method_8026() {
        return this.enchantability;
    }

    public class_1856 method_8023() {
        return this.repairIngredient.method_15332();
    }
}
