// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// AdvancementEntry: an advancement under its id, with the names of the criteria that complete it.
public record class_8779(class_2960 comp_1919, List<String> criteria) {
}
