// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// JukeboxSong: a song a jukebox can play; the entries come from data.
public class class_9793 {
}
