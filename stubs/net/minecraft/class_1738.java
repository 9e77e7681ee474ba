// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// ArmorItem: one armour piece of a material, worn in its type's slot.
public class class_1738 extends class_1792 implements class_5151 {
    // Dispensing armour puts one piece on the first living entity in front of the dispenser.
    public static final class_2357 field_7879 = (pointer, stack) -> {
        if (!(stack.method_7909() instanceof class_5151 equipment)) {
            return stack;
        }
        class_2338 front = pointer.pos().method_10093(pointer.facing());
        List<class_1309> targets = pointer.world().method_8390(class_1309.class, new class_238(front), entity -> true);
        if (!targets.isEmpty()) {
            targets.get(0).method_5673(equipment.method_7685(), stack.method_7971(1));
        }
        return stack;
    };

    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    @Override
    public class_1304 method_7685() {
        return this.type.slot;
    }

    // The material's repair ingredient repairs the piece.
    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return this.material.comp_349().repairIngredient().get().test(ingredient) || super.method_7878(stack, ingredient);
    }

    // Type: the four armour pieces, each with its slot and base durability.
    public enum class_8051 {
        field_41934(class_1304.field_6169, 11),
        field_41935(class_1304.field_6174, 16),
        field_41936(class_1304.field_6172, 15),
        field_41937(class_1304.field_6166, 13);

        private final class_1304 slot;
        private final int baseDurability;

        class_8051(class_1304 slot, int baseDurability) {
            this.slot = slot;
            this.baseDurability = baseDurability;
        }

        // Durability of this piece for a material's durability multiplier.
        public int method_56690(int multiplier) {
            return this.baseDurability * multiplier;
        }
    }
}
