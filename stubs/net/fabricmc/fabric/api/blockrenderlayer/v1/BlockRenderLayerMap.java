// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1921;
import net.minecraft.class_2248;

// The render layer each block is drawn in, for blocks that need another layer than solid.
public final class BlockRenderLayerMap {
    public static final BlockRenderLayerMap INSTANCE = new BlockRenderLayerMap();

    private final Map<class_2248, class_1921> blockLayers = new ConcurrentHashMap<>();

    private BlockRenderLayerMap() {
    }

    public void putBlocks(class_1921 layer, class_2248... blocks) {
        for (class_2248 block : blocks) {
            blockLayers.put(block, layer);
        }
    }

    // the layer put for the block, or null
    public class_1921 getBlockLayer(class_2248 block) {
        return blockLayers.get(block);
    }
}
