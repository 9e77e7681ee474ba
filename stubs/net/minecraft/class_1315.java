// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EntityData: data passed between the entities of one spawn group.
public interface class_1315 {
}
