// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EquipmentSlot.
public enum class_1304 {
    field_6173,
    field_6171,
    field_6169,
    // Chest, legs and feet, the slots of the other armour pieces.
    field_6174,
    field_6172,
    field_6166;
}
