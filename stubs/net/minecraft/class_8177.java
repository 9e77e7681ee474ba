// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// BlockSetType: a named family of doors, trapdoors, buttons and pressure plates.
public class class_8177 {
    private static final Map<String, class_8177> VALUES = new LinkedHashMap<>();

    public static final class_8177 field_42821 = method_49233(new class_8177("oak"));

    private final String name;

    public class_8177(String name) {
        this.name = name;
    }

    // Adds the type to the known types under its name and returns it.
    public static class_8177 method_49233(class_8177 type) {
        VALUES.put(type.name, type);
        return type;
    }

    @Override
    public String toString() {
        return "BlockSetType[" + name + "]";
    }
}
