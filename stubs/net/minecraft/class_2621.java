// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// LootableContainerBlockEntity: a container block entity whose slots live in a list the subclass
// holds, and which may name a loot table (with a seed) instead of saving its slots.
public abstract class class_2621 extends class_2586 implements class_1263 {
    @Nullable
    protected class_5321<class_52> field_12037;
    protected long field_12036;

    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    protected abstract class_2371<class_1799> method_11282();

    protected abstract void method_11281(class_2371<class_1799> inventory);

    protected abstract class_2561 method_17823();

    protected abstract class_1703 method_5465(int syncId, class_1661 playerInventory);

    @Override
    public class_1799 method_5438(int slot) {
        return method_11282().get(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        method_11282().set(slot, stack);
        if (stack.method_7947() > method_5444()) {
            stack.method_7939(method_5444());
        }
        method_5431();
    }

    @Override
    public void method_5448() {
        method_11282().clear();
    }

    // Reads "LootTable" and "LootTableSeed"; true when a loot table was named.
    protected boolean method_54871(class_2487 nbt) {
        if (nbt.method_10573("LootTable", 8)) {
            field_12037 = class_5321.method_29179(class_7924.field_50079, class_2960.method_60654(nbt.method_10558("LootTable")));
            field_12036 = nbt.method_10537("LootTableSeed");
            return true;
        }
        return false;
    }

    // Writes the loot table and its seed, if one is named; true when it did.
    protected boolean method_54872(class_2487 nbt) {
        if (field_12037 == null) {
            return false;
        }
        nbt.method_10582("LootTable", field_12037.method_29177().toString());
        if (field_12036 != 0L) {
            nbt.method_10544("LootTableSeed", field_12036);
        }
        return true;
    }
}
