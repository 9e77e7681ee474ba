// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// AttributeModifiersComponent: the attribute changes an item gives while held or worn in a slot.
public record class_9285(List<class_9285.Entry> modifiers) {
    public static final class_9285 field_49326 = new class_9285(List.of());

    // One change: amount added to the attribute named attributeId while the item is in slot.
    public record Entry(class_2960 attributeId, double amount, class_1304 slot) {
    }
}
