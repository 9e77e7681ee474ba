// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Enchantment: an entry of the enchantment registry, which data packs fill; it has a name and a
// highest level.
public record class_1887(class_2561 description, int maxLevel) {
}
