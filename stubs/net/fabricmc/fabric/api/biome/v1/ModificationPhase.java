// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.biome.v1;

// When a biome modification runs relative to the others.
public enum ModificationPhase {
    ADDITIONS
}
