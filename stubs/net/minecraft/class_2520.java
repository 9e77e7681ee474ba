// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// NbtElement: one value of the NBT tree. Type ids: 1 byte, 3 int, 4 long, 5 float, 6 double,
// 8 string, 9 list, 10 compound, 11 int array.
public interface class_2520 {
    byte method_10711();

    class_2520 method_10707();
}
