// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// ServerAdvancementLoader: the advancements of the server, each read on first request from
// data/<namespace>/advancement/<path>.json on the class path (the criteria names are what counts).
public class class_2989 {
    private final Map<class_2960, class_8779> loaded = new HashMap<>();

    // The advancement with this id, or null when there is no such file.
    public class_8779 method_12896(class_2960 id) {
        if (!this.loaded.containsKey(id)) {
            this.loaded.put(id, read(id));
        }
        return this.loaded.get(id);
    }

    private static class_8779 read(class_2960 id) {
        String path = "data/" + id.method_12836() + "/advancement/" + id.method_12832() + ".json";
        try (InputStream in = class_2989.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return null;
            }
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject criteria = json.has("criteria") ? json.getAsJsonObject("criteria") : new JsonObject();
            return new class_8779(id, new ArrayList<>(criteria.keySet()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
