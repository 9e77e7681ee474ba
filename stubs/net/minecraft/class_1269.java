// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ActionResult: how an interaction went.
public enum class_1269 {
    field_5812,
    field_21466,
    field_5811,
    field_5814;

    // Success on the client side (swing the hand), consume on the server side.
    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }
}
