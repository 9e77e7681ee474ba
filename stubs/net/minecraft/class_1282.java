// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// DamageSource: the damage type, the entity that dealt the damage directly (source) and the one
// responsible for it (attacker).
public class class_1282 {
    private final class_5321<class_8110> type;
    @Nullable
    private final class_1297 source;
    @Nullable
    private final class_1297 attacker;

    public class_1282(class_5321<class_8110> type, @Nullable class_1297 source, @Nullable class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    @Nullable
    public class_1297 method_5526() {
        return this.source;
    }

    @Nullable
    public class_1297 method_5529() {
        return this.attacker;
    }

    public boolean method_49708(class_5321<class_8110> type) {
        return this.type.equals(type);
    }

    @Override
    public String toString() {
        return "DamageSource (" + this.type.method_29177() + ")";
    }
}
