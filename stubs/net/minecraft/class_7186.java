// Stand-in for Minecraft (not the real thing).
// Keyframe: a value at a time (seconds), reached with an interpolation.
package net.minecraft;

import org.joml.Vector3f;

public record class_7186(float comp_602, Vector3f comp_603, class_7179.class_7181 comp_604) {
}
