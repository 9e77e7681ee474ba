// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// FoodComponent: the hunger an item restores and the saturation it gives.
public record class_4174(int nutrition, float saturation) {
    // Builder: nutrition and a saturation modifier; saturation is nutrition * modifier * 2.
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4174 method_19242() {
            return new class_4174(this.nutrition, this.nutrition * this.saturationModifier * 2.0F);
        }
    }
}
