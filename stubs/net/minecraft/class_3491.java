// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// StructureProcessor: rewrites the blocks of a structure template as it is placed.
public abstract class class_3491 {
    // Decides one block: returns it (changed or not), or null to leave the position out.
    // By default the block passes through unchanged.
    @Nullable
    public class_3499.class_3501 method_15110(class_4538 world, class_2338 pos, class_2338 pivot,
                                             class_3499.class_3501 originalBlockInfo,
                                             @Nullable class_3499.class_3501 currentBlockInfo,
                                             class_3492 data) {
        return currentBlockInfo;
    }

    // Runs once over all blocks of the piece after method_15110; by default they pass through unchanged.
    public List<class_3499.class_3501> method_49887(class_5425 world, class_2338 pos, class_2338 pivot,
                                                   List<class_3499.class_3501> originalBlockInfos,
                                                   List<class_3499.class_3501> currentBlockInfos,
                                                   class_3492 data) {
        return currentBlockInfos;
    }

    // The registered type that knows this processor's codec.
    protected abstract class_3828<?> method_16772();
}
