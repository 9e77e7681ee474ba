// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// NoteBlockInstrument: the instrument a note block plays over this block.
public enum class_2766 implements class_3542 {
    field_12648("harp"),
    field_12653("basedrum"),
    field_12645("bell"),
    field_12651("bass"),
    field_18285("snare");

    private final String name;

    class_2766(String name) {
        this.name = name;
    }

    @Override
    public String method_15434() {
        return name;
    }
}
