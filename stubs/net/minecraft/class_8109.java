// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// DamageSources: builds the damage sources entities deal and take.
public class class_8109 {
    private static final class_5321<class_8110> MOB_ATTACK = class_8111.of("mob_attack");
    private static final class_5321<class_8110> PLAYER_ATTACK = class_8111.of("player_attack");
    private static final class_5321<class_8110> ARROW = class_8111.of("arrow");
    private static final class_5321<class_8110> EXPLOSION = class_8111.of("explosion");
    private static final class_5321<class_8110> PLAYER_EXPLOSION = class_8111.of("player_explosion");
    private static final class_5321<class_8110> MAGIC = class_8111.of("magic");
    private static final class_5321<class_8110> INDIRECT_MAGIC = class_8111.of("indirect_magic");
    private static final class_5321<class_8110> FALL = class_8111.of("fall");
    private static final class_5321<class_8110> ON_FIRE = class_8111.of("on_fire");
    private static final class_5321<class_8110> GENERIC = class_8111.of("generic");
    private static final class_5321<class_8110> SONIC_BOOM = class_8111.of("sonic_boom");

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282(MOB_ATTACK, attacker, attacker);
    }

    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282(PLAYER_ATTACK, attacker, attacker);
    }

    public class_1282 method_48803(class_1665 source, @Nullable class_1297 attacker) {
        return new class_1282(ARROW, source, attacker);
    }

    // An explosion caused by a player counts as a player explosion.
    public class_1282 method_48819(@Nullable class_1297 source, @Nullable class_1297 attacker) {
        // The public class picks a player explosion whenever source and attacker are both
        // non-null; this stub checks only for a player attacker.
        return new class_1282(attacker instanceof class_1657 ? PLAYER_EXPLOSION : EXPLOSION, source, attacker);
    }

    public class_1282 method_48815(class_1297 source, @Nullable class_1297 attacker) {
        return new class_1282(INDIRECT_MAGIC, source, attacker);
    }

    /**
     * Each call makes a new source here, while the public class hands back one shared instance.
     */
    public class_1282 method_48831() {
        return new class_1282(MAGIC, null, null);
    }

    public class_1282 method_48830() {
        return new class_1282(GENERIC, null, null);
    }

    public class_1282 method_48821(class_1297 attacker) {
        return new class_1282(SONIC_BOOM, attacker, attacker);
    }

    public class_1282 fall() {
        return new class_1282(FALL, null, null);
    }

    public class_1282 onFire() {
        return new class_1282(ON_FIRE, null, null);
    }
}
