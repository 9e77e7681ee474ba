/*
 * Animation states looked up by ordinal through byId, so reordering the constants changes every
 * id; out-of-range ids become FROZEN.
 */
package com.rallazo.entity;

public enum ScowlAnim {
    FROZEN,
    WAKING_UP,
    IDLE,
    WALK,
    ATTACK,
    CHARGE_UP,
    CHARGE,
    RUN_INTO,
    SLEEP;

    public static final ScowlAnim DEFAULT = FROZEN;

    public static ScowlAnim byId(int id) {
        ScowlAnim[] vals = values();
        if (id < 0 || id >= vals.length) return DEFAULT;
        return vals[id];
    }
}
