// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

// Registry: maps ids to values in registration order. A registry with a default id answers
// unknown ids with that entry. A registry of data entries reads an unknown id on first request
// from data/<namespace>/<registry path>/<path>.json on the class path. Tags are read on first use
// from data/<namespace>/tags/<registry path>/<tag path>.json; a missing file is an empty tag.
public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Function<JsonObject, T> dataReader;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new IdentityHashMap<>();
    private final Map<class_6862<T>, class_6885<T>> tags = new HashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this(key, (class_2960) null);
    }

    public class_2378(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
        this.dataReader = null;
    }

    // A registry of entries read from data files with dataReader.
    public class_2378(class_5321<? extends class_2378<T>> key, Function<JsonObject, T> dataReader) {
        this.key = key;
        this.defaultId = null;
        this.dataReader = dataReader;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(class_5321.method_29179(registry.key, id), entry);
        return entry;
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key, entry);
        return entry;
    }

    public static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T entry) {
        return registry.add(class_5321.method_29179(registry.key, id), entry);
    }

    private class_6880.class_6883<T> add(class_5321<T> entryKey, T value) {
        class_2960 id = entryKey.method_29177();
        if (this.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + this.key.method_29177());
        }
        class_6880.class_6883<T> entry = new class_6880.class_6883<>(this, entryKey, value);
        this.byId.put(id, entry);
        this.byValue.put(value, entry);
        this.tags.clear();
        return entry;
    }

    public class_5321<? extends class_2378<T>> method_30517() {
        return this.key;
    }

    public class_2960 method_10221(T value) {
        class_6880.class_6883<T> entry = this.byValue.get(value);
        return entry != null ? entry.method_40237().method_29177() : this.defaultId;
    }

    public T method_10223(class_2960 id) {
        class_6880.class_6883<T> entry = entry(id);
        if (entry == null && this.defaultId != null) {
            entry = this.byId.get(this.defaultId);
        }
        return entry != null ? entry.comp_349() : null;
    }

    public class_6880<T> method_47983(T value) {
        class_6880.class_6883<T> entry = this.byValue.get(value);
        if (entry == null) {
            throw new IllegalStateException("Not registered in " + this.key.method_29177() + ": " + value);
        }
        return entry;
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> entryKey) {
        return Optional.ofNullable(entry(entryKey.method_29177()));
    }

    public class_6885<T> method_40260(class_6862<T> tag) {
        class_6885<T> members = this.tags.get(tag);
        if (members == null) {
            List<class_6880<T>> entries = new ArrayList<>();
            readTag(tag.comp_327(), entries);
            members = new class_6885<>(entries);
            this.tags.put(tag, members);
        }
        return members;
    }

    // The entry under id, read from its data file first if this registry reads data.
    private class_6880.class_6883<T> entry(class_2960 id) {
        class_6880.class_6883<T> entry = this.byId.get(id);
        if (entry == null && this.dataReader != null) {
            JsonObject json = readJson("data/" + id.method_12836() + "/" + this.key.method_29177().method_12832() + "/" + id.method_12832() + ".json");
            if (json != null) {
                entry = add(class_5321.method_29179(this.key, id), this.dataReader.apply(json));
            }
        }
        return entry;
    }

    private static JsonObject readJson(String path) {
        try (InputStream in = class_2378.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // The tags the game's own data pack ships, which the stand-in has no game jar to read from:
    // "<registry path>/<tag id>" -> entry ids. The tag classes (class_3489, class_5698 ...) fill it;
    // a data file of the same tag on the class path adds its values to them.
    static final Map<String, List<String>> GAME_TAGS = new HashMap<>();

    static void gameTag(String registryPath, String tagId, String... ids) {
        GAME_TAGS.put(registryPath + "/" + tagId, List.of(ids));
    }

    private void readTag(class_2960 tagId, List<class_6880<T>> into) {
        List<JsonElement> values = new ArrayList<>();
        for (String id : GAME_TAGS.getOrDefault(this.key.method_29177().method_12832() + "/" + tagId, List.of())) {
            values.add(new com.google.gson.JsonPrimitive(id));
        }
        JsonObject json = readJson("data/" + tagId.method_12836() + "/tags/" + this.key.method_29177().method_12832() + "/" + tagId.method_12832() + ".json");
        if (json != null) {
            json.getAsJsonArray("values").forEach(values::add);
        }
        for (JsonElement value : values) {
            String id = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
            if (id.startsWith("#")) {
                readTag(class_2960.method_60654(id.substring(1)), into);
            } else {
                class_6880.class_6883<T> entry = entry(class_2960.method_60654(id));
                if (entry != null && !into.contains(entry)) {
                    into.add(entry);
                }
            }
        }
    }

    @Override
    public Iterator<T> iterator() {
        return this.byId.values().stream().map(class_6880.class_6883::comp_349).iterator();
    }

    @Override
    public String toString() {
        return "Registry[" + this.key.method_29177() + "]";
    }
}
