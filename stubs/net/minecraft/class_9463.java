// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.OptionalInt;

// ProjectileItem: an item a dispenser fires as a projectile entity.
public interface class_9463 {
    class_1676 method_58648(class_1937 world, class_2374 pos, class_1799 stack, class_2350 direction);

    default class_9464 method_58653() {
        return class_9464.method_58663().method_58664();
    }

    // Sets the projectile flying along (x, y, z).
    default void method_58654(class_1676 entity, double x, double y, double z, float power, float uncertainty) {
        entity.method_7485(x, y, z, power, uncertainty);
    }

    // Where the dispenser spawns the projectile.
    @FunctionalInterface
    interface PositionFunction {
        class_2374 getDispensePosition(class_2342 pointer, class_2350 facing);
    }

    // Settings: spawn position, spread, speed and the world event played when dispensed.
    public record class_9464(PositionFunction positionFunction, float uncertainty, float power, OptionalInt overrideDispenseEvent) {
        public static Builder method_58663() {
            return new Builder();
        }

        public static class Builder {
            private PositionFunction positionFunction = (pointer, facing) -> class_2315.method_10010(pointer, 0.7, new class_243(0.0, 0.1, 0.0));
            private float uncertainty = 6.0F;
            private float power = 1.1F;
            private OptionalInt overrideDispenseEvent = OptionalInt.empty();

            public Builder method_58667(PositionFunction positionFunction) {
                this.positionFunction = positionFunction;
                return this;
            }

            public Builder method_58665(float uncertainty) {
                this.uncertainty = uncertainty;
                return this;
            }

            public Builder method_58669(float power) {
                this.power = power;
                return this;
            }

            public Builder method_58666(int event) {
                this.overrideDispenseEvent = OptionalInt.of(event);
                return this;
            }

            public class_9464 method_58664() {
                return new class_9464(this.positionFunction, this.uncertainty, this.power, this.overrideDispenseEvent);
            }
        }
    }
}
