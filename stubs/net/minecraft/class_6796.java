// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// PlacedFeature: a feature with its config, placed where its placement rules allow. The mod only names
// placed features by key (class_5321<class_6796>), so nothing more is held here.
public class class_6796 {
}
