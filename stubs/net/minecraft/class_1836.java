// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// TooltipType: how much detail tooltips show.
public interface class_1836 {
}
