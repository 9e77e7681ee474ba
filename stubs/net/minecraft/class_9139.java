// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

// PacketCodec: writes values of V to buffers of B and reads them back.
public interface class_9139<B, V> {
    V decode(B buf);

    void encode(B buf, V value);

    // From an encoder that takes the value first, and a decoder.
    static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            @Override
            public V decode(B buf) {
                return decoder.apply(buf);
            }

            @Override
            public void encode(B buf, V value) {
                encoder.accept(value, buf);
            }
        };
    }
}
