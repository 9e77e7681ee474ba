// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SoundEvents: the game's own sound events, registered in the sound event registry.
public final class class_3417 {
    /**
     * This stub defines only a few of the game's sound events, while the real SoundEvents class
     * registers hundreds of them.
     */
    public static final class_6880<class_3414> field_14862 = registerReference("item.armor.equip_generic");

    public static final class_3414 field_14692 = register("entity.evoker_fangs.attack");
    public static final class_3414 field_14706 = register("entity.player.attack.sweep");
    public static final class_3414 field_14840 = register("entity.item.pickup");
    public static final class_3414 field_14873 = register("entity.blaze.shoot");
    public static final class_3414 field_14975 = register("entity.sheep.shear");
    public static final class_3414 field_14976 = register("entity.pillager.ambient");
    public static final class_3414 field_15049 = register("entity.pillager.death");
    public static final class_3414 field_15074 = register("block.sand.break");
    public static final class_3414 field_15159 = register("entity.pillager.hurt");
    public static final class_3414 field_15231 = register("entity.vex.charge");
    public static final class_3414 field_15239 = register("entity.item.break");
    public static final class_3414 field_16865 = register("block.grindstone.use");
    public static final class_3414 field_19152 = register("entity.piglin.admiring_item");
    public static final class_3414 field_26940 = register("block.amethyst_cluster.place");
    public static final class_3414 field_28081 = register("block.sculk_sensor.clicking");
    public static final class_3414 field_37358 = register("block.sculk_catalyst.bloom");
    public static final class_3414 field_37362 = register("block.sculk.place");
    public static final class_3414 field_38060 = register("block.sculk_shrieker.shriek");
    public static final class_3414 field_38067 = register("entity.warden.emerge");
    public static final class_3414 field_38830 = register("entity.warden.sonic_boom");
    public static final class_3414 field_38831 = register("entity.warden.sonic_charge");
    public static final class_3414 field_43156 = register("item.brush.brushing.sand");
    public static final class_3414 field_43158 = register("item.brush.brushing.sand.complete");
    public static final class_3414 field_46651 = register("block.hanging_sign.waxed_interact_fail");

    private class_3417() {
    }

    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    private static class_6880<class_3414> registerReference(String path) {
        class_2960 id = class_2960.method_60655("minecraft", path);
        return class_2378.method_47985(class_7923.field_41172, id, class_3414.method_47908(id));
    }
}
