// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Equipment: an item that goes into one equipment slot when equipped.
public interface class_5151 {
    class_1304 method_7685();
}
