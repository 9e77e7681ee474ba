/*
 * Registers the mod's sound events as static constants into registry class_7923.field_41172, each
 * under namespace "ancestral" with a dotted path grouped by creature or item. Every constant is
 * created by the field initializers when the class is first loaded, so registration happens once,
 * in declaration order. The empty initialize method only triggers that load from startup code.
 */
package com.rallazo.utils;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public final class AncestralSounds {
    /**
     * Each path becomes the id "ancestral:<path>", so "scowl.idle" is registered as
     * ancestral:scowl.idle.
     */
    public static final class_3414 SCOWL_IDLE = register("scowl.idle");
    public static final class_3414 SCOWL_DAMAGE = register("scowl.damage");
    public static final class_3414 SCOWL_DEATH = register("scowl.death");
    public static final class_3414 SCOWL_HEARTBEAT = register("scowl.heartbeat");
    public static final class_3414 SCOWL_LAUGH = register("scowl.laugh");
    public static final class_3414 SCOWL_NOTICE = register("scowl.notice");
    public static final class_3414 SCOWL_STEP = register("scowl.step");
    public static final class_3414 SCOWL_WAKE = register("scowl.wake");
    public static final class_3414 SCOWL_FALL = register("scowl.fall");

    public static final class_3414 STAFF_CAST = register("staff.cast");
    public static final class_3414 STAFF_EXPLOSION = register("staff.explosion");
    public static final class_3414 STAFF_LOOP = register("staff.loop");

    public static final class_3414 CRAVEN_IDLE = register("craven.idle");
    public static final class_3414 CRAVEN_DEATH = register("craven.death");
    public static final class_3414 CRAVEN_DAMAGE = register("craven.damage");
    public static final class_3414 CRAVEN_NOTICE = register("craven.notice");
    public static final class_3414 CRAVEN_LAUGH = register("craven.laugh");

    public static final class_3414 MIRROR_SHIELD_REFLECT = register("mirrorshield.reflect");
    public static final class_3414 TANGO = register("tango");

    public static final class_3414 ANCIENT_BELL_USE = register("ancient_bell.use");
    public static final class_3414 ANCIENT_BELL_FAR = register("ancient_bell.far");
    public static final class_3414 ECHO_BELL = register("echo_bell");
    public static final class_3414 ECHO_BELL_RESONANCE = register("echo_bell.resonance");
    public static final class_3414 LOCATOR_BELL = register("locator_bell");
    public static final class_3414 LOCATOR_BELL_RESONANCE = register("locator_bell.resonance");

    /**
     * Builds the id once and uses it both as the registry key and inside the sound event, so the
     * two always match, then returns the registered instance for the constant to keep.
     */
    private static class_3414 register(String path) {
        class_2960 id = class_2960.method_60655("ancestral", path);
        return class_2378.method_10230(class_7923.field_41172, id, class_3414.method_47908(id));
    }

    /**
     * Empty: calling it only forces this class to load, which runs every register call above; it
     * must be called during mod initialization, before any constant is needed.
     */
    public static void initialize() {}

    private AncestralSounds() {}
}
