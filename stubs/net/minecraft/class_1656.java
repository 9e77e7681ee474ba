// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// PlayerAbilities: what a player may do; field_7477 is creative mode.
public class class_1656 {
    public boolean field_7477;
}
