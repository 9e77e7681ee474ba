// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;

// Identifier: a namespace and a path, written "namespace:path".
public final class class_2960 implements Comparable<class_2960> {
    /**
     * Decodes any string into an id and never reports an error, unlike the game's codec, which
     * rejects text that is not a valid id.
     */
    public static final Codec<class_2960> field_25139 = Codec.STRING.xmap(class_2960::method_60654, class_2960::toString);

    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    // Parses "namespace:path"; without a colon the namespace is "minecraft".
    public static class_2960 method_60654(String id) {
        // Unlike the game, this does no character checks and throws nothing for invalid text, and
        // ":x" keeps an empty namespace where the game uses "minecraft".
        int colon = id.indexOf(':');
        if (colon < 0) {
            return new class_2960("minecraft", id);
        }
        return new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    // Parses like method_60654, but gives null for text that is not a valid id.
    public static class_2960 method_12829(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        if (namespace.isEmpty() || !namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            return null;
        }
        return new class_2960(namespace, path);
    }

    public String method_12836() {
        return this.namespace;
    }

    public String method_12832() {
        return this.path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && this.namespace.equals(other.namespace) && this.path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(class_2960 other) {
        int byPath = this.path.compareTo(other.path);
        return byPath != 0 ? byPath : this.namespace.compareTo(other.namespace);
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }
}
