// Stand-in for Minecraft (not the real thing).
// ModelTransformationMode: where an item model is shown.
package net.minecraft;

public enum class_811 {
    field_4323, // third person, left hand
    field_4320, // third person, right hand
    field_4321, // first person, left hand
    field_4322, // first person, right hand
    field_4318, // on the ground
    field_4319 // fixed in the world (item frames, displays)
}
