// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// SwordItem: a tool item whose hits count as uses and wear it by one.
public class class_1829 extends class_1831 {
    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    // Attack damage (base plus the material's) and attack speed while held in the main hand.
    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return new class_9285(List.of(
                new class_9285.Entry(class_2960.method_60655("minecraft", "generic.attack_damage"),
                        baseAttackDamage + material.method_8028(), class_1304.field_6173),
                new class_9285.Entry(class_2960.method_60655("minecraft", "generic.attack_speed"),
                        attackSpeed, class_1304.field_6173)));
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        stack.method_7970(1, attacker, class_1304.field_6173);
        return true;
    }
}
