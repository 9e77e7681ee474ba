// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.google.gson.JsonObject;

// PlacedFeature: a configured feature, placed where its placement rules allow. Read from a data
// file {"feature": configured feature id, "placement": [...]}; the
// configured feature is looked up in the server's registries, so a missing one fails the read.
// The stand-in generates no chunks, so the placement rules are not kept.
public class class_6796 {
    private final class_6880<class_2975<?, ?>> feature;

    public class_6796(class_6880<class_2975<?, ?>> feature) {
        this.feature = feature;
    }

    public class_6880<class_2975<?, ?>> comp_334() {
        return this.feature;
    }

    public static class_6796 fromJson(JsonObject json, class_5455 registries) {
        class_2960 id = class_2960.method_60654(json.get("feature").getAsString());
        return new class_6796(registries.method_30530(class_7924.field_41239)
                .method_40264(class_5321.method_29179(class_7924.field_41239, id))
                .<class_6880<class_2975<?, ?>>>map(entry -> entry)
                .orElseThrow(() -> new IllegalStateException("Unknown configured feature " + id)));
    }
}
