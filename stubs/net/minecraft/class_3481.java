// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BlockTags: tags of blocks, read from data/minecraft/tags/block.
public class class_3481 {
    public static final class_6862<class_2248> field_33757 = class_6862.method_40092(class_7924.field_41254,
            class_2960.method_60655("minecraft", "features_cannot_replace"));
}
