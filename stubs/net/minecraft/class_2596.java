// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Packet: a message for the listener type T.
public interface class_2596<T> {
}
