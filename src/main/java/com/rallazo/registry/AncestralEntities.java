/*
 * Creates eight entity types as static fields and registers them into class_7923.field_41177 under
 * the ancestral namespace, so registration runs when the class is first initialized. Each field
 * chains a class_1299.class_1300 builder: a constructor reference and a class_1311 group first,
 * then size and other options, ending in method_5905 with the id path. initialize()
 * forces that static initialization and then attaches default attribute sets to the three creature
 * types, so those sets exist only after it has been called.
 */
package com.rallazo.registry;

import com.rallazo.entity.BanditEntity;
import com.rallazo.entity.CravenEntity;
import com.rallazo.entity.EchoArrowEntity;
import com.rallazo.entity.FallingBell;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.entity.SoulArrowEntity;
import com.rallazo.entity.SoulChargeEntity;
import com.rallazo.entity.SoulStaffChargeEntity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9064;

public class AncestralEntities {

    /**
     * These types share class_1311.field_17715 and method_27299(4), and the string given to
     * method_5905 repeats the registry path, so "soul_charge" appears in both places and a rename
     * must change both.
     */
    public static final class_1299<SoulChargeEntity> SOUL_CHARGE_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ancestral", "soul_charge"),
            class_1299.class_1300.<SoulChargeEntity>method_5903(SoulChargeEntity::new, class_1311.field_17715).method_17687(0.25f, 0.25f).method_27299(4).method_5904().method_5905("soul_charge"));
    public static final class_1299<SoulStaffChargeEntity> SOUL_STAFF_CHARGE_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ancestral", "soul_staff_charge"),
            class_1299.class_1300.<SoulStaffChargeEntity>method_5903(SoulStaffChargeEntity::new, class_1311.field_17715).method_17687(0.25f, 0.25f).method_27299(4).method_5904().method_5905("soul_staff_charge"));
    public static final class_1299<SoulArrowEntity> SOUL_ARROW_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ancestral", "soul_arrow"),
            class_1299.class_1300.<SoulArrowEntity>method_5903(SoulArrowEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f).method_27299(4).method_5904().method_5905("soul_arrow"));
    public static final class_1299<EchoArrowEntity> ECHO_ARROW_ENTITY_TYPE = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ancestral", "echo_arrow"),
            class_1299.class_1300.<EchoArrowEntity>method_5903(EchoArrowEntity::new, class_1311.field_17715).method_17687(0.5f, 0.5f).method_27299(4).method_5904().method_5905("echo_arrow"));
    /**
     * The bell type skips method_27299, so it keeps the builder's default for that setting. At
     * 1.0f by 2.75f it is the largest of the field_17715 types.
     */
    public static final class_1299<FallingBell> ANCIENT_BELL_FALLING = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ancestral", "falling_bell"),
            class_1299.class_1300.<FallingBell>method_5903(FallingBell::new, class_1311.field_17715).method_17687(1.0f, 2.75f).method_5904().method_5905("falling_bell"));

    /**
     * The three creature types use class_1311.field_6302. SCOWL also passes
     * 3.15f to method_55689, an offset of (0, 1.6, 0) for class_9064.field_48320 and method_19947,
     * with a method_27299 value of 16 against 8 for BANDIT and 10 for CRAVEN.
     */
    public static class_1299<ScowlEntity> SCOWL = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ancestral", "scowl"),
            class_1299.class_1300.method_5903(ScowlEntity::new, class_1311.field_6302).method_17687(0.8f, 1.95f).method_55689(3.15f).method_56075(class_9064.field_48320, 0.0f, 1.6f, 0.0f).method_27299(16).method_19947().method_5905("scowl"));
    /**
     * BANDIT alone calls method_20815 and method_55691(-0.6f). Its spawn egg in AncestralItems
     * reads this field, which initializes this class on first access if nothing else has.
     */
    public static final class_1299<BanditEntity> BANDIT = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ancestral", "bandit"),
            class_1299.class_1300.method_5903(BanditEntity::new, class_1311.field_6302).method_17687(0.5f, 1.8f).method_20815().method_55689(2.0f).method_55691(-0.6f).method_27299(8).method_5905("bandit"));
    public static final class_1299<CravenEntity> CRAVEN = class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("ancestral", "craven"),
            class_1299.class_1300.method_5903(CravenEntity::new, class_1311.field_6302).method_17687(0.6f, 1.5f).method_55689(0.6375f).method_27299(10).method_5905("craven"));

    /**
     * Because this is a static method, calling it first completes the static registrations above,
     * so SCOWL, BANDIT and CRAVEN are non-null by the time they are paired with attributes.
     */
    public static void initialize() {

        // Each creature type gets the attribute builder from its own entity class, while the five
        // field_17715 types receive none here.
        FabricDefaultAttributeRegistry.register(SCOWL, ScowlEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(BANDIT, BanditEntity.createBanditAttributes());
        FabricDefaultAttributeRegistry.register(CRAVEN, CravenEntity.createAttributes());
    }
}
