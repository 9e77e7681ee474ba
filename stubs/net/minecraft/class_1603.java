// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// RangedAttackMob: a mob that shoots at its target.
public interface class_1603 {
    void method_7105(class_1309 target, float pullProgress);
}
