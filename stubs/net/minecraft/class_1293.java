// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StatusEffectInstance: one effect on an entity with its remaining ticks and amplifier.
public class class_1293 {
    private final class_1291 type;
    private int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean showParticles;
    private final boolean showIcon;

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(type, duration, amplifier, ambient, showParticles, showParticles);
    }

    public class_1293(class_1291 type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.showParticles = showParticles;
        this.showIcon = showIcon;
    }

    public class_1291 getEffectType() {
        return this.type;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getAmplifier() {
        return this.amplifier;
    }

    // Counts one tick down; false once the effect has run out.
    boolean tick() {
        return --this.duration > 0;
    }

    @Override
    public String toString() {
        return this.type + " x " + (this.amplifier + 1) + ", Duration: " + this.duration
                + (this.ambient ? ", ambient" : "") + (this.showParticles ? "" : ", no particles") + (this.showIcon ? "" : ", no icon");
    }
}
