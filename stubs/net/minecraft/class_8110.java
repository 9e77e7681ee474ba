// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// DamageType: a kind of damage; the entries come from data and are grouped by tags.
public class class_8110 {
}
