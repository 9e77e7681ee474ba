// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

import org.jetbrains.annotations.Nullable;

// LivingEntity: health, attributes, equipment, item use, status effects, gravity and death.
public abstract class class_1309 extends class_1297 {
    // Entity loot is rolled at the entity's position.
    private static final class_176 ENTITY_LOOT = new class_176(Set.of(class_181.field_24424));

    private final Map<class_1320, class_1324> attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1291, class_1293> statusEffects = new HashMap<>();
    private final class_4095<?> brain = new class_4095<>();
    private float health;
    // The amount of the last accepted hit, which a hit during the cooldown must beat.
    private float lastDamageTaken;
    private int deathTime;
    // Ticks a mob has spent with no player near.
    protected int despawnCounter;
    private boolean dead;
    @Nullable
    private class_1309 attacker;
    @Nullable
    private class_2338 sleepingPosition;

    public float field_6283;
    public float field_6241;
    // Ticks of the cooldown after a hit (see method_5643); set to 20 by accepted damage.
    public int field_6008;
    public boolean field_6252;
    public int field_6279;

    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeItem = class_1799.field_8037;
    private int itemUseTimeLeft;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.method_26873(type);
        this.attributes = (defaults != null ? defaults : method_26827().method_26866()).createInstances();
        this.health = this.method_6063();
    }

    // The attributes every living entity has.
    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133()
                .method_26867(class_5134.field_23716)
                .method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719)
                .method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_47761);
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    // ---- attributes and health ----

    @Nullable
    public class_1324 method_5996(class_1320 attribute) {
        return this.attributes.get(attribute);
    }

    public double method_45325(class_1320 attribute) {
        class_1324 instance = this.attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return instance.getValue();
    }

    public float method_6032() {
        return this.health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.method_6063()));
    }

    public float method_6063() {
        return (float) this.method_45325(class_5134.field_23716);
    }

    public boolean method_29504() {
        return this.health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return !this.method_31481() && this.health > 0.0F;
    }

    @Nullable
    public class_1309 method_6065() {
        return this.attacker;
    }

    public void method_16826(int despawnCounter) {
        this.despawnCounter = despawnCounter;
    }

    public class_4095<?> method_18868() {
        return this.brain;
    }

    // ---- damage and death ----

    // Refused on the client, when dead or invulnerable. During the cooldown after a hit only a
    // stronger hit counts, and it deals what it adds to the last one. A blocked hit damages the
    // shield instead. A hit that brings health to 0 runs method_6078.
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_37908().field_9236 || this.method_29504() || this.method_5655()) {
            return false;
        }
        float dealt = amount;
        if (this.field_6008 > 0) {
            if (amount <= this.lastDamageTaken) {
                return false;
            }
            dealt = amount - this.lastDamageTaken;
        }
        if (amount > 0.0F && this.method_6039() && source.method_5526() != null) {
            this.method_6056(amount);
            return false;
        }
        if (source.method_5529() instanceof class_1309 living) {
            this.attacker = living;
        }
        if (this.field_6008 == 0) {
            this.field_6008 = 20;
        }
        this.lastDamageTaken = amount;
        this.method_6033(this.health - dealt);
        if (this.method_29504()) {
            class_3414 death = this.method_6002();
            if (death != null) {
                this.method_5783(death, 1.0F, 1.0F);
            }
            this.method_6078(source);
        } else {
            class_3414 hurt = this.method_6011(source);
            if (hurt != null) {
                this.method_5783(hurt, 1.0F, 1.0F);
            }
        }
        return true;
    }

    // Falls of more than 3 blocks hurt, one point per further block.
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        int amount = (int) Math.ceil((fallDistance - 3.0F) * damageMultiplier);
        if (amount <= 0) {
            return false;
        }
        this.method_5643(damageSource, (float) amount);
        return true;
    }

    // Damage taken while blocking goes to the shield; a plain living entity has none.
    protected void method_6056(float amount) {
    }

    // Dying drops the loot of method_5991 from the server's loot tables and fires AFTER_DEATH.
    public void method_6078(class_1282 damageSource) {
        if (this.dead) {
            return;
        }
        this.dead = true;
        if (this.method_37908() instanceof class_3218 world) {
            class_52 table = world.method_8503().method_58576().method_58295(this.method_5991());
            class_8567 parameters = new class_8567.class_8568(world).method_51874(class_181.field_24424, this.method_19538()).method_51875(ENTITY_LOOT);
            table.method_51880(parameters, this.field_5974.method_43055(), this::method_5775);
        }
        // Fabric API's after-death event runs here, just before the death status goes out.
        ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, damageSource);
        this.method_37908().method_8421(this, (byte) 3);
    }

    @Nullable
    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Nullable
    protected class_3414 method_6002() {
        return null;
    }

    // The loot table named after the entity type: "<namespace>:entities/<path>".
    protected class_5321<class_52> method_5991() {
        class_2960 id = class_1299.method_5890(this.method_5864());
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655(id.method_12836(), "entities/" + id.method_12832()));
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - this.method_45325(class_5134.field_23718);
        if (strength <= 0.0) {
            return;
        }
        this.field_6037 = true;
        class_243 velocity = this.method_18798();
        class_243 push = new class_243(x, 0.0, z).method_1029().method_1021(strength);
        this.method_18800(
                velocity.field_1352 / 2.0 - push.field_1352,
                this.method_24828() ? Math.min(0.4, velocity.field_1351 / 2.0 + strength) : velocity.field_1351,
                velocity.field_1350 / 2.0 - push.field_1350);
    }

    // ---- status effects ----

    public boolean method_6092(class_1293 effect) {
        class_1293 current = this.statusEffects.get(effect.getEffectType());
        if (current != null && current.getAmplifier() > effect.getAmplifier()) {
            return false;
        }
        this.statusEffects.put(effect.getEffectType(), effect);
        return true;
    }

    // The effects this entity has now.
    public java.util.Collection<class_1293> method_6026() {
        return this.statusEffects.values();
    }

    // Whether this entity may choose target as its target: not a player in creative or
    // spectator mode.
    public boolean method_18395(class_1309 target) {
        return !(target instanceof class_1657 player && (player.method_7337() || player.method_7325()));
    }

    // ---- equipment and hands ----

    // The slot a stack is worn in: the equipment's own slot, otherwise the main hand.
    public class_1304 method_32326(class_1799 stack) {
        return stack.method_7909() instanceof class_5151 equipment ? equipment.method_7685() : class_1304.field_6173;
    }

    public class_1799 method_6118(class_1304 slot) {
        return this.equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        this.equipment.put(slot, stack);
    }

    public class_1799 method_6047() {
        return this.method_6118(class_1304.field_6173);
    }

    public class_1799 method_6079() {
        return this.method_6118(class_1304.field_6171);
    }

    public class_1799 method_5998(class_1268 hand) {
        return this.method_6118(method_56079(hand));
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        this.method_5673(method_56079(hand), stack);
    }

    public class_1306 method_6068() {
        return class_1306.field_6183;
    }

    public void method_6104(class_1268 hand) {
        this.field_6252 = true;
        this.field_6279 = 0;
    }

    // ---- item use ----

    public void method_6019(class_1268 hand) {
        class_1799 stack = this.method_5998(hand);
        if (stack.method_7960() || this.method_6115()) {
            return;
        }
        this.activeItem = stack;
        this.activeHand = hand;
        this.itemUseTimeLeft = stack.method_7935(this);
    }

    public boolean method_6115() {
        return !this.activeItem.method_7960();
    }

    public class_1799 method_6030() {
        return this.activeItem;
    }

    public class_1268 method_6058() {
        return this.activeHand;
    }

    public int method_6014() {
        return this.itemUseTimeLeft;
    }

    public void method_6021() {
        this.activeItem = class_1799.field_8037;
        this.itemUseTimeLeft = 0;
    }

    // Letting go of the use key: the item learns how long it was held, then use ends.
    public void method_6075() {
        if (this.method_6115()) {
            this.activeItem.method_7909().method_7840(this.activeItem, this.method_37908(), this, this.itemUseTimeLeft);
        }
        this.method_6021();
    }

    public boolean method_6039() {
        return this.method_6115() && this.activeItem.method_7909().method_7853(this.activeItem) == class_1839.field_8949;
    }

    // ---- sleeping ----

    public boolean method_6113() {
        return this.sleepingPosition != null;
    }

    public void sleep(class_2338 pos) {
        this.sleepingPosition = pos;
    }

    public void method_18400() {
        this.sleepingPosition = null;
    }

    // ---- rotation ----

    @Override
    public void method_5847(float headYaw) {
        this.field_6241 = headYaw;
    }

    @Override
    public void method_5636(float bodyYaw) {
        this.field_6283 = bodyYaw;
    }

    @Override
    public float method_43078() {
        return this.field_6283;
    }

    // ---- dimensions ----

    @Override
    public class_4048 getDimensions(class_4050 pose) {
        return this.method_55694(pose);
    }

    public class_4048 method_55694(class_4050 pose) {
        return super.getDimensions(pose);
    }

    // ---- sight ----

    // True when the straight line between the eyes crosses no block with a collision shape.
    public boolean method_6057(class_1297 entity) {
        if (entity.method_37908() != this.method_37908()) {
            return false;
        }
        class_243 from = this.method_33571();
        class_243 to = entity.method_33571();
        double distance = from.method_1022(to);
        if (distance > 128.0) {
            return false;
        }
        int steps = (int) Math.ceil(distance * 4.0);
        for (int i = 1; i < steps; i++) {
            class_243 point = from.method_35590(to, (double) i / steps);
            class_2338 pos = class_2338.method_49637(point.field_1352, point.field_1351, point.field_1350);
            if (!this.method_37908().method_8320(pos).method_26220(this.method_37908(), pos).method_1110()) {
                return false;
            }
        }
        return true;
    }

    // ---- tick ----

    @Override
    public void method_5773() {
        super.method_5773();
        if (this.field_6008 > 0) {
            this.field_6008--;
        }
        if (this.field_6252 && ++this.field_6279 >= 6) {
            this.field_6252 = false;
            this.field_6279 = 0;
        }
        if (this.method_6115()) {
            this.activeItem.method_7909().method_7852(this.method_37908(), this, this.activeItem, this.itemUseTimeLeft);
            if (--this.itemUseTimeLeft <= 0) {
                this.method_6021();
            }
        }
        for (Iterator<class_1293> it = this.statusEffects.values().iterator(); it.hasNext(); ) {
            if (!it.next().tick()) {
                it.remove();
            }
        }
        this.method_6007();
        if (this.method_29504() && ++this.deathTime >= 20 && !this.method_37908().field_9236) {
            this.method_31472();
        }
    }

    public void method_6007() {
        if (!this.method_37908().field_9236 && !this.method_29504()) {
            this.method_6023();
        }
        this.method_6091(class_243.field_1353);
    }

    // Thinking on the server; a plain living entity has no AI.
    protected void method_6023() {
    }

    // Applies gravity, moves by the velocity and slows down by drag (more on the ground).
    public void method_6091(class_243 movementInput) {
        class_243 velocity = this.method_18798();
        if (!this.hasNoGravity()) {
            velocity = velocity.method_1031(0.0, -0.08, 0.0);
        }
        this.method_18799(velocity);
        this.method_5784(class_1313.field_6308, velocity);
        double friction = this.method_24828() ? 0.546 : 0.91;
        class_243 after = this.method_18798();
        this.method_18800(after.field_1352 * friction, after.field_1351 * 0.98, after.field_1350 * friction);
    }

    // ---- saving ----

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10548("Health", this.health);
        nbt.method_10569("DeathTime", this.deathTime);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) {
            this.method_6033(nbt.method_10583("Health"));
        }
        this.deathTime = nbt.method_10550("DeathTime");
    }
}
