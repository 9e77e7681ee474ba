// Stand-in for Minecraft (not the real thing).
// SpriteBillboardParticle: a camera-facing particle showing a sprite from its provider.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    public class_1058 field_17886; // sprite

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY,
            double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    // setSprite
    protected void method_18141(class_1058 sprite) {
        this.field_17886 = sprite;
    }

    // setSprite: a random sprite from the provider
    public void method_18140(class_4002 spriteProvider) {
        this.method_18141(spriteProvider.method_18139(this.field_3840));
    }

    // setSpriteForAge: the provider's frame for the current age
    public void method_18142(class_4002 spriteProvider) {
        if (this.method_3086()) {
            this.method_18141(spriteProvider.method_18138(this.field_3866, this.field_3847));
        }
    }

    @Override
    protected float method_18133() {
        return this.field_17886.method_4594();
    }

    @Override
    protected float method_18134() {
        return this.field_17886.method_4577();
    }

    @Override
    protected float method_18135() {
        return this.field_17886.method_4593();
    }

    @Override
    protected float method_18136() {
        return this.field_17886.method_4575();
    }
}
