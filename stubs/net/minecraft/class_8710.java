// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// CustomPayload: a mod-defined packet body, named by its id.
public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    // Id: the identifier of one payload type.
    public record class_9154<T extends class_8710>(class_2960 comp_2242) {
    }
}
