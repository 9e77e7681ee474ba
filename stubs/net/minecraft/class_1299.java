// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import org.jetbrains.annotations.Nullable;

// EntityType: how to build one kind of entity, its spawn group and size.
public class class_1299<T extends class_1297> {
    public static final class_1299<class_7260> field_38095 = register("warden",
            class_1299.class_1300.method_5903(class_7260::new, class_1311.field_6302).method_17687(0.9F, 2.9F).method_27299(16).method_19947());

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final class_4048 dimensions;
    private final int maxTrackDistance;
    private final boolean summonable;
    private final boolean fireImmune;
    private final boolean spawnableFarFromPlayer;
    private final float vehicleAttachmentY;
    private final Map<class_9064, class_243> attachments;

    private static <T extends class_1297> class_1299<T> register(String path, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", path), builder.method_5905(path));
    }

    class_1299(class_4049<T> factory, class_1311 spawnGroup, class_4048 dimensions, int maxTrackDistance, boolean summonable,
               boolean fireImmune, boolean spawnableFarFromPlayer, float vehicleAttachmentY, Map<class_9064, class_243> attachments) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.dimensions = dimensions;
        this.maxTrackDistance = maxTrackDistance;
        this.summonable = summonable;
        this.fireImmune = fireImmune;
        this.spawnableFarFromPlayer = spawnableFarFromPlayer;
        this.vehicleAttachmentY = vehicleAttachmentY;
        this.attachments = attachments;
    }

    public static class_2960 method_5890(class_1299<?> type) {
        return class_7923.field_41177.method_10221(type);
    }

    /**
     * Calls the factory directly; Minecraft first returns null when the type's required features
     * are not enabled in the world.
     */
    @Nullable
    public T method_5883(class_1937 world) {
        return this.factory.create(this, world);
    }

    public class_4048 getDimensions() {
        return this.dimensions;
    }

    public boolean isFireImmune() {
        return this.fireImmune;
    }

    // Builds the entity named by the "id" tag, loads the whole compound into it and hands it to
    // entityProcessor; null when the id names no entity type.
    @Nullable
    public static class_1297 method_17842(class_2487 nbt, class_1937 world, Function<class_1297, class_1297> entityProcessor) {
        // Passengers in the compound are not loaded here, unlike Minecraft, which also reads the
        // Passengers list and mounts them on the entity.
        class_1299<?> type = class_7923.field_41177.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        if (type == null) {
            return null;
        }
        class_1297 entity = type.method_5883(world);
        if (entity == null) {
            return null;
        }
        entity.readNbt(nbt);
        return entityProcessor.apply(entity);
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return "entity." + (id == null ? "unregistered" : id.method_12836() + "." + id.method_12832());
    }

    // EntityFactory: the constructor an entity type calls.
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    // Builder.
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private class_4048 dimensions = class_4048.method_18385(0.6F, 1.8F);
        private boolean eyeHeightSet;
        private int maxTrackDistance = 5;
        private boolean summonable = true;
        private boolean fireImmune;
        private boolean spawnableFarFromPlayer;
        private float vehicleAttachmentY;
        private final Map<class_9064, class_243> attachments = new EnumMap<>(class_9064.class);

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            class_4048 sized = class_4048.method_18385(width, height);
            this.dimensions = this.eyeHeightSet ? sized.withEyeHeight(this.dimensions.eyeHeight()) : sized;
            return this;
        }

        public class_1300<T> method_55689(float eyeHeight) {
            this.dimensions = this.dimensions.withEyeHeight(eyeHeight);
            this.eyeHeightSet = true;
            return this;
        }

        public class_1300<T> method_56075(class_9064 type, float x, float y, float z) {
            this.attachments.put(type, new class_243(x, y, z));
            return this;
        }

        public class_1300<T> method_55691(float y) {
            this.vehicleAttachmentY = y;
            return this;
        }

        public class_1300<T> method_27299(int maxTrackDistance) {
            this.maxTrackDistance = maxTrackDistance;
            return this;
        }

        public class_1300<T> method_5904() {
            this.summonable = false;
            return this;
        }

        public class_1300<T> method_19947() {
            this.fireImmune = true;
            return this;
        }

        public class_1300<T> method_20815() {
            this.spawnableFarFromPlayer = true;
            return this;
        }

        /**
         * The id argument goes unused in this stub; Minecraft's builder uses it to look up the
         * entity's data-fixer type when the entity is saveable.
         */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(this.factory, this.spawnGroup, this.dimensions, this.maxTrackDistance, this.summonable,
                    this.fireImmune, this.spawnableFarFromPlayer, this.vehicleAttachmentY, Map.copyOf(this.attachments));
        }
    }
}
