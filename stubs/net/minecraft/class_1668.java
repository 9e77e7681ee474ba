// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ExplosiveProjectileEntity: a projectile such as a fireball.
public abstract class class_1668 extends class_1676 {
    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
        super(type, world);
    }
}
