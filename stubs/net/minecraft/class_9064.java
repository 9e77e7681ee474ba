// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EntityAttachmentType: named points on an entity (where passengers sit and the like).
public enum class_9064 {
    field_48320;
}
