// Stand-in for Minecraft (not the real thing).
// FallingBlock: a block that falls when nothing is below it (sand, gravel); its dust has a color.
package net.minecraft;

public abstract class class_2346 extends class_2248 {
    public class_2346(class_4970.class_2251 settings) {
        super(settings);
    }

    // getColor: the color of the block's falling dust, black unless the block says otherwise
    public int method_10130(class_2680 state, class_1922 world, class_2338 pos) {
        return 0xFF000000;
    }
}
