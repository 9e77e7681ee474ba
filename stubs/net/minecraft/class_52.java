// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

// LootTable: pools of weighted item entries. Each pool rolls its number of times and every roll
// picks one entry by weight. Read from the JSON of a data pack: "pools" with "rolls" (a number or
// {"min","max"}) and "entries" of type "minecraft:item" with "name", "weight" and optional
// "minecraft:set_count" functions. Of a pool's "conditions" only "minecraft:block_state_property"
// is checked: the broken block's state must have the listed property values.
public class class_52 {
    public static final class_52 field_948 = new class_52(List.of());

    private final List<Pool> pools;

    private record Range(int min, int max) {
        int roll(class_5819 random) {
            return this.min >= this.max ? this.min : this.min + random.method_43048(this.max - this.min + 1);
        }

        static Range read(JsonElement json, int fallback) {
            if (json == null) {
                return new Range(fallback, fallback);
            }
            if (json.isJsonObject()) {
                JsonObject range = json.getAsJsonObject();
                return new Range((int) Math.floor(range.get("min").getAsDouble()), (int) Math.floor(range.get("max").getAsDouble()));
            }
            int value = (int) Math.floor(json.getAsDouble());
            return new Range(value, value);
        }
    }

    private record Entry(class_2960 item, int weight, Range count) {
    }

    private record Pool(Range rolls, List<Entry> entries, Map<String, String> stateProperties) {
        boolean applies(class_8567 parameters) {
            if (this.stateProperties.isEmpty()) {
                return true;
            }
            class_2680 state = parameters.getParameter(class_181.field_1224).orElse(null);
            if (state == null) {
                return false;
            }
            for (class_2769<?> property : state.method_28501()) {
                String wanted = this.stateProperties.get(property.method_11899());
                if (wanted != null && !wanted.equals(valueText(state, property))) {
                    return false;
                }
            }
            return true;
        }

        private static <T extends Comparable<T>> String valueText(class_2680 state, class_2769<T> property) {
            return property.method_11901(state.method_11654(property));
        }
    }

    private class_52(List<Pool> pools) {
        this.pools = pools;
    }

    public static class_52 fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        if (json.has("pools")) {
            for (JsonElement poolJson : json.getAsJsonArray("pools")) {
                JsonObject pool = poolJson.getAsJsonObject();
                List<Entry> entries = new ArrayList<>();
                for (JsonElement entryJson : pool.getAsJsonArray("entries")) {
                    JsonObject entry = entryJson.getAsJsonObject();
                    // Entries of any other type are skipped, so a "minecraft:empty" entry, which
                    // in the game takes its weight and then drops nothing, here leaves the item
                    // entries more likely.
                    if (!"minecraft:item".equals(entry.get("type").getAsString())) {
                        continue;
                    }
                    Range count = new Range(1, 1);
                    if (entry.has("functions")) {
                        for (JsonElement functionJson : entry.getAsJsonArray("functions")) {
                            JsonObject function = functionJson.getAsJsonObject();
                            if ("minecraft:set_count".equals(function.get("function").getAsString())) {
                                // An "add" flag is not read, so the count always replaces the last
                                // one, where the game can add it to the current count.
                                count = Range.read(function.get("count"), 1);
                            }
                        }
                    }
                    int weight = entry.has("weight") ? entry.get("weight").getAsInt() : 1;
                    entries.add(new Entry(class_2960.method_60654(entry.get("name").getAsString()), weight, count));
                }
                Map<String, String> stateProperties = new HashMap<>();
                if (pool.has("conditions")) {
                    for (JsonElement conditionJson : pool.getAsJsonArray("conditions")) {
                        JsonObject condition = conditionJson.getAsJsonObject();
                        if ("minecraft:block_state_property".equals(condition.get("condition").getAsString())) {
                            condition.getAsJsonObject("properties").entrySet()
                                    .forEach(e -> stateProperties.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
                pools.add(new Pool(Range.read(pool.get("rolls"), 1), entries, stateProperties));
            }
        }
        return new class_52(pools);
    }

    public void method_51880(class_8567 parameters, long seed, Consumer<class_1799> lootConsumer) {
        // A seed of 0 is used like any other seed here; the game takes the world's random
        // generator instead when the seed is 0.
        class_5819 random = class_5819.method_43049(seed);
        for (Pool pool : this.pools) {
            int totalWeight = pool.entries().stream().mapToInt(Entry::weight).sum();
            if (totalWeight <= 0 || !pool.applies(parameters)) {
                continue;
            }
            for (int roll = pool.rolls().roll(random); roll > 0; roll--) {
                int pick = random.method_43048(totalWeight);
                for (Entry entry : pool.entries()) {
                    pick -= entry.weight();
                    if (pick < 0) {
                        int count = entry.count().roll(random);
                        if (count > 0) {
                            lootConsumer.accept(new class_1799(class_7923.field_41178.method_10223(entry.item()), count));
                        }
                        break;
                    }
                }
            }
        }
    }
}
