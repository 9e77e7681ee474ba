// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// DecoratedPotPattern: the texture a decorated pot face shows, named by its asset id.
public record class_9766(class_2960 comp_2751) {
}
