// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ProjectileDispenserBehavior: fires one item of the stack as the projectile its item makes.
public class class_2965 implements class_2357 {
    private final class_9463 projectile;
    private final class_9463.class_9464 settings;

    public class_2965(class_1792 item) {
        if (!(item instanceof class_9463 projectileItem)) {
            throw new IllegalArgumentException(item + " is not a projectile item");
        }
        this.projectile = projectileItem;
        this.settings = projectileItem.method_58653();
    }

    /**
     * Plays no dispense sound and shows no particles, both of which the game's dispenser behavior
     * does after firing.
     */
    @Override
    public class_1799 dispense(class_2342 pointer, class_1799 stack) {
        class_2350 facing = pointer.facing();
        class_2374 pos = this.settings.positionFunction().getDispensePosition(pointer, facing);
        class_1676 entity = this.projectile.method_58648(pointer.world(), pos, stack.method_46651(1), facing);
        this.projectile.method_58654(entity, facing.method_10148(), facing.method_10164(), facing.method_10165(),
                this.settings.power(), this.settings.uncertainty());
        pointer.world().method_8649(entity);
        stack.method_7934(1);
        return stack;
    }
}
