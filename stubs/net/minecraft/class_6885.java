// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;
import java.util.stream.Stream;

// RegistryEntryList: an ordered list of registry entries, such as the members of a tag.
public class class_6885<T> {
    private final List<class_6880<T>> entries;

    public class_6885(List<class_6880<T>> entries) {
        this.entries = List.copyOf(entries);
    }

    public Stream<class_6880<T>> method_40239() {
        return this.entries.stream();
    }

    public boolean contains(class_6880<T> entry) {
        return this.entries.contains(entry);
    }
}
