// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BlockEntityUpdateS2CPacket: a block entity's position, type and data, sent to bring clients up to date.
public class class_2622 implements class_2596<class_2602> {
    private final class_2338 pos;
    private final class_2591<?> type;
    private final class_2487 nbt;

    private class_2622(class_2338 pos, class_2591<?> type, class_2487 nbt) {
        this.pos = pos;
        this.type = type;
        this.nbt = nbt;
    }

    // A packet holding the block entity's initial client data.
    public static class_2622 method_38585(class_2586 blockEntity) {
        class_1937 world = blockEntity.method_10997();
        class_2487 nbt = world == null ? new class_2487() : blockEntity.method_16887(world.method_30349());
        return new class_2622(blockEntity.method_11016(), blockEntity.method_11017(), nbt);
    }
}
