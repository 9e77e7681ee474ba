// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// NavigationType: how a mob moves through a block (walking, swimming or flying).
public enum class_10 {
    field_50,
    field_48,
    field_51;
}
