// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.EnumSet;

// Goal: one behaviour of a mob. The goal selector starts it when method_6264 holds and its
// controls are free, ticks it while method_6266 holds and stops it otherwise.
public abstract class class_1352 {
    private final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();

    public boolean method_6266() {
        return this.method_6264();
    }

    public void method_6269() {
    }

    public void method_6270() {
    }

    public void method_6268() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls.clear();
        this.controls.addAll(controls);
    }

    public EnumSet<class_4134> method_6271() {
        return this.controls;
    }

    // Control: what a goal steers.
    public enum class_4134 {
        field_18405,
        field_18406,
        field_18407,
        field_18408;
    }
}
