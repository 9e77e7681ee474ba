// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// MobEntity: a living entity with goals, a target, navigation and look/move controls. Goals are
// added by method_5959 when the mob is built on the server.
public abstract class class_1308 extends class_1309 {
    private static final double DESPAWN_DISTANCE = 128.0;
    private static final double NEAR_DISTANCE = 32.0;

    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    protected int field_6194;
    private final class_1408 navigation;
    private final class_1333 lookControl;
    private final class_1335 moveControl;
    private final class_1413 visibilityCache;
    @Nullable
    private class_1309 target;
    private boolean attacking;
    private boolean aiDisabled;
    private boolean persistent;
    private int ambientSoundChance;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.navigation = new class_1408(this);
        this.lookControl = new class_1333(this);
        this.moveControl = new class_1335(this);
        this.visibilityCache = new class_1413(this);
        if (world != null && !world.field_9236) {
            this.method_5959();
        }
    }

    protected void method_5959() {
    }

    public class_1408 method_5942() {
        return this.navigation;
    }

    public class_1333 method_5988() {
        return this.lookControl;
    }

    public class_1335 method_5962() {
        return this.moveControl;
    }

    public class_1413 method_5985() {
        return this.visibilityCache;
    }

    @Nullable
    public class_1309 method_5968() {
        return this.target;
    }

    public void method_5980(@Nullable class_1309 target) {
        this.target = target;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public boolean method_6510() {
        return this.attacking;
    }

    public boolean method_5987() {
        return this.aiDisabled;
    }

    public void method_5977(boolean aiDisabled) {
        this.aiDisabled = aiDisabled;
    }

    // Hits the target with the attack damage attribute as a mob attack.
    public boolean method_6121(class_1297 target) {
        // Only the attack damage attribute counts here; Minecraft's mob attack also applies
        // knockback and enchantment effects.
        float damage = (float) this.method_45325(class_5134.field_23721);
        boolean hit = target.method_5643(this.method_48923().method_48812(this), damage);
        if (hit) {
            this.method_6104(class_1268.field_5808);
        }
        return hit;
    }

    // ---- despawning ----

    public boolean method_5974(double distanceSquared) {
        return true;
    }

    public boolean method_17326() {
        return this.persistent || this.method_5765();
    }

    // A mob that may despawn goes at once when no player is within 128 blocks, and now and then
    // once it has spent 600 ticks with no player within 32 blocks.
    private void checkDespawn() {
        if (this.method_17326()) {
            return;
        }
        // With no player inside this box, closest stays Double.MAX_VALUE and the mob goes at once;
        // Minecraft searches all players, does nothing when there are none, and takes both ranges
        // from the spawn group.
        List<class_1657> players = this.method_37908().method_8390(class_1657.class, this.method_5829().method_1014(DESPAWN_DISTANCE), p -> true);
        double closest = Double.MAX_VALUE;
        for (class_1657 player : players) {
            closest = Math.min(closest, player.method_5858(this));
        }
        if (closest > DESPAWN_DISTANCE * DESPAWN_DISTANCE && this.method_5974(closest)) {
            this.method_31472();
        } else if (closest > NEAR_DISTANCE * NEAR_DISTANCE) {
            this.despawnCounter++;
            if (this.despawnCounter > 600 && this.field_5974.method_43048(800) == 0 && this.method_5974(closest)) {
                this.method_31472();
            }
        } else {
            this.despawnCounter = 0;
        }
    }

    // ---- spawning and interaction ----

    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // Returns the data unchanged; Minecraft also gives the mob a random follow-range bonus and
        // may make it left-handed.
        return entityData;
    }

    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    // ---- sounds ----

    @Nullable
    protected class_3414 method_5994() {
        return null;
    }

    // ---- tick ----

    @Override
    public void method_5773() {
        super.method_5773();
        if (!this.method_37908().field_9236 && this.method_5805()
                && this.field_5974.method_43048(1000) < this.ambientSoundChance++) {
            this.ambientSoundChance = -80;
            class_3414 sound = this.method_5994();
            if (sound != null) {
                this.method_5783(sound, 1.0F, 1.0F);
            }
        }
    }

    // Order of one server tick of thinking: despawn check, targets, goals, path, mob logic,
    // then the controls turn and move the body.
    @Override
    protected void method_6023() {
        this.checkDespawn();
        if (this.method_31481() || this.aiDisabled) {
            return;
        }
        this.visibilityCache.clear();
        // Both selectors run in full every tick here; Minecraft does a full goal update only every
        // other tick.
        this.field_6185.tick();
        this.field_6201.tick();
        this.navigation.tick();
        this.method_5958();
        this.moveControl.tick();
        this.lookControl.tick();
    }

    protected void method_5958() {
    }

    // ---- saving ----

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("NoAI", this.aiDisabled);
        nbt.method_10556("PersistenceRequired", this.persistent);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.aiDisabled = nbt.method_10577("NoAI");
        this.persistent = nbt.method_10577("PersistenceRequired");
    }
}
