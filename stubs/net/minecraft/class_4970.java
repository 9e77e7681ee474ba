// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.function.ToIntFunction;

// AbstractBlock: the per-state behaviour every block has, with the defaults used when a block does
// not override it, and the settings a block is built from.
public abstract class class_4970 {
    // Whether entities collide with the block (false after Settings.method_9634).
    protected final boolean field_23159;
    protected final class_2251 field_23155;

    protected class_4970(class_2251 settings) {
        this.field_23159 = settings.collidable;
        this.field_23155 = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    // The loot table the block drops when broken: "<namespace>:blocks/<path>" of its id.
    public final class_5321<class_52> method_26162() {
        // Derived from the registry id on every call; the game takes the key from the block's
        // settings, where a block can name another loot table or none at all.
        class_2960 id = class_7923.field_41175.method_10221((class_2248) this);
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(id.method_12836(), "blocks/" + id.method_12832()));
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return field_23159 ? state.method_26218(world, pos) : class_259.method_1073();
    }

    public class_265 method_25959(class_2680 state, class_1922 world, class_2338 pos) {
        return class_259.method_1073();
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world,
                                  class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    public class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    // A random tick does what a scheduled tick does unless the block says otherwise.
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        this.method_9588(state, world, pos, random);
    }

    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos,
                            boolean notify) {
    }

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    // When the block changes to a different block, its block entity goes away.
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) {
            world.method_8544(pos);
        }
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    protected boolean method_9516(class_2680 state, class_10 type) {
        // Walking and flying pass through blocks that are not a full cube; swimming needs water.
        return switch (type) {
            case field_48 -> state.method_26227().method_39360(class_3612.field_15910);
            default -> !this.field_23159 || !state.method_26234(null, new class_2338(0, 0, 0));
        };
    }

    public boolean method_9506(class_2680 state) {
        return false;
    }

    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return 0;
    }

    public boolean method_9498(class_2680 state) {
        return false;
    }

    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        return 0;
    }

    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
    }

    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return state.method_26234(world, pos) ? 0.2F : 1.0F;
    }

    public long method_9535(class_2680 state, class_2338 pos) {
        return class_3532.method_15371(pos.method_10263(), pos.method_10264(), pos.method_10260());
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return !state.method_26234(world, pos) && state.method_26227().method_15769();
    }

    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
    }

    // OffsetType: whether the model of each placed block is nudged by a per-position amount.
    public enum class_2250 {
        /**
         * The game's enum also has a third kind, which nudges the model up and down as well; only
         * two exist here.
         */
        field_10656,
        field_10657;
    }

    // ContextPredicate: a yes/no question about a state at a position.
    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    // TypedContextPredicate: a yes/no question about a state at a position and one more value.
    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    // Settings: what a block is built from; each call sets one value and returns the same settings.
    public static class class_2251 {
        class_3620 mapColor = class_3620.field_16008;
        boolean collidable = true;
        class_2498 soundGroup = class_2498.field_11544;
        ToIntFunction<class_2680> luminance = state -> 0;
        float resistance;
        float hardness;
        boolean toolRequired;
        boolean randomTicks;
        float velocityMultiplier = 1.0F;
        boolean opaque = true;
        boolean isAir;
        boolean burnable;
        boolean replaceable;
        boolean solid;
        class_3619 pistonBehavior = class_3619.field_15974;
        class_2766 instrument = class_2766.field_12648;
        class_2250 offsetType = class_2250.field_10656;
        /**
         * Always true here; by default the game allows spawning only on a block whose top face is
         * full and solid and whose light level is below 14.
         */
        class_4972<class_1299<?>> allowsSpawningPredicate = (state, world, pos, type) -> true;
        /**
         * These three predicates start null here, while the game starts them from whether the
         * state is a full cube (for suffocation and vision, also whether it blocks movement).
         */
        class_4973 solidBlockPredicate;
        class_4973 suffocationPredicate;
        class_4973 blockVisionPredicate;
        class_4973 emissiveLightingPredicate = (state, world, pos) -> false;

        private class_2251() {
        }

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public class_2251 method_31710(class_3620 color) {
            this.mapColor = color;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        public class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        public class_2251 method_9626(class_2498 group) {
            this.soundGroup = group;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        public class_2251 method_9618() {
            return method_9632(0.0F);
        }

        public class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        public class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }

        public class_2251 method_23351(float multiplier) {
            this.velocityMultiplier = multiplier;
            return this;
        }

        public class_2251 method_26250() {
            this.isAir = true;
            return this;
        }

        public class_2251 method_26235(class_4972<class_1299<?>> predicate) {
            this.allowsSpawningPredicate = predicate;
            return this;
        }

        public class_2251 method_26236(class_4973 predicate) {
            this.solidBlockPredicate = predicate;
            return this;
        }

        public class_2251 method_26243(class_4973 predicate) {
            this.suffocationPredicate = predicate;
            return this;
        }

        public class_2251 method_26245(class_4973 predicate) {
            this.blockVisionPredicate = predicate;
            return this;
        }

        public class_2251 method_26249(class_4973 predicate) {
            this.emissiveLightingPredicate = predicate;
            return this;
        }

        public class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        public class_2251 method_49229(class_2250 offsetType) {
            this.offsetType = offsetType;
            return this;
        }

        public class_2251 method_50012(class_3619 behavior) {
            this.pistonBehavior = behavior;
            return this;
        }

        public class_2251 method_50013() {
            this.burnable = true;
            return this;
        }

        public class_2251 method_51368(class_2766 instrument) {
            this.instrument = instrument;
            return this;
        }

        public class_2251 method_51369() {
            this.solid = true;
            return this;
        }

        public class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }
    }
}
