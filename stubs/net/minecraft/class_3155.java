// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SimpleBlockFeature: places the one state its config gives at the origin, where that state can stay.
public class class_3155 extends class_3031<class_3175> {
    public class_3155() {
        super(class_3175.CODEC);
    }

    @Override
    public boolean method_13151(class_5821<class_3175> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_2680 state = context.method_33656().toPlace.method_23455(context.method_33654(), origin);
        if (!state.method_26184(world, origin)) {
            return false;
        }
        world.method_8652(origin, state, 2);
        return true;
    }
}
