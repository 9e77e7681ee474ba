// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;

// PacketByteBuf: a growable byte buffer that is written at its end and read from the front.
public class class_2540 {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    private void writeByte(int value) {
        if (this.writerIndex == this.data.length) {
            this.data = Arrays.copyOf(this.data, this.data.length * 2);
        }
        this.data[this.writerIndex++] = (byte) value;
    }

    private int readByte() {
        if (this.readerIndex >= this.writerIndex) {
            throw new IndexOutOfBoundsException("No bytes left to read");
        }
        return this.data[this.readerIndex++] & 0xFF;
    }

    private class_2540 writeLong(long value) {
        for (int shift = 56; shift >= 0; shift -= 8) {
            writeByte((int) (value >>> shift));
        }
        return this;
    }

    private long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = value << 8 | readByte();
        }
        return value;
    }

    public class_2540 method_52940(double value) {
        return writeLong(Double.doubleToLongBits(value));
    }

    public double readDouble() {
        return Double.longBitsToDouble(readLong());
    }

    // VarInt: seven bits per byte, the high bit marks that more bytes follow.
    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte(value & 0x7F | 0x80);
            value >>>= 7;
        }
        writeByte(value);
        return this;
    }

    /**
     * Reads until a byte lacks the high bit, with no length limit, unlike Minecraft, which throws
     * once a VarInt runs past five bytes.
     */
    public int method_10816() {
        int value = 0;
        int shift = 0;
        int b;
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while ((b & 0x80) != 0);
        return value;
    }

    /**
     * Writes three longs, 24 bytes, unlike Minecraft, which packs the position into a single long.
     */
    public class_2540 method_10807(class_2338 pos) {
        writeLong(pos.method_10263());
        writeLong(pos.method_10264());
        return writeLong(pos.method_10260());
    }

    public class_2338 method_10811() {
        return new class_2338((int) readLong(), (int) readLong(), (int) readLong());
    }

    // Writes the size, then each element with the writer.
    public <T> void method_34062(Collection<T> values, BiConsumer<class_2540, T> writer) {
        method_10804(values.size());
        for (T value : values) {
            writer.accept(this, value);
        }
    }

    public <T> List<T> method_34066(Function<class_2540, T> reader) {
        int size = method_10816();
        List<T> values = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            values.add(reader.apply(this));
        }
        return values;
    }
}
