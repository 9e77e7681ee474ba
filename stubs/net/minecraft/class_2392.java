// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

// ItemStackParticleEffect: a particle of some type that shows an item stack.
public class class_2392 implements class_2394 {
    private final class_2396<class_2392> type;
    private final class_1799 stack;

    public class_2392(class_2396<class_2392> type, class_1799 stack) {
        this.type = type;
        this.stack = stack.method_7972();
    }

    // Stored as the item id; the particle shows one of the item.
    public static MapCodec<class_2392> method_29136(class_2396<class_2392> type) {
        return RecordCodecBuilder.mapCodec(instance -> instance.group(
                class_2960.field_25139.fieldOf("item").forGetter((class_2392 effect) -> class_7923.field_41178.method_10221(effect.stack.method_7909()))
        ).apply(instance, id -> new class_2392(type, new class_1799(class_7923.field_41178.method_10223(id)))));
    }

    // Sent as the item's position in the item registry and the count.
    public static class_9139<class_9129, class_2392> method_56165(class_2396<class_2392> type) {
        return class_9139.method_56438(
                (effect, buf) -> {
                    buf.method_10804(rawId(effect.stack.method_7909()));
                    buf.method_10804(effect.stack.method_7947());
                },
                buf -> {
                    class_1792 item = byRawId(buf.method_10816());
                    return new class_2392(type, new class_1799(item, buf.method_10816()));
                });
    }

    private static int rawId(class_1792 item) {
        int index = 0;
        for (class_1792 entry : class_7923.field_41178) {
            if (entry == item) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private static class_1792 byRawId(int rawId) {
        int index = 0;
        for (class_1792 entry : class_7923.field_41178) {
            if (index++ == rawId) {
                return entry;
            }
        }
        return null;
    }

    public class_1799 method_10289() {
        return this.stack;
    }

    @Override
    public class_2396<class_2392> method_10295() {
        return this.type;
    }
}
