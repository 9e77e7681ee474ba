// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SpawnGroup: the spawn category of an entity type.
public enum class_1311 {
    field_6302("monster"),
    field_17715("misc");

    private final String name;

    class_1311(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
