// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ClientPlayPacketListener: the client side that receives play packets from the server.
public interface class_2602 {
}
