// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// HungerManager: a player's food level, 0 to 20.
public class class_1702 {
    private int foodLevel = 20;

    public int method_7586() {
        return this.foodLevel;
    }

    public void method_7580(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
