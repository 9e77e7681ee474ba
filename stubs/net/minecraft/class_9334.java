// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.Arrays;

// DataComponentTypes: the kinds of component an item stack can carry.
public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("minecraft:custom_data", class_9279.field_49303);
    public static final class_9331<class_1767> field_49620 = new class_9331<>("minecraft:base_color",
            Codec.STRING.xmap(name -> Arrays.stream(class_1767.values()).filter(color -> color.method_7792().equals(name)).findFirst().orElse(class_1767.field_7952),
                    class_1767::method_7792));
    /**
     * The game saves banner patterns and stored enchantments with codecs, but this stub passes
     * none, so neither is saved.
     */
    public static final class_9331<class_9307> field_49619 = new class_9331<>("minecraft:banner_patterns", null);
    public static final class_9331<class_9304> field_49633 = new class_9331<>("minecraft:stored_enchantments", null);

    private class_9334() {
    }
}
