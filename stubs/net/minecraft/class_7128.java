// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SculkSpreadManager: spreads sculk from a catalyst through cursors, each a position with a charge.
// worldGen says whether the spreading happens while the world is generated.
public class class_7128 {
    private final boolean worldGen;

    public class_7128(boolean worldGen) {
        this.worldGen = worldGen;
    }

    public boolean method_41506() {
        return this.worldGen;
    }

    // Cursor: a position the sculk spreads from, with the charge it still has to spend.
    public static class class_7129 {
        private final class_2338 pos;
        private final int charge;

        public class_7129(class_2338 pos, int charge) {
            this.pos = pos;
            this.charge = charge;
        }

        public class_2338 method_41495() {
            return this.pos;
        }

        public int method_41508() {
            return this.charge;
        }
    }
}
