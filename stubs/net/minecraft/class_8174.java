// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// BrushableBlockEntity: what a suspicious block hides. The item comes from a loot table, rolled
// with a set seed when it is first needed, and is spawned as an item entity above the block.
public class class_8174 extends class_2586 {
    private class_5321<class_52> lootTable;
    private long lootTableSeed;
    private class_1799 item = class_1799.field_8037;

    public class_8174(class_2338 pos, class_2680 state) {
        super(class_2591.field_42780, pos, state);
    }

    public void method_49216(class_5321<class_52> lootTable, long seed) {
        this.lootTable = lootTable;
        this.lootTableSeed = seed;
    }

    // Rolls the loot table once (on the server) and keeps the first item it gives.
    private void method_49222(class_1657 player) {
        if (this.lootTable == null || !(this.field_11863 instanceof class_3218 world)) {
            return;
        }
        class_52 table = world.method_8503().method_58576().method_58295(this.lootTable);
        class_8567 params = new class_8567.class_8568(world)
                .method_51874(class_181.field_24424, class_243.method_24953(this.field_11867))
                .method_51875(class_173.field_1179);
        List<class_1799> rolled = new ArrayList<>();
        table.method_51880(params, this.lootTableSeed, rolled::add);
        this.item = rolled.isEmpty() ? class_1799.field_8037 : rolled.get(0);
        this.lootTable = null;
    }

    // Spawns the hidden item as an item entity just above the block, then forgets it.
    public void method_49220(class_1657 player) {
        if (this.field_11863 == null || this.field_11863.method_8608()) {
            return;
        }
        method_49222(player);
        if (!this.item.method_7960()) {
            class_1542 entity = new class_1542(this.field_11863, this.field_11867.method_10263() + 0.5,
                    this.field_11867.method_10264() + 1.2, this.field_11867.method_10260() + 0.5, this.item);
            entity.method_18799(class_243.field_1353);
            this.field_11863.method_8649(entity);
            this.item = class_1799.field_8037;
        }
    }
}
