// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// Item: a kind of item. The settings it was built from (stack size, durability, rarity, food,
// attribute modifiers, jukebox song) stay with it; the methods below are the hooks subclasses
// override, each doing nothing special for a plain item.
public class class_1792 {
    final int maxCount;
    final int maxDamage;
    final class_1814 rarity;
    final class_4174 food;
    final class_9285 attributeModifiers;
    final class_5321<class_9793> jukeboxSong;
    private String translationKey;

    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.rarity = settings.rarity;
        this.food = settings.food;
        this.attributeModifiers = settings.attributeModifiers;
        this.jukeboxSong = settings.jukeboxSong;
    }

    public class_1792 method_8389() {
        return this;
    }

    // Used in the air: a plain item does nothing and passes.
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    // Used on a block: a plain item does nothing and passes.
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    // How many ticks the item can be held in use; 0 means it is not held.
    public int method_7881(class_1799 stack, class_1309 user) {
        return 0;
    }

    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    // Called every tick while the item is held in use.
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
    }

    // Called when the user lets go before the use time ran out.
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
    }

    // Called every tick for each stack in an entity's inventory.
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    // Called after the holder hit target; true when the hit counts as a use of the item.
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    // Enchanted stacks glint.
    public boolean method_7870(class_1799 stack) {
        class_9304 enchantments = stack.method_57824(class_9334.field_49633);
        return enchantments != null && !enchantments.isEmpty();
    }

    // Whether ingredient can repair stack in an anvil; a plain item has no repair material.
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    // "item.<namespace>.<path>" from the id the item is registered under.
    public String method_7876() {
        if (this.translationKey == null) {
            class_2960 id = class_7923.field_41178.method_10221(this);
            this.translationKey = "item." + id.method_12836() + "." + id.method_12832();
        }
        return this.translationKey;
    }

    public String method_7866(class_1799 stack) {
        return this.method_7876();
    }

    // Adds the item's own tooltip lines; a plain item has none.
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id != null ? id.toString() : super.toString();
    }

    // Settings: what an item is built from. Each setter returns the settings for chaining.
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_1814 rarity = class_1814.field_8906;
        class_4174 food;
        class_9285 attributeModifiers = class_9285.field_49326;
        class_5321<class_9793> jukeboxSong;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        // Damageable items do not stack.
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 method_7894(class_1814 rarity) {
            this.rarity = rarity;
            return this;
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }

        public class_1793 method_60745(class_5321<class_9793> song) {
            this.jukeboxSong = song;
            return this;
        }
    }

    // TooltipContext: what tooltip code may look up while building lines.
    public interface class_9635 {
    }
}
