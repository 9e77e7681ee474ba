// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// MemoryModuleType: names one kind of memory a brain can hold, with the type of its value.
public final class class_4140<U> {
    public static final class_4140<class_4142> field_18445 = new class_4140<>("walk_target");
    public static final class_4140<class_4099> field_18446 = new class_4140<>("look_target");
    public static final class_4140<class_1309> field_22355 = new class_4140<>("attack_target");
    public static final class_4140<Long> field_22475 = new class_4140<>("cant_reach_walk_target_since");
    public static final class_4140<class_3902> field_38103 = new class_4140<>("dig_cooldown");
    public static final class_4140<class_3902> field_38105 = new class_4140<>("sniff_cooldown");
    public static final class_4140<class_1309> field_38108 = new class_4140<>("roar_target");
    public static final class_4140<class_2338> field_38109 = new class_4140<>("disturbance_location");
    public static final class_4140<class_3902> field_38112 = new class_4140<>("is_emerging");

    private final String name;

    private class_4140(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
