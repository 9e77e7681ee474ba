// Stand-in for Minecraft (not the real thing).
// Camera: where the client looks from.
package net.minecraft;

import org.joml.Quaternionf;

public class class_4184 {
    private final Quaternionf rotation = new Quaternionf();

    // rotation
    public Quaternionf method_23767() {
        return rotation;
    }
}
