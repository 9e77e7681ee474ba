// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

// Vibrations: something that hears game events as vibrations. A heard vibration is stored in the
// listener data and delivered to the callback by the ticker once it has travelled one block per tick.
public interface class_8514 {
    class_8515 method_51298();

    class_5719 method_51299();

    // ListenerData: the vibration on its way (if any) and the ticks until it arrives.
    final class class_8515 {
        // Saved as {"event": id, "pos": [x, y, z], "distance": d, "source": uuid, "owner": uuid, "delay": ticks},
        // or {} when nothing is on its way.
        public static final Codec<class_8515> field_44640 = new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_8515 data) {
                Map<String, T> map = new LinkedHashMap<>();
                if (data.event != null) {
                    map.put("event", ops.createString(String.valueOf(data.event.method_40230().map(class_5321::method_29177).orElse(null))));
                    map.put("pos", ops.createList(List.of(ops.createNumeric(data.pos.field_1352), ops.createNumeric(data.pos.field_1351),
                            ops.createNumeric(data.pos.field_1350))));
                    map.put("distance", ops.createNumeric(data.distance));
                    if (data.sourceUuid != null) {
                        map.put("source", ops.createString(data.sourceUuid.toString()));
                    }
                    if (data.ownerUuid != null) {
                        map.put("owner", ops.createString(data.ownerUuid.toString()));
                    }
                    map.put("delay", ops.createNumeric(data.delay));
                }
                return DataResult.success(ops.createMap(map));
            }

            @Override
            public <T> DataResult<class_8515> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(map -> {
                    class_8515 data = new class_8515();
                    T event = map.get("event");
                    if (event == null) {
                        return DataResult.success(data);
                    }
                    Optional<String> id = ops.getStringValue(event).result();
                    Optional<List<T>> pos = Optional.ofNullable(map.get("pos")).flatMap(p -> ops.getList(p).result());
                    if (id.isEmpty() || pos.isEmpty() || pos.get().size() != 3) {
                        return DataResult.error(() -> "Bad vibration data: " + map);
                    }
                    class_5321<class_5712> key = class_5321.method_29179(class_7923.field_41171.method_30517(), class_2960.method_60654(id.get()));
                    Optional<class_6880.class_6883<class_5712>> entry = class_7923.field_41171.method_40264(key);
                    if (entry.isEmpty()) {
                        return DataResult.error(() -> "Unknown game event " + id.get());
                    }
                    data.event = entry.get();
                    data.pos = new class_243(number(ops, pos.get().get(0)), number(ops, pos.get().get(1)), number(ops, pos.get().get(2)));
                    data.distance = (float) number(ops, map.get("distance"));
                    data.sourceUuid = uuid(ops, map.get("source"));
                    data.ownerUuid = uuid(ops, map.get("owner"));
                    data.delay = (int) number(ops, map.get("delay"));
                    return DataResult.success(data);
                });
            }

            private <T> double number(DynamicOps<T> ops, @Nullable T value) {
                return value == null ? 0.0 : ops.getNumberValue(value).result().map(Number::doubleValue).orElse(0.0);
            }

            @Nullable
            private <T> UUID uuid(DynamicOps<T> ops, @Nullable T value) {
                return value == null ? null : ops.getStringValue(value).result().map(UUID::fromString).orElse(null);
            }
        };

        @Nullable
        private class_6880<class_5712> event;
        private class_243 pos = class_243.field_1353;
        private float distance;
        @Nullable
        private UUID sourceUuid;
        @Nullable
        private UUID ownerUuid;
        private int delay;

        public class_8515() {
        }
    }

    // VibrationListener: the game event listener of a vibration receiver.
    final class class_8516 {
        private final class_8514 receiver;

        public class_8516(class_8514 receiver) {
            this.receiver = receiver;
        }

        // Hears an event from emitterPos: stored as a vibration when nothing else is on its way, the
        // event is in the callback's tag, the receiver is within range and the callback accepts it.
        public boolean method_32947(class_3218 world, class_6880<class_5712> event, class_5712.class_7397 emitter, class_243 emitterPos) {
            class_8515 data = receiver.method_51298();
            class_5719 callback = receiver.method_51299();
            if (data.event != null || !event.method_40220(callback.method_42210())) {
                return false;
            }
            Optional<class_243> listenerPos = callback.method_51300().getPos(world);
            if (listenerPos.isEmpty()) {
                return false;
            }
            double distance = listenerPos.get().method_1022(emitterPos);
            if (distance > callback.method_49797()) {
                return false;
            }
            class_2338 pos = class_2338.method_49637(emitterPos.field_1352, emitterPos.field_1351, emitterPos.field_1350);
            if (!callback.method_32970(world, pos, event, emitter)) {
                return false;
            }
            class_1297 source = emitter.comp_713();
            data.event = event;
            data.pos = emitterPos;
            data.distance = (float) distance;
            data.sourceUuid = source == null ? null : source.method_5667();
            data.ownerUuid = source instanceof class_1676 projectile && projectile.method_24921() != null
                    ? projectile.method_24921().method_5667() : null;
            data.delay = (int) Math.floor(distance);
            return true;
        }
    }

    // Callback: decides which vibrations count and handles the ones that arrive.
    interface class_5719 {
        int method_49797();

        class_5716 method_51300();

        boolean method_32970(class_3218 world, class_2338 pos, class_6880<class_5712> event, class_5712.class_7397 emitter);

        void method_32969(class_3218 world, class_2338 pos, class_6880<class_5712> event, @Nullable class_1297 sourceEntity,
                          @Nullable class_1297 entity, float distance);

        // The game events this callback listens to.
        class_6862<class_5712> method_42210();

        // Whether vibrations are only heard while the chunks around are ticking.
        default boolean method_43695() {
            return false;
        }
    }

    // Ticker: moves the stored vibration one tick closer and delivers it on arrival.
    interface class_8517 {
        static void method_51406(class_3218 world, class_8515 data, class_5719 callback) {
            if (data.event == null) {
                return;
            }
            if (data.delay > 0) {
                data.delay--;
                return;
            }
            class_1297 source = data.sourceUuid == null ? null : world.method_14190(data.sourceUuid);
            class_1297 owner = data.ownerUuid == null ? null : world.method_14190(data.ownerUuid);
            class_6880<class_5712> event = data.event;
            data.event = null;
            callback.method_32969(world, class_2338.method_49637(data.pos.field_1352, data.pos.field_1351, data.pos.field_1350),
                    event, source, owner, data.distance);
        }
    }
}
