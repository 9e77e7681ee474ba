// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

// WoodType: a named wood family (signs, fence gates) and the block set type it uses.
public class class_4719 {
    private static final Map<String, class_4719> VALUES = new LinkedHashMap<>();

    private final String name;
    private final class_8177 setType;

    public class_4719(String name, class_8177 setType) {
        this.name = name;
        this.setType = setType;
    }

    // Adds the type to the known wood types under its name and returns it.
    public static class_4719 method_24027(class_4719 type) {
        VALUES.put(type.name, type);
        return type;
    }

    @Override
    public String toString() {
        return "WoodType[" + name + "]";
    }
}
