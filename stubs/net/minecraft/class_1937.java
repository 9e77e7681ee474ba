// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

// World: holds block states (air where nothing is stored), block entities, entities, scheduled
// ticks and queued block events, between a bottom and a top height.
public abstract class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 =
            class_5321.method_29179(class_5321.method_29180(class_2960.method_60655("minecraft", "dimension")),
                    class_2960.method_60655("minecraft", "overworld"));

    private static final int BOTTOM_Y = -64;
    private static final int TOP_Y = 320;

    public final boolean field_9236;
    public final class_5819 field_9229 = class_5819.method_43047();

    private final class_5321<class_1937> registryKey;
    private final Map<class_2338, class_2680> blockStates = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    protected final List<ScheduledTick<class_2248>> blockTicks = new ArrayList<>();
    protected final List<ScheduledTick<class_3611>> fluidTicks = new ArrayList<>();
    protected final ArrayDeque<BlockEvent> blockEvents = new ArrayDeque<>();
    private final class_1928 gameRules = new class_1928();
    private final class_2784 worldBorder = new class_2784();
    private final class_8109 damageSources = new class_8109();
    private final List<class_3414> playedSounds = new ArrayList<>();
    private class_1267 difficulty = class_1267.field_5802;
    protected long time;
    private long tickOrder;
    // The biome of each 4x4x4 cell that world generation set; plains elsewhere.
    private final Map<class_2338, class_5321<class_1959>> biomeCells = new HashMap<>();
    private final Map<class_5321<class_1959>, class_6880<class_1959>> biomeEntries = new HashMap<>();

    protected class_1937(class_5321<class_1937> registryKey, boolean isClient) {
        this.registryKey = registryKey;
        this.field_9236 = isClient;
    }

    // ---- blocks ----

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blockStates.get(pos);
        return state != null ? state : class_2246.field_10124.method_9564();
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return method_30092(pos, state, flags, 512);
    }

    // Sets the state and runs the replaced block's and the new block's callbacks; then, unless flag
    // 16 is set, lets each neighbour adapt its state to the change (up to maxUpdateDepth levels).
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        if (!method_24794(pos)) {
            return false;
        }
        pos = pos.method_10062();
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            blockStates.remove(pos);
        } else {
            blockStates.put(pos, state);
        }
        boolean moved = (flags & 64) != 0;
        if (!field_9236) {
            old.method_26204().method_9536(old, this, pos, state, moved);
        } else if (!old.method_27852(state.method_26204()) && old.method_31709()) {
            method_8544(pos);
        }
        if (method_8320(pos) != state) {
            return true;
        }
        if (!field_9236) {
            state.method_26204().method_9615(state, this, pos, old, moved);
        }
        if (state.method_31709()) {
            class_2586 blockEntity = blockEntities.get(pos);
            if (blockEntity == null || !old.method_27852(state.method_26204())) {
                class_2586 created = ((class_2237) state.method_26204()).method_10123(pos, state);
                if (created != null) {
                    method_8438(created);
                }
            } else {
                blockEntity.method_31664(state);
            }
        }
        if ((flags & 1) != 0) {
            method_8452(pos, old.method_26204());
        }
        if ((flags & 16) == 0 && maxUpdateDepth > 0) {
            int neighbourFlags = flags & ~(1 | 32);
            for (class_2350 direction : class_2350.values()) {
                class_2338 neighbourPos = pos.method_10093(direction);
                class_2680 neighbour = method_8320(neighbourPos);
                class_2680 adapted = neighbour.method_26204().method_9559(neighbour, direction.method_10153(), state, this, neighbourPos, pos);
                if (adapted != neighbour) {
                    if (adapted.method_26215()) {
                        method_30093(neighbourPos, (neighbourFlags & 32) == 0, null, maxUpdateDepth - 1);
                    } else {
                        method_30092(neighbourPos, adapted, neighbourFlags, maxUpdateDepth - 1);
                    }
                }
            }
        }
        return true;
    }

    // Breaks the block: the break event, drops if asked, then whatever fluid was in it remains.
    @Override
    public boolean method_30093(class_2338 pos, boolean drop, @Nullable class_1297 breakingEntity, int maxUpdateDepth) {
        class_2680 state = method_8320(pos);
        if (state.method_26215()) {
            return false;
        }
        class_3610 fluid = method_8316(pos);
        method_8444(null, 2001, pos, class_2248.method_9507(state));
        if (drop) {
            class_2586 blockEntity = state.method_31709() ? method_8321(pos) : null;
            class_2248.method_9511(state, this, pos, blockEntity, breakingEntity, class_1799.field_8037);
        }
        boolean changed = method_30092(pos, fluid.method_15759(), 3, maxUpdateDepth);
        if (changed) {
            method_33596(breakingEntity, class_5712.field_28165, pos);
        }
        return changed;
    }

    public boolean method_24794(class_2338 pos) {
        return pos.method_10264() >= BOTTOM_Y && pos.method_10264() < TOP_Y
                && Math.abs(pos.method_10263()) < 30000000 && Math.abs(pos.method_10260()) < 30000000;
    }

    @Override
    public int method_31607() {
        return BOTTOM_Y;
    }

    @Override
    public int method_31600() {
        return TOP_Y;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        for (int y = TOP_Y - 1; y >= BOTTOM_Y; y--) {
            if (type.counts(method_8320(new class_2338(x, y, z)))) {
                return y + 1;
            }
        }
        return BOTTOM_Y;
    }

    // Sky light reaches pos when no opaque block is above it; block light falls off by one per
    // block of distance from each light-emitting block.
    @Override
    public int method_22335(class_2338 pos, int ambientDarkness) {
        boolean covered = false;
        for (Map.Entry<class_2338, class_2680> entry : blockStates.entrySet()) {
            class_2338 other = entry.getKey();
            if (other.method_10263() == pos.method_10263() && other.method_10260() == pos.method_10260()
                    && other.method_10264() > pos.method_10264() && entry.getValue().method_26204().field_23155.opaque) {
                covered = true;
                break;
            }
        }
        int light = covered ? 0 : Math.max(0, 15 - ambientDarkness);
        for (Map.Entry<class_2338, class_2680> entry : blockStates.entrySet()) {
            int luminance = entry.getValue().method_26213();
            if (luminance > light) {
                class_2338 source = entry.getKey();
                int distance = Math.abs(source.method_10263() - pos.method_10263())
                        + Math.abs(source.method_10264() - pos.method_10264())
                        + Math.abs(source.method_10260() - pos.method_10260());
                light = Math.max(light, luminance - distance);
            }
        }
        return light;
    }

    // The biome of the 4x4x4 cell holding pos (plains unless set), as registered in the registry manager.
    @Override
    public class_6880<class_1959> method_23753(class_2338 pos) {
        class_5321<class_1959> key = biomeCells.getOrDefault(biomeCell(pos),
                class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", "plains")));
        return biomeEntries.computeIfAbsent(key, k -> method_30349().method_33310(class_7924.field_41236)
                .flatMap(registry -> registry.method_40264(k).map(entry -> (class_6880<class_1959>) entry))
                .orElseGet(() -> new class_6880.class_6883<>(null, k, new class_1959())));
    }

    // Sets the biome of the 4x4x4 cell holding pos, as world generation fills a chunk's biomes.
    public void setBiome(class_2338 pos, class_5321<class_1959> key) {
        biomeCells.put(biomeCell(pos), key);
    }

    private static class_2338 biomeCell(class_2338 pos) {
        return new class_2338(pos.method_10263() >> 2, pos.method_10264() >> 2, pos.method_10260() >> 2);
    }

    public boolean method_49803(class_2338 pos) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbourPos = pos.method_10093(direction);
            class_2680 neighbour = method_8320(neighbourPos);
            if (neighbour.method_26204().method_9524(neighbour, this, neighbourPos, direction) > 0) {
                return true;
            }
        }
        return false;
    }

    // Tells the six neighbours that the block at pos changed.
    public void method_8452(class_2338 pos, class_2248 sourceBlock) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbourPos = pos.method_10093(direction);
            class_2680 neighbour = method_8320(neighbourPos);
            neighbour.method_26204().method_9612(neighbour, this, neighbourPos, sourceBlock, pos, false);
        }
    }

    // Tells the four horizontal neighbours, which may read a comparator output from pos.
    public void method_8455(class_2338 pos, class_2248 block) {
        for (class_2350 direction : class_2350.class_2353.field_11062) {
            class_2338 neighbourPos = pos.method_10093(direction);
            class_2680 neighbour = method_8320(neighbourPos);
            neighbour.method_26204().method_9612(neighbour, this, neighbourPos, block, pos, false);
        }
    }

    // Tells listeners (renderers, clients) that the block at pos changed; the stand-in has none.
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {
    }

    // Queues an event for the block at pos; it reaches the block entity at the end of the tick.
    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        blockEvents.add(new BlockEvent(pos.method_10062(), block, type, data));
    }

    public boolean method_8505(class_1657 player, class_2338 pos) {
        return worldBorder.method_11952(pos);
    }

    // ---- block entities ----

    @Override
    @Nullable
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public void method_8438(class_2586 blockEntity) {
        class_2338 pos = blockEntity.method_11016().method_10062();
        blockEntity.method_31662(this);
        class_2586 previous = blockEntities.put(pos, blockEntity);
        if (previous != null && previous != blockEntity) {
            previous.method_11012();
        }
    }

    public void method_8544(class_2338 pos) {
        class_2586 removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.method_11012();
        }
    }

    public <T extends class_2586> Optional<T> method_35230(class_2338 pos, class_2591<T> type) {
        class_2586 blockEntity = method_8321(pos);
        if (blockEntity == null || blockEntity.method_11017() != type) {
            return Optional.empty();
        }
        @SuppressWarnings("unchecked")
        T typed = (T) blockEntity;
        return Optional.of(typed);
    }

    // ---- entities ----

    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        return true;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            if (type.isInstance(entity) && !entity.method_31481() && entity.method_5829().method_994(box)) {
                T typed = type.cast(entity);
                if (predicate.test(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    public List<class_1297> method_8333(@Nullable class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        return method_8390(class_1297.class, box, entity -> entity != except && predicate.test(entity));
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, entity -> !entity.method_7325());
    }

    public <T extends class_1297> List<T> method_18023(class_1299<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_5864() == type && !entity.method_31481() && entity.method_5829().method_994(box)) {
                @SuppressWarnings("unchecked")
                T typed = (T) entity;
                if (predicate.test(typed)) {
                    found.add(typed);
                }
            }
        }
        return found;
    }

    @Nullable
    public class_1297 method_8469(int id) {
        for (class_1297 entity : entities) {
            if (entity.method_5628() == id) {
                return entity;
            }
        }
        return null;
    }

    @Nullable
    public class_1657 method_18470(UUID uuid) {
        for (class_1297 entity : entities) {
            if (entity instanceof class_1657 player && uuid.equals(player.method_5667())) {
                return player;
            }
        }
        return null;
    }

    // The entities in this world that are not removed, in the order they were added.
    protected List<class_1297> getEntities() {
        entities.removeIf(class_1297::method_31481);
        return entities;
    }

    // Sends an entity status to the clients; the stand-in has no clients to send it to.
    public void method_8421(class_1297 entity, byte status) {
    }

    // ---- ticks, time and randomness ----

    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        blockTicks.add(new ScheduledTick<>(pos.method_10062(), block, time + delay, tickOrder++));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        fluidTicks.add(new ScheduledTick<>(pos.method_10062(), fluid, time + delay, tickOrder++));
    }

    @Override
    public long method_8510() {
        return time;
    }

    // Night is from 13000 to 23000 in each day of 24000 ticks.
    public boolean method_23886() {
        long timeOfDay = time % 24000L;
        return timeOfDay >= 13000L && timeOfDay < 23000L;
    }

    @Override
    public class_5819 method_8409() {
        return field_9229;
    }

    @Override
    public class_1267 method_8407() {
        return difficulty;
    }

    public class_1928 method_8450() {
        return gameRules;
    }

    public class_2784 method_8621() {
        return worldBorder;
    }

    public class_8109 method_48963() {
        return damageSources;
    }

    public class_5321<class_1937> method_27983() {
        return registryKey;
    }

    // ---- sounds, particles, events ----

    @Override
    public void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(source, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    // Plays a sound to the players around; the stand-in has no one to hear it and keeps the sounds
    // played, in order (see playedSounds).
    public void method_43128(@Nullable class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        playedSounds.add(sound);
    }

    // The sounds played in this world so far, in order.
    public List<class_3414> playedSounds() {
        return playedSounds;
    }

    // Plays a sound on this client only; nothing is played in the stand-in.
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch,
                            boolean useDistance) {
    }

    // Adds a client-side particle; the stand-in draws nothing.
    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    // Adds a client-side particle that shows even far away; the stand-in draws nothing.
    public void method_8466(class_2394 parameters, boolean alwaysSpawn, double x, double y, double z, double velocityX,
                            double velocityY, double velocityZ) {
    }

    // A world event (sounds and particles such as a block breaking); the stand-in has no effects to show.
    @Override
    public void method_8444(@Nullable class_1657 player, int eventId, class_2338 pos, int data) {
    }

    @Override
    public void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
    }

    // ---- explosions ----

    public class_1927 method_8537(@Nullable class_1297 entity, double x, double y, double z, float power, boolean createFire,
                                  class_7867 sourceType) {
        class_1927 explosion = new class_1927(this, entity, x, y, z, power, createFire,
                sourceType == class_7867.field_40888 ? class_1927.class_4179.field_18685 : class_1927.class_4179.field_18687);
        explosion.method_8348();
        explosion.method_8350(true);
        return explosion;
    }

    // ExplosionSourceType: what set off an explosion, which decides whether it breaks blocks.
    public enum class_7867 {
        field_40888,
        field_40890;
    }

    // A block tick or fluid tick waiting for its time.
    protected record ScheduledTick<T>(class_2338 pos, T type, long triggerTime, long order) {
    }

    // A block event waiting for the end of the tick.
    protected record BlockEvent(class_2338 pos, class_2248 block, int type, int data) {
    }

    // Runs the block events queued so far: each reaches the block entity at its position if the
    // block there is still the one that queued it.
    protected void processBlockEvents() {
        while (!blockEvents.isEmpty()) {
            BlockEvent event = blockEvents.poll();
            if (method_8320(event.pos()).method_27852(event.block())) {
                class_2586 blockEntity = method_8321(event.pos());
                if (blockEntity != null) {
                    blockEntity.method_11004(event.type(), event.data());
                }
            }
        }
    }

    // The stored block states, for the server world's random ticks.
    protected Map<class_2338, class_2680> getBlockStates() {
        return blockStates;
    }

    protected Map<class_2338, class_2586> getBlockEntities() {
        return blockEntities;
    }

    // Removes and returns the scheduled ticks that are due, oldest first.
    protected static <T> List<ScheduledTick<T>> takeDue(List<ScheduledTick<T>> ticks, long now) {
        List<ScheduledTick<T>> due = new ArrayList<>();
        for (Iterator<ScheduledTick<T>> it = ticks.iterator(); it.hasNext(); ) {
            ScheduledTick<T> tick = it.next();
            if (tick.triggerTime() <= now) {
                due.add(tick);
                it.remove();
            }
        }
        due.sort((a, b) -> a.triggerTime() != b.triggerTime() ? Long.compare(a.triggerTime(), b.triggerTime()) : Long.compare(a.order(), b.order()));
        return due;
    }
}
