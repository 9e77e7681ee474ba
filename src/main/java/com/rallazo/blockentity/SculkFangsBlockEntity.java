/*
 * Runs a trap as a server-side state machine. onMobStep or onItemStep, called from the block, may
 * start an animation only from NONE: they record the mode, start tick and target UUID, play a
 * sound and sync. tick then fires the payload once, at tick 6 for a living target (6 damage and
 * slowness) or at tick 16 for an item (pulled into the single slot). At tick 32 it resets to NONE.
 * An item bite also starts a 300-tick cooldown, during which nothing triggers and the block's
 * COOLDOWN property is set. All state is saved to nbt and sent by sync; clients time the animation
 * from clientAnimStart.
 */
package com.rallazo.blockentity;

import com.rallazo.blocks.SculkFangsBlock;
import com.rallazo.registry.AncestralBlockEntities;

import java.util.UUID;

import net.minecraft.class_1262;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2621;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7225;

import org.jetbrains.annotations.Nullable;

public class SculkFangsBlockEntity extends class_2621 {

    // ----- 动画/逻辑常量 -----
    public static final int ANIMATION_TICKS = 32;
    public static final int PLAYER_TRIGGER_TICKS = 6;   // 玩家脚步第6t触发
    public static final int ITEM_TRIGGER_TICKS = 16;   // 掉落物第16t触发
    public static final int ITEM_COOLDOWN_TICKS = 300; // 吃物后 15 秒阴影
    public static final float BITE_DAMAGE = 6.0F;
    public static final int SLOWNESS_TICKS = 60;
    public static final int SLOWNESS_AMPLIFIER = 1;

    // ----- 库存 -----
    private static final int INVENTORY_SIZE = 1;
    /**
     * Single slot; it is replaced as a whole on load and through method_11281.
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);

    public enum ActionMode { NONE, LIVING, ITEM }

    /**
     * tick ignores the animation unless mode is not NONE and animationStartTick is 0 or more; both
     * are reset together at tick 32.
     */
    private ActionMode mode = ActionMode.NONE;
    private long animationStartTick = -1L;
    private long clientAnimStart = -1L;     // 客户端使用，避免用服务器的 start
    /**
     * Keeps the payload to one firing per animation, even though tick keeps running until age 32.
     */
    private boolean triggerDone = false;
    /**
     * Counted down once per server tick; while it is above 0, neither step method starts anything.
     */
    private int cooldownTicks = 0;

    /**
     * onMobStep and onItemStep each set one of these UUIDs and clear the other, matching mode.
     */
    private UUID targetLivingUuid = null;
    private UUID targetItemUuid = null;

    public SculkFangsBlockEntity(class_2338 pos, class_2680 state) {
        super(AncestralBlockEntities.SCULK_FANGS, pos, state);
    }

    @Override
    public int method_5439() { return INVENTORY_SIZE; }

    // =========================================================
    //                 更新冷却阴影（仅改 BlockState）
    // =========================================================
    private void setCooldownVisual(boolean cooldown) {
        // Acts only on the server, only while the block at field_11867 is still a SculkFangsBlock,
        // and only when COOLDOWN differs. Calling it every cooldown tick therefore calls
        // method_8652 just once.
        if (field_11863 == null || field_11863.field_9236) return;
        class_2680 st = field_11863.method_8320(field_11867);
        if (!(st.method_26204() instanceof SculkFangsBlock)) return;
        boolean now = st.method_11654(SculkFangsBlock.COOLDOWN);
        if (now == cooldown) return;
        field_11863.method_8652(field_11867, st.method_11657(SculkFangsBlock.COOLDOWN, cooldown), 3);
    }

