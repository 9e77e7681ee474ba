// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

// ItemStack: an item, a count, the damage taken so far and the components set on this stack.
// A stack with no item or a count of 0 or less is empty.
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    private int count;
    private int damage;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
    // The entity showing this stack, such as an item frame; the stand-in has none, so it stays null.
    private class_1297 holder;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return this == field_8037 || this.item == null || this.item == class_1802.field_8162 || this.count <= 0;
    }

    // Air for an empty stack.
    public class_1792 method_7909() {
        return this.method_7960() ? class_1802.field_8162 : this.item;
    }

    public boolean method_31574(class_1792 item) {
        return this.method_7909() == item;
    }

    public boolean method_31573(class_6862<class_1792> tag) {
        return class_7923.field_41178.method_47983(this.method_7909()).method_40220(tag);
    }

    public int method_7947() {
        return this.method_7960() ? 0 : this.count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        this.method_7939(this.count + amount);
    }

    public void method_7934(int amount) {
        this.method_7933(-amount);
    }

    public int method_7914() {
        return this.method_7909().maxCount;
    }

    public int method_7919() {
        return this.damage;
    }

    public class_1814 method_7932() {
        return this.method_7909().rarity;
    }

    public class_1297 method_7945() {
        return this.holder;
    }

    public boolean method_7958() {
        return this.method_7909().method_7870(this);
    }

    public int method_7935(class_1309 user) {
        return this.method_7909().method_7881(this, user);
    }

    // Wears the stack by amount; when the damage reaches the item's durability one item breaks
    // off and the next starts undamaged. Items without durability and creative players are
    // not worn.
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        int maxDamage = this.method_7909().maxDamage;
        if (maxDamage <= 0 || amount <= 0) {
            return;
        }
        if (entity instanceof class_1657 player && player.method_31549().field_7477) {
            return;
        }
        this.damage += amount;
        if (this.damage >= maxDamage) {
            this.method_7934(1);
            this.damage = 0;
        }
    }

    public class_1799 method_7972() {
        return this.method_46651(this.count);
    }

    public class_1799 method_46651(int count) {
        if (this.method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(this.item, count);
        copy.damage = this.damage;
        copy.components.putAll(this.components);
        return copy;
    }

    // Takes up to amount items off this stack into a new one.
    public class_1799 method_7971(int amount) {
        int taken = Math.min(amount, this.method_7947());
        class_1799 split = this.method_46651(taken);
        this.method_7934(taken);
        return split;
    }

    // Same item, same damage and the same components; counts may differ.
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && a.damage == b.damage && a.components.equals(b.components);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) this.components.get(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = this.method_57824(type);
        return value != null ? value : fallback;
    }

    // Sets the component (null removes it) and returns the value it had before.
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        return (T) (value == null ? this.components.remove(type) : this.components.put(type, value));
    }

    // {id, count, damage, components} for a non-empty stack.
    public class_2520 method_57358(class_7225.class_7874 lookup) {
        if (this.method_7960()) {
            throw new IllegalStateException("Cannot encode an empty stack");
        }
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(this.item).toString());
        nbt.method_10569("count", this.count);
        if (this.damage > 0) {
            nbt.method_10569("damage", this.damage);
        }
        if (!this.components.isEmpty()) {
            DynamicOps<class_2520> ops = class_6903.method_46632(class_2509.field_11560, lookup);
            class_2487 saved = new class_2487();
            this.components.forEach((type, value) -> encodeComponent(ops, type, value)
                    .ifPresent(element -> saved.method_10566(type.id(), element)));
            nbt.method_10566("components", saved);
        }
        return nbt;
    }

    // Like method_57358, but an empty stack gives an empty compound.
    public class_2520 method_57375(class_7225.class_7874 lookup) {
        return this.method_7960() ? new class_2487() : this.method_57358(lookup);
    }

    // Reads what method_57358 wrote; empty when it is not a stack of a known item.
    public static Optional<class_1799> method_57360(class_7225.class_7874 lookup, class_2520 element) {
        if (!(element instanceof class_2487 nbt) || !nbt.method_10545("id")) {
            return Optional.empty();
        }
        class_2960 id = class_2960.method_60654(nbt.method_10558("id"));
        class_1792 item = class_7923.field_41178.method_10223(id);
        int count = nbt.method_10545("count") ? nbt.method_10550("count") : 1;
        if (item == null || item == class_1802.field_8162 || count <= 0) {
            return Optional.empty();
        }
        class_1799 stack = new class_1799(item, count);
        stack.damage = nbt.method_10550("damage");
        if (nbt.method_10545("components")) {
            // The component types live in class_9334; reading one field makes sure they exist.
            Objects.requireNonNull(class_9334.field_49628);
            DynamicOps<class_2520> ops = class_6903.method_46632(class_2509.field_11560, lookup);
            nbt.method_10562("components").entries().forEach((key, value) -> {
                class_9331<?> type = class_9331.byId(key);
                if (type != null && type.codec() != null) {
                    decodeComponent(ops, type, value, stack);
                }
            });
        }
        return Optional.of(stack);
    }

    @SuppressWarnings("unchecked")
    private static <T> Optional<class_2520> encodeComponent(DynamicOps<class_2520> ops, class_9331<T> type, Object value) {
        return type.codec() == null ? Optional.empty() : type.codec().encodeStart(ops, (T) value).result();
    }

    private static <T> void decodeComponent(DynamicOps<class_2520> ops, class_9331<T> type, class_2520 value, class_1799 into) {
        type.codec().parse(ops, value).result().ifPresent(decoded -> into.method_57379(type, decoded));
    }

    @Override
    public String toString() {
        return this.method_7947() + " " + this.method_7909();
    }
}
