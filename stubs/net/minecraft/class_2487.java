// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

// NbtCompound: named NBT elements. Reading a missing key or one of another type gives 0, false,
// "" or an empty compound or list.
public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    @Override
    public byte method_10711() {
        return 10;
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        this.entries.forEach((key, value) -> copy.entries.put(key, value.method_10707()));
        return copy;
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return this.entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return this.entries.get(key);
    }

    public void method_10551(String key) {
        this.entries.remove(key);
    }

    public boolean method_10545(String key) {
        return this.entries.containsKey(key);
    }

    // Whether key holds an element of the given type id; 99 stands for any number.
    public boolean method_10573(String key, int type) {
        class_2520 element = this.entries.get(key);
        if (element == null) {
            return false;
        }
        return element.method_10711() == type || (type == 99 && element instanceof class_2514);
    }

    public boolean method_33133() {
        return this.entries.isEmpty();
    }

    public void method_10569(String key, int value) {
        this.entries.put(key, new class_2497(value));
    }

    public void method_10544(String key, long value) {
        this.entries.put(key, new class_2503(value));
    }

    public void method_10548(String key, float value) {
        this.entries.put(key, class_2494.method_23244(value));
    }

    public void method_10556(String key, boolean value) {
        this.entries.put(key, new class_2481((byte) (value ? 1 : 0)));
    }

    public void method_10582(String key, String value) {
        this.entries.put(key, new class_2519(value));
    }

    // A UUID is stored as four ints, most significant first.
    public void method_25927(String key, UUID value) {
        long most = value.getMostSignificantBits();
        long least = value.getLeastSignificantBits();
        this.entries.put(key, new class_2495(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public long method_10537(String key) {
        return number(key).longValue();
    }

    public float method_10583(String key) {
        return number(key).floatValue();
    }

    public boolean method_10577(String key) {
        return number(key).byteValue() != 0;
    }

    public String method_10558(String key) {
        return this.entries.get(key) instanceof class_2519 string ? string.value() : "";
    }

    public class_2487 method_10562(String key) {
        return this.entries.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    // The list under key if its elements have the given type id (or it is empty), else an empty list.
    public class_2499 method_10554(String key, int type) {
        if (this.entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.method_10601() == type)) {
            return list;
        }
        return new class_2499();
    }

    public boolean method_25928(String key) {
        return this.entries.get(key) instanceof class_2495 array && array.values().length == 4;
    }

    /**
     * In this stub, a missing key, another element type or an array shorter than four throws a
     * NullPointerException, ClassCastException or ArrayIndexOutOfBoundsException, and a longer
     * array is read from its first four ints. Minecraft throws IllegalArgumentException whenever
     * the element is not an int array of exactly four ints.
     */
    public UUID method_25926(String key) {
        int[] v = ((class_2495) this.entries.get(key)).values();
        return new UUID((long) v[0] << 32 | (v[1] & 0xFFFFFFFFL), (long) v[2] << 32 | (v[3] & 0xFFFFFFFFL));
    }

    private Number number(String key) {
        return this.entries.get(key) instanceof class_2514 number ? number.numberValue() : 0;
    }

    // The keys in insertion order, for NbtOps.
    public Map<String, class_2520> entries() {
        return this.entries;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && other.entries.equals(this.entries);
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        // This gives Java's default map text, unlike Minecraft, which prints the compound as SNBT.
        return this.entries.toString();
    }
}
