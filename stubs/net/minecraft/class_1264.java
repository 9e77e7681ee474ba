// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ItemScatterer: drops stacks into the world as item entities.
public class class_1264 {
    // Drops every stack of the inventory at the block.
    public static void method_5451(class_1937 world, class_2338 pos, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), inventory.method_5438(slot));
        }
    }

    // Drops the stack near the given point, in item entities of at most 21 to 30 items each, with a
    // small random push. The stack is emptied.
    public static void method_5449(class_1937 world, double x, double y, double z, class_1799 stack) {
        class_5819 random = world.field_9229;
        double spawnX = Math.floor(x) + random.method_43058() * 0.75 + 0.125;
        double spawnY = Math.floor(y) + random.method_43058() * 0.75;
        double spawnZ = Math.floor(z) + random.method_43058() * 0.75 + 0.125;
        while (!stack.method_7960()) {
            class_1542 item = new class_1542(world, spawnX, spawnY, spawnZ, stack.method_7971(random.method_43048(10) + 21));
            item.method_18799(new class_243(random.method_43059() * 0.05, random.method_43059() * 0.05 + 0.2, random.method_43059() * 0.05));
            world.method_8649(item);
        }
    }
}
