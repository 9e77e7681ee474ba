// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// PlayerEntity: a living entity with an inventory, abilities, a game mode, hunger, item
// cooldowns and statistics. Its hands and head are inventory slots.
public abstract class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("minecraft", "player"),
            class_1299.class_1300.<class_1657>method_5903((type, world) -> null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_55689(1.62F).method_5904().method_5905("player"));

    static {
        class_5135.put(TYPE, class_1309.method_26827()
                .method_26868(class_5134.field_23721, 1.0)
                .method_26868(class_5134.field_23719, 0.1)
                .method_26866());
    }

    private final String name;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1702 hungerManager = new class_1702();
    private final class_1796 itemCooldownManager = new class_1796();
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private class_1934 gameMode = class_1934.SURVIVAL;
    private int ticksSinceLastAttack;
    // The experience level, the progress into the next one (0 to 1) and every point ever gained.
    public int field_7520;
    public float field_7510;
    public int field_7495;

    protected class_1657(class_1937 world, UUID uuid, String name) {
        super(TYPE, world);
        this.name = name;
        this.setUuid(uuid);
    }

    public class_1661 method_31548() {
        return this.inventory;
    }

    public class_1656 method_31549() {
        return this.abilities;
    }

    public class_1702 method_7344() {
        return this.hungerManager;
    }

    public class_1796 method_7357() {
        return this.itemCooldownManager;
    }

    public void setGameMode(class_1934 gameMode) {
        this.gameMode = gameMode;
        this.abilities.field_7477 = gameMode == class_1934.CREATIVE;
    }

    @Override
    public boolean method_7325() {
        return this.gameMode == class_1934.SPECTATOR;
    }

    public boolean method_7337() {
        return this.gameMode == class_1934.CREATIVE;
    }

    // Adds experience points: the progress fills or empties, moving whole levels up or down (never
    // below level 0), and the lifetime total follows.
    public void method_7255(int experience) {
        this.field_7510 += (float) experience / this.method_7349();
        this.field_7495 = Math.max(0, this.field_7495 + experience);
        while (this.field_7510 < 0.0F) {
            if (this.field_7520 == 0) {
                this.field_7510 = 0.0F;
                break;
            }
            float points = this.field_7510 * this.method_7349();
            this.field_7520--;
            this.field_7510 = 1.0F + points / this.method_7349();
        }
        while (this.field_7510 >= 1.0F) {
            float points = (this.field_7510 - 1.0F) * this.method_7349();
            this.field_7520++;
            this.field_7510 = points / this.method_7349();
        }
    }

    // The points that fill the current level.
    public int method_7349() {
        return this.field_7520 >= 30 ? 112 + (this.field_7520 - 30) * 9 : this.field_7520 >= 15 ? 37 + (this.field_7520 - 15) * 5 : 7 + this.field_7520 * 2;
    }

    // Drops a stack in front of the player; retainOwnership keeps others from taking it at once.
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960()) {
            return null;
        }
        class_1542 item = new class_1542(this.method_37908(), this.method_23317(), this.method_23320() - 0.3, this.method_23321(), stack);
        item.method_6982(40);
        item.method_18799(this.method_5828(1.0F).method_1021(0.3));
        this.method_37908().method_8649(item);
        return item;
    }

    public void method_7259(class_3445<?> stat) {
        this.stats.merge(stat, 1, Integer::sum);
    }

    // A player's chat and action bar; the plain player has no screen to show it on.
    public void method_7353(class_2561 message, boolean overlay) {
    }

    // How far the attack has recharged, 0 to 1; a full charge takes 5 ticks.
    public float method_7261(float baseTime) {
        return Math.min(1.0F, (this.ticksSinceLastAttack + baseTime) / 5.0F);
    }

    // Other players hear the sound; the player itself makes it.
    @Override
    public void method_5783(class_3414 sound, float volume, float pitch) {
        this.method_37908().method_43128(this, this.method_23317(), this.method_23318(), this.method_23321(), sound, this.method_5634(), volume, pitch);
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.abilities.field_7477 || this.method_7325()) {
            return false;
        }
        return super.method_5643(source, amount);
    }

    // Damage blocked by the shield (the vanilla shield item only) wears it: 1 + the damage rounded
    // down, from 3 damage up. A shield that breaks leaves its hand empty.
    @Override
    protected void method_6056(float amount) {
        class_1799 shield = this.method_6030();
        if (!shield.method_31574(class_1802.field_8255) || amount < 3.0F) {
            return;
        }
        class_1268 hand = this.method_6058();
        shield.method_7970(1 + (int) Math.floor(amount), this, class_1309.method_56079(hand));
        if (shield.method_7960()) {
            this.method_6122(hand, class_1799.field_8037);
            this.method_6021();
        }
    }

    // A disabled shield stops blocking and the shield item cannot be raised for 100 ticks.
    public void method_7284() {
        this.itemCooldownManager.method_7906(class_1802.field_8255, 100);
        this.method_6021();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.itemCooldownManager.update();
        this.ticksSinceLastAttack++;
    }

    // ---- equipment lives in the inventory ----

    @Override
    public class_1799 method_6118(class_1304 slot) {
        return this.inventory.method_5438(this.slotIndex(slot));
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        this.inventory.method_5447(this.slotIndex(slot), stack);
    }

    private int slotIndex(class_1304 slot) {
        return switch (slot) {
            case field_6173 -> this.inventory.field_7545;
            case field_6171 -> class_1661.OFF_HAND_SLOT;
            case field_6169 -> class_1661.ARMOR_START + 3;
            case field_6174 -> class_1661.ARMOR_START + 2;
            case field_6172 -> class_1661.ARMOR_START + 1;
            case field_6166 -> class_1661.ARMOR_START;
        };
    }

    @Override
    public String toString() {
        return "Player[" + this.name + "]";
    }
}
