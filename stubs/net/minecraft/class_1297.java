// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;

import org.jetbrains.annotations.Nullable;

// Entity: position, velocity, rotation, size, age, tracked data and removal of anything that
// lives in a world. Movement is a plain column check: an entity falling onto a block with a
// collision shape stops on top of it; a block with a collision shape at the feet blocks
// horizontal movement.
public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final class_1299<?> type;
    private final class_1937 world;
    private int id;
    private UUID uuid;
    public final class_5819 field_5974 = class_5819.method_43047();
    public final class_2945 field_6011;

    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    public float field_5982;
    public float field_6004;
    private boolean onGround;
    private class_4048 dimensions;
    private class_4050 pose = class_4050.field_18076;

    public int field_6012;
    // Set when velocity was changed from outside the entity's own movement.
    public boolean field_6037;
    // Set when the rotation was changed from outside the entity's own movement.
    public boolean field_6007;
    public float field_6017;
    // Set when the last move was stopped by a block sideways.
    public boolean field_5976;
    public boolean field_5960;

    private boolean removed;
    private boolean noGravity;
    private boolean silent;
    private boolean invulnerable;
    private boolean sneaking;
    private boolean sprinting;
    private int fireTicks;
    private double distanceWalked;
    private double nextStepDistance = 1.0;
    private final Set<String> commandTags = new HashSet<>();

    @Nullable
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.id = NEXT_ID.incrementAndGet();
        // Both halves are raw random longs here, unlike Minecraft, which sets the version 4 and
        // variant bits of the uuid.
        this.uuid = new UUID(this.field_5974.method_43055(), this.field_5974.method_43055());
        this.dimensions = type.getDimensions();
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_1299<?> method_5864() {
        return this.type;
    }

    public class_1937 method_37908() {
        return this.world;
    }

    public int method_5628() {
        return this.id;
    }

    // setId: a client's copy of an entity takes the id the server gave it
    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return this.uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public class_5819 method_59922() {
        return this.field_5974;
    }

    public class_5455 method_56673() {
        return this.world.method_30349();
    }

    public class_8109 method_48923() {
        return this.world.method_48963();
    }

    // ---- tick ----

    public void method_5773() {
        this.field_5982 = this.yaw;
        this.field_6004 = this.pitch;
        this.field_6012++;
        if (this.fireTicks > 0) {
            if (this.fireTicks % 20 == 0 && !this.world.field_9236) {
                this.method_5643(this.method_48923().onFire(), 1.0F);
            }
            this.fireTicks--;
        }
    }

    // Ticks an entity that rides another one: it keeps no velocity of its own and sits on top of
    // its vehicle.
    public void method_5842() {
        this.method_18799(class_243.field_1353);
        this.method_5773();
        if (this.vehicle != null) {
            this.method_5814(this.vehicle.method_23317(), this.vehicle.method_23318() + this.vehicle.method_17682(), this.vehicle.method_23321());
        }
    }

    // ---- position and box ----

    public double method_23317() {
        return this.x;
    }

    public double method_23318() {
        return this.y;
    }

    public double method_23321() {
        return this.z;
    }

    public class_243 method_19538() {
        return new class_243(this.x, this.y, this.z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(this.x, this.y, this.z);
    }

    public int method_31478() {
        return (int) Math.floor(this.y);
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5814(double x, double y, double z) {
        this.method_23327(x, y, z);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.method_5814(x, y, z);
        this.method_36456(yaw);
        this.method_36457(pitch);
        this.field_5982 = yaw;
        this.field_6004 = pitch;
    }

    public class_238 method_5829() {
        return this.dimensions.getBoxAt(this.x, this.y, this.z);
    }

    public float method_17681() {
        return this.dimensions.comp_2185();
    }

    public float method_17682() {
        return this.dimensions.height();
    }

    public float method_5751() {
        return this.dimensions.eyeHeight();
    }

    public double method_23320() {
        return this.y + this.method_5751();
    }

    public class_243 method_33571() {
        return new class_243(this.x, this.method_23320(), this.z);
    }

    public class_243 method_5836(float tickDelta) {
        // tickDelta is ignored here and the current eye position is used, while Minecraft blends
        // from the previous tick's position.
        return this.method_33571();
    }

    // The y at a fraction of the height: 0 is the feet, 1 the top.
    public double method_23323(double heightScale) {
        return this.y + this.method_17682() * heightScale;
    }

    public void method_18380(class_4050 pose) {
        this.pose = pose;
        this.method_18382();
    }

    // The size for a pose: the entity type's size.
    public class_4048 getDimensions(class_4050 pose) {
        return this.type.getDimensions();
    }

    // Re-reads the size for the current pose, so a later method_5829 has the new box.
    public void method_18382() {
        this.dimensions = this.getDimensions(this.pose);
    }

    public double method_5858(class_1297 entity) {
        double dx = this.x - entity.x;
        double dy = this.y - entity.y;
        double dz = this.z - entity.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public boolean method_24516(class_1297 entity, double radius) {
        return this.method_5858(entity) < radius * radius;
    }

    // ---- rotation ----

    public float method_36454() {
        return this.yaw;
    }

    public float method_36455() {
        return this.pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public float method_43078() {
        return this.yaw;
    }

    // The horizontal direction the entity faces, from its yaw.
    public class_2350 method_5735() {
        return switch (Math.floorMod((int) Math.floor(this.yaw / 90.0F + 0.5F), 4)) {
            case 0 -> class_2350.field_11035;
            case 1 -> class_2350.field_11039;
            case 2 -> class_2350.field_11043;
            default -> class_2350.field_11034;
        };
    }

    // The first block outline along the look direction within maxDistance.
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 start = this.method_5836(tickDelta);
        class_243 end = start.method_1019(this.method_5828(tickDelta).method_1021(maxDistance));
        // includeFluids is ignored here because the fluid handling is fixed, whereas Minecraft
        // picks between all fluids and none from the flag.
        return this.world.method_17742(new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, this));
    }

    public void method_5847(float headYaw) {
    }

    public void method_5636(float bodyYaw) {
    }

    // Unit vector the entity looks along, from pitch and yaw in degrees.
    public class_243 method_5828(float tickDelta) {
        // tickDelta is ignored here and the current pitch and yaw are used, while Minecraft blends
        // from the previous tick's rotation.
        float pitchRad = this.method_36455() * (float) (Math.PI / 180.0);
        float yawRad = -this.method_36454() * (float) (Math.PI / 180.0);
        double cosYaw = Math.cos(yawRad);
        double sinYaw = Math.sin(yawRad);
        double cosPitch = Math.cos(pitchRad);
        double sinPitch = Math.sin(pitchRad);
        return new class_243(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }

    // ---- velocity and movement ----

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        this.method_18799(this.velocity.method_1031(x, y, z));
        this.field_6037 = true;
    }

    public boolean method_24828() {
        return this.onGround;
    }

    protected boolean hasNoGravity() {
        return this.noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public void method_5784(class_1313 type, class_243 movement) {
        double nx = this.x + movement.field_1352;
        double ny = this.y + movement.field_1351;
        double nz = this.z + movement.field_1350;
        // The movement type is never read in this stub, unlike Minecraft, which adjusts
        // piston-driven moves by it.
        if (this.field_5960) {
            this.method_5814(nx, ny, nz);
            return;
        }
        this.field_5976 = this.hasCollision(class_2338.method_49637(nx, this.y + 1.0E-4, nz));
        if (this.field_5976) {
            nx = this.x;
            nz = this.z;
        }
        boolean landed = false;
        if (movement.field_1351 <= 0.0) {
            int from = (int) Math.floor(this.y - 1.0E-4);
            int to = (int) Math.floor(ny - 1.0E-4);
            for (int by = from; by >= to; by--) {
                class_2338 pos = class_2338.method_49637(nx, by, nz);
                if (by + 1 <= this.y + 1.0E-4 && this.hasCollision(pos)) {
                    ny = by + 1;
                    landed = true;
                    break;
                }
            }
        }
        double startY = this.y;
        double walked = Math.sqrt((nx - this.x) * (nx - this.x) + (nz - this.z) * (nz - this.z));
        this.method_5814(nx, ny, nz);
        this.onGround = landed;
        if (landed && walked > 0.0) {
            this.distanceWalked += walked;
            if (this.distanceWalked > this.nextStepDistance) {
                this.nextStepDistance = Math.floor(this.distanceWalked) + 1.0;
                class_2338 below = class_2338.method_49637(nx, ny - 0.2, nz);
                class_2680 state = this.world.method_8320(below);
                if (!state.method_26215()) {
                    this.method_5712(below, state);
                }
            }
        }
        if (landed) {
            this.field_6017 += (float) Math.max(0.0, startY - ny);
            if (this.field_6017 > 0.0F) {
                this.method_5747(this.field_6017, 1.0F, this.method_48923().fall());
            }
            this.field_6017 = 0.0F;
            this.velocity = new class_243(this.velocity.field_1352, 0.0, this.velocity.field_1350);
        } else if (movement.field_1351 < 0.0) {
            this.field_6017 -= (float) movement.field_1351;
        }
    }

    private boolean hasCollision(class_2338 pos) {
        return !this.world.method_8320(pos).method_26220(this.world, pos).method_1110();
    }

    // Called on landing; a plain entity takes no fall damage.
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        return false;
    }

    // ---- state ----

    public void method_31472() {
        this.removed = true;
        this.method_5772();
        if (this.vehicle != null) {
            this.vehicle.passengers.remove(this);
            this.vehicle = null;
        }
    }

    public boolean method_31481() {
        return this.removed;
    }

    // Hands the game event listener this entity carries (none by default) to callback, with the
    // server world it is in.
    public void method_42147(BiConsumer<class_5715<?>, class_3218> callback) {
    }

    public boolean method_5805() {
        return !this.removed;
    }

    public boolean method_5655() {
        return this.invulnerable;
    }

    // A plain entity takes no damage.
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public boolean method_5722(class_1297 other) {
        return false;
    }

    public boolean method_7325() {
        return false;
    }

    public void method_32876(class_6880<class_5712> event) {
        this.world.method_33596(this, event, this.method_24515());
    }

    public boolean method_5715() {
        return this.sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5624() {
        return this.sprinting;
    }

    public void method_5728(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public void method_5639(float seconds) {
        if (!this.type.isFireImmune()) {
            this.fireTicks = Math.max(this.fireTicks, (int) (seconds * 20.0F));
        }
    }

    public Set<String> method_5752() {
        return this.commandTags;
    }

    public boolean method_5780(String tag) {
        // No cap is kept here, unlike Minecraft, which refuses new tags once an entity holds 1024.
        return this.commandTags.add(tag);
    }

    public void method_5674(class_2940<?> data) {
    }

    // A plain entity reacts to no status byte.
    public void method_5711(byte status) {
    }

    // ---- sound ----

    public boolean method_5701() {
        return this.silent;
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        if (!this.silent) {
            this.world.method_43128(null, this.x, this.y, this.z, sound, this.method_5634(), volume, pitch);
        }
    }

    // Called once per block walked on the ground.
    protected void method_5712(class_2338 pos, class_2680 state) {
        this.method_5783(state.method_26231().method_10594(), 0.15F, 1.0F);
    }

    // ---- riding ----

    public boolean startRiding(class_1297 vehicle) {
        // An entity already riding is refused here, while Minecraft dismounts it from its current
        // vehicle first; only the vehicle being the entity itself is checked, not a longer loop
        // through vehicles.
        if (vehicle == this || this.vehicle != null || !this.method_5860(vehicle)) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    protected boolean method_5860(class_1297 vehicle) {
        // Only sneaking is checked here, with no riding cooldown as in Minecraft.
        return !this.method_5715();
    }

    public boolean method_5765() {
        return this.vehicle != null;
    }

    @Nullable
    public class_1297 method_5854() {
        return this.vehicle;
    }

    public boolean method_5782() {
        return !this.passengers.isEmpty();
    }

    public List<class_1297> method_5685() {
        return List.copyOf(this.passengers);
    }

    public void method_5772() {
        for (class_1297 passenger : List.copyOf(this.passengers)) {
            passenger.vehicle = null;
        }
        this.passengers.clear();
    }

    // ---- items ----

    @Nullable
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || this.world.field_9236) {
            return null;
        }
        // The item entity is spawned at the feet with no pickup delay set, whereas Minecraft gives
        // a dropped stack its default pickup delay.
        class_1542 item = new class_1542(this.world, this.x, this.y, this.z, stack);
        this.world.method_8649(item);
        return item;
    }

    // ---- spawning and saving ----

    public void method_31471(class_2604 packet) {
        // The id is not taken from the packet here, unlike Minecraft, which sets it along with the
        // uuid.
        this.method_5808(packet.getX(), packet.getY(), packet.getZ(), packet.getYaw(), packet.getPitch());
        this.uuid = packet.getUuid();
        this.method_18799(packet.getVelocity());
    }

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10566("Pos", doubles(this.x, this.y, this.z));
        nbt.method_10566("Motion", doubles(this.velocity.field_1352, this.velocity.field_1351, this.velocity.field_1350));
        class_2499 rotation = new class_2499();
        rotation.add(class_2494.method_23244(this.yaw));
        rotation.add(class_2494.method_23244(this.pitch));
        nbt.method_10566("Rotation", rotation);
        nbt.method_10548("FallDistance", this.field_6017);
        nbt.method_10556("OnGround", this.onGround);
        nbt.method_10556("NoGravity", this.noGravity);
        nbt.method_10556("Silent", this.silent);
        nbt.method_10556("Invulnerable", this.invulnerable);
        // Fire is written as an int here and Air and passengers are not saved, while Minecraft
        // writes Fire as a short and saves both.
        nbt.method_10569("Fire", this.fireTicks);
        nbt.method_25927("UUID", this.uuid);
        class_2499 tags = new class_2499();
        for (String tag : this.commandTags) {
            tags.add(new class_2519(tag));
        }
        nbt.method_10566("Tags", tags);
        this.method_5652(nbt);
        return nbt;
    }

    public void readNbt(class_2487 nbt) {
        class_2499 pos = nbt.method_10554("Pos", 6);
        if (pos.size() == 3) {
            this.method_5814(number(pos, 0), number(pos, 1), number(pos, 2));
        }
        class_2499 motion = nbt.method_10554("Motion", 6);
        if (motion.size() == 3) {
            // Motion values are used as read here, while Minecraft zeroes any component whose size
            // is over 10.
            this.method_18800(number(motion, 0), number(motion, 1), number(motion, 2));
        }
        class_2499 rotation = nbt.method_10554("Rotation", 5);
        if (rotation.size() == 2) {
            this.method_36456((float) number(rotation, 0));
            this.method_36457((float) number(rotation, 1));
            this.field_5982 = this.yaw;
            this.field_6004 = this.pitch;
        }
        this.field_6017 = nbt.method_10583("FallDistance");
        this.onGround = nbt.method_10577("OnGround");
        this.noGravity = nbt.method_10577("NoGravity");
        this.silent = nbt.method_10577("Silent");
        this.invulnerable = nbt.method_10577("Invulnerable");
        // Fire is read as an int here, matching how this stub writes it, where Minecraft reads a
        // short.
        this.fireTicks = nbt.method_10550("Fire");
        if (nbt.method_25928("UUID")) {
            this.uuid = nbt.method_25926("UUID");
        }
        this.commandTags.clear();
        for (class_2520 tag : nbt.method_10554("Tags", 8)) {
            this.commandTags.add(((class_2519) tag).value());
        }
        this.method_5749(nbt);
    }

    private static class_2499 doubles(double a, double b, double c) {
        class_2499 list = new class_2499();
        list.add(class_2489.method_23241(a));
        list.add(class_2489.method_23241(b));
        list.add(class_2489.method_23241(c));
        return list;
    }

    private static double number(class_2499 list, int index) {
        return ((class_2514) list.get(index)).numberValue().doubleValue();
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "[" + this.id + " at " + this.x + ", " + this.y + ", " + this.z + "]";
    }
}
