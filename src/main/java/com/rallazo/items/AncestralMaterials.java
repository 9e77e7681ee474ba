/*
 * Registers one armour material, ANCIENT_MASK, under the id ancestral:ancientmask when the class
 * is first initialised. initialize() has no body; calling it only forces the static block to run
 * at a point the caller chooses.
 */
package com.rallazo.items;

import java.util.EnumMap;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.class_156;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class AncestralMaterials {
    public static final class_6880<class_1741> ANCIENT_MASK;

    private static class_6880<class_1741> register(String id, EnumMap<class_1738.class_8051, Integer> defense, int enchantability, class_6880<class_3414> equipSound, Supplier<class_1856> repairIngredient, List<class_1741.class_9196> layers, float toughness, float knockbackResistance) {
        class_1741 material = new class_1741(defense, enchantability, equipSound, repairIngredient, layers, toughness, knockbackResistance);
        return class_2378.method_47985(class_7923.field_48976, class_2960.method_60655("ancestral", id), material);
    }

    public static void initialize() {
    }

    static {
        // Only the field_41934 slot gets defence 3 and the other three get 0; enchantability is 0,
        // toughness 0.0 and knockback resistance 0.1, with one layer using the same id as the
        // material.
        ANCIENT_MASK = register("ancientmask", class_156.method_654(new EnumMap<>(class_1738.class_8051.class), (map) -> {
            map.put(class_1738.class_8051.field_41934, 3);
            map.put(class_1738.class_8051.field_41935, 0);
            map.put(class_1738.class_8051.field_41936, 0);
            map.put(class_1738.class_8051.field_41937, 0);
        }), 0, class_3417.field_14862, () -> {
            return class_1856.field_9017;
        }, List.of(new class_1741.class_9196(class_2960.method_60655("ancestral", "ancientmask"))), 0.0F, 0.1F);
    }
}
