// Stand-in for Minecraft (not the real thing).
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2582;
import net.minecraft.class_2975;
import net.minecraft.class_2989;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_52;
import net.minecraft.class_5455;
import net.minecraft.class_6796;
import net.minecraft.class_7924;
import net.minecraft.class_8110;
import net.minecraft.class_9383;
import net.minecraft.class_9793;

// The game server: its worlds (an overworld from the start), players, registries and
// advancements. Each tick counts up, ticks every world, then fires END_SERVER_TICK.
public class MinecraftServer {
    private final class_5455 registryManager = new class_5455();
    private final class_3324 playerManager = new class_3324();
    private final class_2989 advancementLoader = new class_2989();
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private int ticks;

    public MinecraftServer() {
        // Registries whose entries come from data files.
        this.registryManager.add(new class_2378<>(class_7924.field_42534, json -> new class_8110()));
        this.registryManager.add(new class_2378<>(class_7924.field_41252,
                json -> new class_2582(class_2960.method_60654(json.get("asset_id").getAsString()), json.get("translation_key").getAsString())));
        this.registryManager.add(new class_2378<>(class_7924.field_52176, json -> new class_9793()));
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265, MinecraftServer::readEnchantment);
        this.registryManager.add(enchantments);
        // The game's own data pack brings its enchantments; the stand-in has no game jar, so the ones
        // the mod looks up are entered here.
        class_2378.method_10230(enchantments, class_2960.method_60655("minecraft", "silk_touch"),
                new class_1887(class_2561.method_43471("enchantment.minecraft.silk_touch"), 1));
        class_2378<class_52> lootTables = new class_2378<>(class_7924.field_50079, class_52::fromJson);
        this.registryManager.add(lootTables);
        // The game's own loot tables that the mod rolls, entered here for the same reason (a part of each).
        class_2378.method_10230(lootTables, class_2960.method_60655("minecraft", "chests/ancient_city"), class_52.fromJson(JsonParser.parseString(
                "{\"pools\": [{\"rolls\": {\"min\": 5, \"max\": 10}, \"entries\": [{\"type\": \"minecraft:item\", \"name\": \"minecraft:echo_shard\","
                        + " \"weight\": 4, \"functions\": [{\"function\": \"minecraft:set_count\", \"count\": {\"min\": 1, \"max\": 3}}]}]}]}").getAsJsonObject()));
        this.registryManager.add(new class_2378<>(class_7924.field_41239, class_2975::fromJson));
        this.registryManager.add(new class_2378<>(class_7924.field_41245, json -> class_6796.fromJson(json, this.registryManager)));
        // The game's biomes the mod names, then the biome modifications the mods registered.
        class_2378<class_1959> biomes = new class_2378<>(class_7924.field_41236);
        class_2378.method_10230(biomes, class_2960.method_60655("minecraft", "plains"), new class_1959());
        class_2378.method_39197(biomes, class_1972.field_37543, new class_1959());
        this.registryManager.add(biomes);
        BiomeModifications.applyTo(biomes);
        this.worlds.put(class_1937.field_25179, new class_3218(this, class_1937.field_25179));
    }

    // An enchantment file: its description (a translation key or plain text) and max_level.
    private static class_1887 readEnchantment(JsonObject json) {
        JsonElement description = json.get("description");
        String key = "";
        if (description != null && description.isJsonObject()) {
            JsonObject text = description.getAsJsonObject();
            key = text.has("translate") ? text.get("translate").getAsString() : text.has("text") ? text.get("text").getAsString() : "";
        } else if (description != null) {
            key = description.getAsString();
        }
        return new class_1887(class_2561.method_43471(key), json.has("max_level") ? json.get("max_level").getAsInt() : 1);
    }

    public class_5455 method_30611() {
        return this.registryManager;
    }

    public class_3324 method_3760() {
        return this.playerManager;
    }

    public class_9383.class_9385 method_58576() {
        return new class_9383.class_9385(this.registryManager);
    }

    public class_2989 method_3851() {
        return this.advancementLoader;
    }

    public Iterable<class_3218> method_3738() {
        return this.worlds.values();
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return this.worlds.get(key);
    }

    public int method_3780() {
        return this.ticks;
    }

    public void method_3748(BooleanSupplier shouldKeepTicking) {
        this.ticks++;
        for (class_3218 world : this.worlds.values()) {
            world.method_18765(shouldKeepTicking);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
