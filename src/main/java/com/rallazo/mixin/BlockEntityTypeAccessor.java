/*
 * Exposes class_2591's private field_19315 block set for reading. Through @Mutable on a final
 * field, it also lets other code replace the set with a new one.
 */
package com.rallazo.mixin;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2591;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2591.class)
public interface BlockEntityTypeAccessor {
    @Accessor("field_19315")
    Set<class_2248> getBlocks();

    @Mutable
    @Accessor("field_19315")
    void setBlocks(Set<class_2248> blocks);
}
