/*
 * Shakes the client camera by nudging the local player's yaw and pitch by a random amount each
 * tick. shake stores the request and tick applies and fades it; both work through the two shared
 * static fields.
 */
package com.rallazo.utils;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_310;
import net.minecraft.class_3532;

@Environment(EnvType.CLIENT)

public final class CameraShake {
    private CameraShake() {}

    private static int ticksLeft = 0;
    private static float intensity = 0f;

    public static void shake(float strength, int ticks) {
        // Taking the max means a weaker or shorter request never cuts short a stronger one that is
        // already running.
        intensity = Math.max(intensity, strength);
        ticksLeft = Math.max(ticksLeft, ticks);
    }

    /** Call this once per client tick */
    public static void tick(class_310 client) {
        if (ticksLeft <= 0) return;
        // Returns without counting down, so a shake requested before a player and world exist
        // waits until they do.
        if (client.field_1724 == null || client.field_1687 == null) return;

        float t = ticksLeft;
        // Not capped at 1: with 20 ticks left the amplitude is twice the intensity. E.g. intensity
        // 4 with 5 ticks left gives amp 2, yaw jitter in [-1, 1) and pitch jitter in [-0.6, 0.6).
        float decay = t / 10.0f; // fades out as ticks run out
        float amp = intensity * decay;

        // Random jitter
        float r1 = (client.field_1687.field_9229.method_43057() - 0.5f) * amp;
        float r2 = (client.field_1687.field_9229.method_43057() - 0.5f) * amp;

        client.field_1724.method_36456(client.field_1724.method_36454() + r1);
        // Pitch is clamped to -90..90 so the jitter cannot push the view past straight up or down.
        client.field_1724.method_36457(class_3532.method_15363(client.field_1724.method_36455() + r2 * 0.6f, -90f, 90f));

        ticksLeft--;
        // Resets so the next shake's max starts from zero instead of the old strength.
        if (ticksLeft <= 0) intensity = 0f;
    }
}
