// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Set;

// LootContextType: the parameters a kind of loot roll must be given.
public final class class_176 {
    private final Set<class_169<?>> required;

    public class_176(Set<class_169<?>> required) {
        this.required = Set.copyOf(required);
    }

    public Set<class_169<?>> getRequired() {
        return this.required;
    }
}
