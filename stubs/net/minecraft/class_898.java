// Stand-in for Minecraft (not the real thing).
// EntityRenderDispatcher: what every entity renderer shares, such as the camera.
package net.minecraft;

import org.joml.Quaternionf;

public class class_898 {
    private final class_4184 camera = new class_4184();

    // getRotation: the camera's rotation
    public Quaternionf method_24197() {
        return camera.method_23767();
    }
}
