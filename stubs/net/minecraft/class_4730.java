// Stand-in for Minecraft (not the real thing).
// SpriteIdentifier: a texture within an atlas.
package net.minecraft;

public class class_4730 {
    private final class_2960 atlas;
    private final class_2960 texture;

    public class_4730(class_2960 atlas, class_2960 texture) {
        this.atlas = atlas;
        this.texture = texture;
    }

    @Override
    public String toString() {
        return atlas + ":" + texture;
    }
}
