// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

// Explosion: a blast at a point. method_8348 picks the blocks it breaks and hurts the entities
// around it; method_8350 then plays its sound, adds its particle and removes the picked blocks.
public class class_1927 {
    private static final class_3414 EXPLODE_SOUND = class_3414.method_47908(class_2960.method_60655("minecraft", "entity.generic.explode"));
    private static final class_2400 EXPLOSION_PARTICLE = new class_2400(true);
    private static final class_2400 EMITTER_PARTICLE = new class_2400(true);

    private final class_1937 field_9187;
    @Nullable
    private final class_1297 field_9185;
    private double field_9195;
    private double field_9192;
    private double field_9189;
    private final float field_9190;
    private final boolean field_9186;
    private final class_4179 field_18754;
    private final List<class_2338> field_9188 = new ArrayList<>();

    public class_1927(class_1937 world, @Nullable class_1297 entity, double x, double y, double z, float power, boolean createFire,
                      class_4179 destructionType) {
        this.field_9187 = world;
        this.field_9185 = entity;
        this.field_9195 = x;
        this.field_9192 = y;
        this.field_9189 = z;
        this.field_9190 = power;
        this.field_9186 = createFire;
        this.field_18754 = destructionType;
    }

    // Picks each block whose resistance the blast overcomes at its distance, and damages the
    // entities within twice the power, more the closer they are.
    public void method_8348() {
        if (field_9190 <= 0.0F) {
            return;
        }
        int reach = (int) Math.ceil(field_9190);
        class_2338 center = class_2338.method_49637(field_9195, field_9192, field_9189);
        for (class_2338 pos : class_2338.method_10097(center.method_10069(-reach, -reach, -reach), center.method_10069(reach, reach, reach))) {
            class_2680 state = field_9187.method_8320(pos);
            if (state.method_26215()) {
                continue;
            }
            double distance = Math.sqrt(pos.method_10262(center));
            float resistance = state.method_26204().field_23155.resistance;
            if (field_9190 - 0.75 * distance - (resistance + 0.3F) * 0.3F > 0.0) {
                field_9188.add(pos);
            }
        }
        double radius = field_9190 * 2.0;
        class_238 area = new class_238(field_9195 - radius, field_9192 - radius, field_9189 - radius,
                field_9195 + radius, field_9192 + radius, field_9189 + radius);
        class_243 origin = new class_243(field_9195, field_9192, field_9189);
        for (class_1297 target : field_9187.method_8333(field_9185, area, entity -> true)) {
            double distance = target.method_19538().method_1022(origin);
            if (distance > radius) {
                continue;
            }
            double impact = 1.0 - distance / radius;
            float damage = (float) ((impact * impact + impact) / 2.0 * 7.0 * radius + 1.0);
            target.method_5643(field_9187.method_48963().method_48819(field_9185, field_9185), damage);
        }
    }

    // On a client plays the explosion sound; adds the particle when particles is set; then, unless
    // the destruction type keeps blocks, removes each picked block and tells its block.
    public void method_8350(boolean particles) {
        if (field_9187.field_9236) {
            float pitch = (1.0F + (field_9187.field_9229.method_43057() - field_9187.field_9229.method_43057()) * 0.2F) * 0.7F;
            field_9187.method_8486(field_9195, field_9192, field_9189, EXPLODE_SOUND, class_3419.field_15245, 4.0F, pitch, false);
        }
        if (particles) {
            class_2400 particle = field_9190 >= 2.0F ? EMITTER_PARTICLE : EXPLOSION_PARTICLE;
            field_9187.method_8406(particle, field_9195, field_9192, field_9189, 1.0, 0.0, 0.0);
        }
        if (field_18754 == class_4179.field_18685) {
            return;
        }
        for (class_2338 pos : field_9188) {
            class_2680 state = field_9187.method_8320(pos);
            if (state.method_26215()) {
                continue;
            }
            field_9187.method_30093(pos, true, field_9185, 512);
            state.method_26204().method_9586(field_9187, pos, this);
        }
    }

    @Nullable
    public class_1297 method_46406() {
        return field_9185;
    }

    // DestructionType: keep the blocks or destroy them.
    public enum class_4179 {
        field_18685,
        field_18687;
    }
}
