// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StructureWorldAccess: the server world view that features and structures write into.
public interface class_5281 extends class_5425 {
}