    // =========================================================
    //                   TICK（服务端逻辑入口）
    // =========================================================
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, SculkFangsBlockEntity be) {
        // Clients do nothing here; they learn the state through sync and method_11014.
        if (world.field_9236) return;

        // 冷却中只扣减，不做动画逻辑
        if (be.cooldownTicks > 0) {
            be.setCooldownVisual(true);
            be.cooldownTicks--;
            if (be.cooldownTicks == 0) {
                be.setCooldownVisual(false);
                be.method_5431();
                be.sync();
            }
            return;
        }

        if (be.mode == ActionMode.NONE || be.animationStartTick < 0) return;

        // Ticks since the start, measured with method_8510.
        long age = world.method_8510() - be.animationStartTick;

        // 在触发点结算 Payload
        if (!be.triggerDone) {
            if (be.mode == ActionMode.LIVING && age >= PLAYER_TRIGGER_TICKS) {
                be.triggerDone = true;
                be.tryDamageAndSlowLiving();
                be.method_5431();
                be.sync();
            } else if (be.mode == ActionMode.ITEM && age >= ITEM_TRIGGER_TICKS) {
                be.triggerDone = true;
                be.tryConsumeItem();
                be.method_5431();
                be.sync();
            }
        }

        // 动画结束 → 切换到冷却阴影（若是吃物）
        if (age >= ANIMATION_TICKS) {
            if (be.mode == ActionMode.ITEM) {
                be.cooldownTicks = ITEM_COOLDOWN_TICKS;
                be.setCooldownVisual(true);
            }
            // 回到 NONE
            be.mode = ActionMode.NONE;
            be.animationStartTick = -1L;
            be.clientAnimStart = -1L;  // 客户端也复位
            be.triggerDone = false;
            be.targetLivingUuid = null;
            be.targetItemUuid = null;
            be.method_5431();
            be.sync();
        }
    }

    // =========================================================
    //                   触发入口（来自方块）
    // =========================================================
    public void onMobStep(class_1309 living) {
        if (field_11863 == null || field_11863.field_9236) return;
        if (cooldownTicks > 0) return; // 阴影中不触发

        if (living instanceof class_1657 player) {
            // A player for whom either method_7325 or method_7337 is true never starts an
            // animation.
            if (player.method_7325() || player.method_7337()) return;
        }

        // 只在 NONE 时才能触发新动画
        if (mode != ActionMode.NONE) return;

        mode = ActionMode.LIVING;
        // The server-side start used by tick and by the server branch of the animation helpers.
        animationStartTick = field_11863.method_8510();
        triggerDone = false;
        targetLivingUuid = living.method_5667();
        targetItemUuid = null;
        playFangsSoundStart();
        method_5431();
        sync();
    }

    public void onItemStep(class_1542 item) {
        if (field_11863 == null || field_11863.field_9236) return;
        if (cooldownTicks > 0) return;

        if (mode != ActionMode.NONE) return;
        // Checked before starting, so an animation runs only if the slot could take the item.
        // tryConsumeItem checks again, because the slot or the stack may change during the 16
        // ticks.
        if (!canStoreItem(item.method_6983())) return;

        mode = ActionMode.ITEM;
        animationStartTick = field_11863.method_8510();
        triggerDone = false;
        targetItemUuid = item.method_5667();
        targetLivingUuid = null;
        playFangsSoundStart();
        method_5431();
        sync();
    }

    // =========================================================
    //                   触发逻辑（服务端执行）
    // =========================================================
    private void tryDamageAndSlowLiving() {
        // The target is looked up again by UUID at tick 6. If it is gone or not a class_1309,
        // nothing happens, but the animation still runs to tick 32.
        if (!(field_11863 instanceof class_3218 sw)) return;
        if (targetLivingUuid == null) return;
        class_1297 e = sw.method_14190(targetLivingUuid);
        if (!(e instanceof class_1309 living)) return;

        class_2338 below = living.method_24515().method_10074();
        if (!below.equals(field_11867)) return; // 必须还站在本方块上

        sw.method_8396(null, field_11867, class_3417.field_14692, class_3419.field_15251, 1.0F, 1.0F);
        // 6.0 damage, then a class_1293 lasting 60 ticks with amplifier 1.
        living.method_5643(sw.method_48963().method_48830(), BITE_DAMAGE);
        living.method_6092(new class_1293(class_1294.field_5909,
                SLOWNESS_TICKS, SLOWNESS_AMPLIFIER, false, true, true));
    }

    private void tryConsumeItem() {
        if (!(field_11863 instanceof class_3218 sw)) return;
        if (targetItemUuid == null) return;

        class_1297 entity = sw.method_14190(targetItemUuid);
        // An entity that is missing, not a class_1542, or for which method_31481 is true is
        // skipped.
        if (!(entity instanceof class_1542 itemEntity) || itemEntity.method_31481()) return;

        class_1799 s = itemEntity.method_6983();
        if (!canStoreItem(s)) return;

        // storeItem takes the moved amount out of s itself. If s ends empty, the ground entity is
        // removed; otherwise the reduced stack is written back with method_6979.
        int moved = storeItem(s);
        if (moved <= 0) return;

        sw.method_8396(null, field_11867, class_3417.field_14692, class_3419.field_15245, 1.0F, 0.9F);
        if (s.method_7960()) itemEntity.method_31472(); else itemEntity.method_6979(s);
    }

    // =========================================================
    //                   库存（单槽）
    // =========================================================
    private boolean canStoreItem(class_1799 stack) {
        if (stack.method_7960()) return false;
        class_1799 holding = inventory.get(0);
        if (holding.method_7960()) return true;
        if (!class_1799.method_31577(holding, stack)) return false;
        // Example: with both limits at 64, a matching holding of 10 passes and one of 64 fails; a
        // non-matching holding fails before the count check.
        return holding.method_7947() < Math.min(holding.method_7914(), method_5444());
    }

    private int storeItem(class_1799 stack) {
        if (stack.method_7960()) return 0;
        class_1799 holding = inventory.get(0);

        int moved;
        if (holding.method_7960()) {
            // On an empty slot, the slot receives stack.method_7971(moved); a stack of 20 with a
            // limit of 64 moves all 20.
            moved = Math.min(stack.method_7947(), Math.min(stack.method_7914(), method_5444()));
            inventory.set(0, stack.method_7971(moved));
        } else {
            if (!class_1799.method_31577(holding, stack)) return 0;
            int limit = Math.min(holding.method_7914(), method_5444());
            // Example: holding 60 with a limit of 64 and a stack of 10 moves 4, leaving 6 in the
            // source stack.
            moved = Math.min(stack.method_7947(), limit - holding.method_7947());
            if (moved <= 0) return 0;
            holding.method_7933(moved);
            stack.method_7934(moved);
        }

        // Syncs as soon as the slot changes; tick marks and syncs again after the trigger.
        this.method_5431();
        this.sync();
        return moved;
    }

    // =========================================================
    //                   音效（仅开始时）
    // =========================================================
    private void playFangsSoundStart() {
        if (!(field_11863 instanceof class_3218 sw)) return;
        sw.method_8396(null, field_11867, class_3417.field_14692, class_3419.field_15245, 0.6F, 1.2F);
    }

    // =========================================================
    //                   渲染辅助
    // =========================================================

    /** 是否处于冷却阴影中 */
    public boolean isInCooldown() {
        return cooldownTicks > 0;
    }

    public boolean isPlayingAttackAnimation() {
        if (field_11863 == null) return false;
        if (mode == ActionMode.NONE) return false;

        // The client counts from the tick it first saw the animation rather than from the server's
        // start.
        long start = field_11863.field_9236 ? clientAnimStart : animationStartTick;
        if (start < 0) return false;

        float age = field_11863.method_8510() - start;
        // True for ages 0 to 31.
        return age >= 0f && age < ANIMATION_TICKS;
    }

    public float getAttackAnimationProgress(float tickDelta) {
        if (field_11863 == null) return 0f;
        if (mode == ActionMode.NONE) return 0f;

        long start = field_11863.field_9236 ? clientAnimStart : animationStartTick;
        if (start < 0) return 0f;

        // Example: age 16 with tickDelta 0.5 gives 16.5 / 32 ≈ 0.516; the result is held within 0
        // to 1.
        float age = field_11863.method_8510() - start + tickDelta;
        if (age < 0f) age = 0f;
        return Math.min(age / ANIMATION_TICKS, 1f);
    }

    public ActionMode getMode() { return mode; }

    // =========================================================
    //                   NBT / 客户端 BEUpdate
    // =========================================================
    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);

        // The old mode is captured before it is overwritten, so the client branch below can detect
        // a change from NONE.
        ActionMode oldMode = this.mode;

        this.cooldownTicks = nbt.method_10550("CooldownTicks");
        this.animationStartTick = nbt.method_10537("AnimStartTick");
        this.triggerDone = nbt.method_10577("TriggerDone");

        int modeId = nbt.method_10550("Mode");
        // Ids must mirror method_11007's mapping; any unknown id falls back to NONE.
        this.mode = switch (modeId) {
            case 1 -> ActionMode.LIVING;
            case 2 -> ActionMode.ITEM;
            default -> ActionMode.NONE;
        };

        // A missing key clears the UUID, because method_11007 omits null targets.
        this.targetLivingUuid = nbt.method_25928("TargetLiving") ? nbt.method_25926("TargetLiving") : null;
        this.targetItemUuid   = nbt.method_25928("TargetItem") ? nbt.method_25926("TargetItem") : null;

        // A fresh list means slots absent from the nbt end up empty rather than keeping old
        // contents.
        this.inventory = class_2371.method_10213(INVENTORY_SIZE, class_1799.field_8037);
        class_1262.method_5429(nbt, this.inventory, registryLookup);

        if (field_11863 != null && field_11863.field_9236) {
            // Later updates during the same animation, such as the sync at the trigger tick, leave
            // clientAnimStart alone, so the animation does not restart on the client.
            if (oldMode == ActionMode.NONE && this.mode != ActionMode.NONE) {
                // 第一次接收到非 NONE 的同步时，以当前客户端时间为动画起点
                clientAnimStart = field_11863.method_8510();
            } else if (this.mode == ActionMode.NONE) {
                clientAnimStart = -1L;
            }
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);

        nbt.method_10569("CooldownTicks", cooldownTicks);
        nbt.method_10544("AnimStartTick", animationStartTick);
        nbt.method_10556("TriggerDone", triggerDone);
        int modeId = switch (this.mode) {
            case NONE -> 0;
            case LIVING -> 1;
            case ITEM -> 2;
        };
        nbt.method_10569("Mode", modeId);

        // Written only when set; the loader reads a missing key back as null.
        if (targetLivingUuid != null) nbt.method_25927("TargetLiving", targetLivingUuid);
        if (targetItemUuid != null)   nbt.method_25927("TargetItem", targetItemUuid);

        class_1262.method_5426(nbt, this.inventory, registryLookup);
    }

    @Nullable
    @Override
    public class_2596<class_2602> method_38235() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return method_38244(registryLookup);
    }

    @Override
    protected class_2561 method_17823() { return class_2561.method_43471("container.ancestral.sculk_fangs"); }

    @Override
    protected class_2371<class_1799> method_11282() { return this.inventory; }

    @Override
    protected void method_11281(class_2371<class_1799> inventory) { this.inventory = inventory; }

    @Override
    protected class_1703 method_5465(int syncId, class_1661 playerInventory) {
        return null;
    }

    public void sync() {
        // Does nothing unless field_11863 is a class_3218; it then calls method_14128 for
        // field_11867 and method_8413 with the same state twice and flag 3.
        if (field_11863 instanceof class_3218 sw) {
            sw.method_14178().method_14128(field_11867);
            sw.method_8413(field_11867, method_11010(), method_11010(), 3);
        }
    }
}
