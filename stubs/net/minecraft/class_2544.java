// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// WallBlock: a wall post that joins its neighbours.
public class class_2544 extends class_2248 {
    public class_2544(class_4970.class_2251 settings) {
        super(settings);
    }
}
