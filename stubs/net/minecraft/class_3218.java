// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

// ServerWorld: the server's copy of a world. Each tick advances time and runs, in order, the due
// block ticks, random block ticks, block entity tickers, entity ticks and queued block events.
public class class_3218 extends class_1937 implements class_5281 {
    // Chance per tick that a block which ticks randomly gets a random tick (3 per 16x16x16 section).
    private static final int RANDOM_TICK_CHANCE = 4096 / 3;

    private final MinecraftServer server;
    private final class_3215 chunkManager = new class_3215();

    public class_3218(MinecraftServer server, class_5321<class_1937> registryKey) {
        super(registryKey, false);
        this.server = server;
    }

    public MinecraftServer method_8503() {
        return server;
    }

    // Sets the time of day (as the time command does).
    public void method_29199(long timeOfDay) {
        this.time = timeOfDay;
    }

    @Override
    public class_5455 method_30349() {
        return server.method_30611();
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    public class_3215 method_14178() {
        return chunkManager;
    }

    // The players in this world.
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 entity : getEntities()) {
            if (entity instanceof class_3222 player) {
                players.add(player);
            }
        }
        return players;
    }

    @Nullable
    public class_1297 method_14190(UUID uuid) {
        for (class_1297 entity : getEntities()) {
            if (uuid.equals(entity.method_5667())) {
                return entity;
            }
        }
        return null;
    }

    // Offers the event to the vibration listeners the entities of this world carry.
    @Override
    public void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        class_243 emitterPos = class_243.method_24953(pos);
        class_5712.class_7397 emitter = new class_5712.class_7397(entity, method_8320(pos));
        for (class_1297 carrier : List.copyOf(getEntities())) {
            carrier.method_42147((handler, world) -> {
                if (handler.getListener() instanceof class_8514.class_8516 listener) {
                    listener.method_32947(world, event, emitter, emitterPos);
                }
            });
        }
    }

    // Sends count particles around a point to the players watching; there are no players to send
    // to in the stand-in, so none receive them.
    public <T extends class_2394> int method_14199(T parameters, double x, double y, double z, int count, double deltaX,
                                                   double deltaY, double deltaZ, double speed) {
        return 0;
    }

    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (ScheduledTick<class_2248> tick : takeDue(blockTicks, time)) {
            class_2680 state = method_8320(tick.pos());
            if (state.method_27852(tick.type())) {
                tick.type().method_9588(state, this, tick.pos(), field_9229);
            }
        }
        takeDue(fluidTicks, time);
        for (Map.Entry<class_2338, class_2680> entry : List.copyOf(getBlockStates().entrySet())) {
            class_2680 state = entry.getValue();
            if (state.method_26204().field_23155.randomTicks && field_9229.method_43048(RANDOM_TICK_CHANCE) == 0
                    && method_8320(entry.getKey()) == state) {
                state.method_26204().method_9514(state, this, entry.getKey(), field_9229);
            }
        }
        for (class_2586 blockEntity : List.copyOf(getBlockEntities().values())) {
            tickBlockEntity(blockEntity);
        }
        for (class_1297 entity : List.copyOf(getEntities())) {
            // an entity riding another ticks as a rider, which keeps it on its vehicle
            if (!entity.method_31481()) {
                if (entity.method_5765()) {
                    entity.method_5842();
                } else {
                    entity.method_5773();
                }
            }
        }
        getEntities();
        processBlockEvents();
    }

    private <T extends class_2586> void tickBlockEntity(T blockEntity) {
        if (blockEntity.method_11015()) {
            return;
        }
        class_2338 pos = blockEntity.method_11016();
        class_2680 state = method_8320(pos);
        if (state.method_26204() instanceof class_2237 provider) {
            @SuppressWarnings("unchecked")
            class_2591<T> type = (class_2591<T>) blockEntity.method_11017();
            class_5558<T> ticker = provider.method_31645(this, state, type);
            if (ticker != null) {
                ticker.tick(this, pos, state, blockEntity);
            }
        }
    }
}
