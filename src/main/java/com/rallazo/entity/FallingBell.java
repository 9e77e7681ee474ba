/*
 * Falling entity that carries the upper and lower block states of an ancient bell and drops under
 * gravity and drag until it is on the ground. When it lands, the server plays a sound and spawns
 * particles. About 40 ticks later the server calls AncientBellBlock.callWardens at the entity's
 * block position and removes the entity. The two states are kept in fields, and the server mirrors
 * them into tracked NBT compounds that client-side getters decode. The same codec helpers serve
 * both tracked data and save data.
 */
package com.rallazo.entity;

import com.rallazo.blocks.AncientBellBlock;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_6903;

public class FallingBell extends class_1297 {
    /**
     * Both halves default to the bell's default state until setBellStates or save data replaces
     * them; on the client they are also the fallback when tracked data cannot be decoded.
     */
    private class_2680 upperState = AncestralBlocks.ANCIENT_BELL.method_9564();
    private class_2680 lowerState = AncestralBlocks.ANCIENT_BELL.method_9564();
    private boolean landed = false;
    private int wardenDelayTicks = 0;

    /**
     * Both default to empty compounds (see method_5693), which decodeState turns into null, so
     * client getters return the fields until the server pushes real values.
     */
    private static final class_2940<class_2487> UPPER_STATE_NBT =
            class_2945.method_12791(FallingBell.class, class_2943.field_13318);
    private static final class_2940<class_2487> LOWER_STATE_NBT =
            class_2945.method_12791(FallingBell.class, class_2943.field_13318);

    public FallingBell(class_1299<? extends FallingBell> type, class_1937 world) {
        super(type, world);
    }

    public FallingBell(class_1937 world, double x, double y, double z, class_2680 upper, class_2680 lower) {
        this(AncestralEntities.ANCIENT_BELL_FALLING, world);
        this.method_5814(x, y, z);
        setBellStates(upper, lower);
    }

    public boolean isLanded() { return landed; }

    /**
     * Only the server writes tracked data; a call on the client updates just the local fields.
     */
    public void setBellStates(class_2680 upper, class_2680 lower) {
        this.upperState = upper;
        this.lowerState = lower;
        if (!this.method_37908().field_9236) {
            this.field_6011.method_12778(UPPER_STATE_NBT, encodeState(upper));
            this.field_6011.method_12778(LOWER_STATE_NBT, encodeState(lower));
        }
    }

    public class_2680 getUpperState() {
        // On the client, the tracked compound is used whenever it decodes; an empty or unreadable
        // one yields null and the field is returned. The server always returns the field.
        if (this.method_37908().field_9236) {
            class_2680 decoded = decodeState(this.field_6011.method_12789(UPPER_STATE_NBT));
            if (decoded != null) return decoded;
        }
        return this.upperState;
    }

    public class_2680 getLowerState() {
        if (this.method_37908().field_9236) {
            class_2680 decoded = decodeState(this.field_6011.method_12789(LOWER_STATE_NBT));
            if (decoded != null) return decoded;
        }
        return this.lowerState;
    }

    /** Returns the upper state. */
    public class_2680 getBellState() { return getUpperState(); }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(UPPER_STATE_NBT, new class_2487());
        builder.method_56912(LOWER_STATE_NBT, new class_2487());
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (landed) {
            // The decrement comes before the test: starting from 40, callWardens runs on the 40th
            // landed tick after the landing tick, then the entity is removed, so it runs once.
            if (!this.method_37908().field_9236 && --wardenDelayTicks <= 0) {
                class_3218 sw = (class_3218) this.method_37908();
                class_2338 impactPos = this.method_24515(); // block position where the bell landed

                AncientBellBlock.callWardens(sw, impactPos);

                this.method_31472(); // remove once delay is done
            }
            return;
        }

        // falling
        class_243 v = this.method_18798();
        // Gravity is applied before the move and drag after it. From rest, y velocity becomes
        // -0.04, the entity moves 0.04 down, and -0.0392 is kept; the next tick moves by -0.0792
        // and keeps -0.0776.
        this.method_18800(v.field_1352, v.field_1351 - 0.04, v.field_1350);
        this.method_5784(class_1313.field_6308, this.method_18798());
        this.method_18799(this.method_18798().method_1021(0.98));

        // Landing is checked after the move on both sides; only the server adds sound and
        // particles.
        if (this.method_24828()) {
            landed = true;

            if (!this.method_37908().field_9236) {
                class_3218 sw = (class_3218) this.method_37908();
                class_2338 p = this.method_24515();

                // === Audio/VFX on landing ===
                sw.method_8396(null, p, AncestralSounds.ANCIENT_BELL_FAR, class_3419.field_15245, 4.0f, 0.4f);

                // The shockwave is centred on the landing block, not on the exact entity position.
                double x = p.method_10263() + 0.5;
                double y = p.method_10264() + 0.5;
                double z = p.method_10260() + 0.5;

                sw.method_14199(AncestralParticles.SOUND_SHOCKWAVE, x, y, z, 1, 0, 0, 0, 0.0);

                class_2680 hitState = sw.method_8320(p.method_10074());
                sw.method_14199(
                        new class_2388(class_2398.field_11217, hitState),
                        p.method_10263() + 0.5, p.method_10264() + 0.1f, p.method_10260() + 0.5,
                        60, 0.7, 0.5, 0.7, 0.25
                );

                // schedule wardens for 2 seconds later
                wardenDelayTicks = 40;
            } else {
                // same delay on the client
                wardenDelayTicks = 40;
            }

            // stop moving while waiting for the wardens
            this.method_18799(class_243.field_1353);

            if (!this.method_37908().field_9236) {
                class_3218 sw = (class_3218) this.method_37908();

                this.method_19538().method_1031(0, 0.5, 0);

                float radius = 18.0f;
                float strength = 1.5f;

                int i = 25;
            }
        }
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        // read upper/lower states
        if (nbt.method_10573("UpperState", 10)) {
            var s = decodeState(nbt.method_10562("UpperState"));
            if (s != null) this.upperState = s;
        }
        if (nbt.method_10573("LowerState", 10)) {
            var s = decodeState(nbt.method_10562("LowerState"));
            if (s != null) this.lowerState = s;
        }

        if (!this.method_37908().field_9236) {
            this.field_6011.method_12778(UPPER_STATE_NBT, encodeState(this.upperState));
            this.field_6011.method_12778(LOWER_STATE_NBT, encodeState(this.lowerState));
        }
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // Saving goes through the getters, which on the server return the fields.
        nbt.method_10566("UpperState", encodeState(this.getUpperState()));
        nbt.method_10566("LowerState", encodeState(this.getLowerState()));
    }

    // ---- helpers: BlockState <-> NBT via codec ----

    private class_2487 encodeState(class_2680 state) {
        try {
            class_6903<class_2520> ops =
                    class_6903.method_46632(class_2509.field_11560, this.method_37908().method_30349());
            class_2520 encoded = class_2680.field_24734.encodeStart(ops, state)
                    .getOrThrow();
            return encoded instanceof class_2487 c ? c : new class_2487();
        } catch (Exception ignored) {
            return new class_2487();
        }
    }

    private class_2680 decodeState(class_2487 nbt) {
        try {
            // Null or empty input returns null without using the codec, and parse failures also
            // return null, so every caller needs a fallback.
            if (nbt == null || nbt.method_33133()) return null;
            class_6903<class_2520> ops =
                    class_6903.method_46632(class_2509.field_11560, this.method_37908().method_30349());
            return class_2680.field_24734.parse(ops, nbt).getOrThrow();
        } catch (Exception ignored) {
            return null;
        }
    }
}
