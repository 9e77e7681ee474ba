/*
 * Registers the mod's items into class_7923.field_41178 under the ancestral namespace, builds one
 * creative tab, and registers class_2965 behaviours through class_2315 for two of the items. Items
 * are created by static field initializers, mostly through register(), which run top to bottom, so
 * field order is registration order. Several initializers read fields of AncestralEntities,
 * AncestralBlocks, AncestralJukeboxSongs and AncestralBannerPatterns, and Java initializes those
 * classes at that moment if it has not already done so. initialize() then registers the prebuilt
 * tab under ANCESTRAL_ITEM_TAB_KEY and fills it through a Fabric event keyed by that same
 * constant, so the key and the registered tab must stay paired.
 */
package com.rallazo.registry;

import com.rallazo.items.AncestralItemMaterials;
import com.rallazo.items.AncientMaskItem;
import com.rallazo.items.AncientSwordItem;
import com.rallazo.items.BellLocatorItem;
import com.rallazo.items.ClimbingPickItem;
import com.rallazo.items.EchoArrowItem;
import com.rallazo.items.EchoBellLocatorItem;
import com.rallazo.items.EchoStaffItem;
import com.rallazo.items.FineSoulSandItem;
import com.rallazo.items.HeightGaugeItem;
import com.rallazo.items.MirrorShieldItem;
import com.rallazo.items.PreservationTabletItem;
import com.rallazo.items.ReturnalShieldItem;
import com.rallazo.items.RoughSoulShardItem;
import com.rallazo.items.SoulArrowItem;
import com.rallazo.items.SoulChargeItem;
import com.rallazo.items.SoulStaffItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1745;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1822;
import net.minecraft.class_1826;
import net.minecraft.class_1829;
import net.minecraft.class_2315;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_2965;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_7707;
import net.minecraft.class_7923;
import net.minecraft.class_8052;

public class AncestralItems {

    /**
     * Built from the tab registry's own key via method_30517 plus ancestral:ancestral_tab. The
     * same constant registers ANCESTRAL_ITEM_TAB and subscribes the entries listener, so changing
     * it here changes both sides at once.
     */
    public static final class_5321<class_1761> ANCESTRAL_ITEM_TAB_KEY = class_5321.method_29179(class_7923.field_44687.method_30517(), class_2960.method_60655("ancestral", "ancestral_tab"));

    //Spawn Eggs
    public static final class_1792 CRAVEN_SPAWN_EGG = register(new class_1826(AncestralEntities.CRAVEN, 0x858686, 0x484848, new class_1792.class_1793()), "craven_spawn_egg");
    /**
     * Each spawn egg reads an entity type field from AncestralEntities, which on first access runs
     * that class's registrations. SCOWL's egg passes the same int for both of its values, unlike
     * the other two eggs.
     */
    public static final class_1792 SCOWL_SPAWN_EGG = register(new class_1826(AncestralEntities.SCOWL, 0x757576, 0x757576, new class_1792.class_1793()), "scowl_spawn_egg");
    public static final class_1792 BANDIT_SPAWN_EGG = register(new class_1826(AncestralEntities.BANDIT, 0x442320, 0x5a2f38, new class_1792.class_1793()), "bandit_spawn_egg");

    /**
     * A plain class_1792 with no subclass, so its only extra behaviour comes from the class_4174
     * settings built from 4, 0.5f and method_19242.
     */
    public static final class_1792 MUSHROOM_CHIPS = register(new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(4).method_19237(0.5f).method_19242())), "mushroom_chips");
    /**
     * ANCIENT_MASK also serves as the tab icon. The icon lambda reads this field only when it is
     * called, so the tab builder does not depend on field order for it.
     */
    public static final class_1792 ANCIENT_MASK = register(new AncientMaskItem(new class_1792.class_1793().method_7894(class_1814.field_8904)), "ancient_mask");
    /**
     * AncestralItemMaterials.ANCIENT_METAL feeds both the constructor and class_1829.method_57394
     * together with 11 and -3.4f, so one change to that material reaches both uses.
     */
    public static final class_1792 ANCIENT_SWORD = register(new AncientSwordItem(AncestralItemMaterials.ANCIENT_METAL, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904).method_57348(class_1829.method_57394(AncestralItemMaterials.ANCIENT_METAL, 11, -3.4f))), "ancient_sword");
    public static final class_1792 ASHEN_BRICK = register(new class_1792(new class_1792.class_1793()), "ashen_brick");
    /**
     * CLIMBING_PICK is the only item here given method_7895, with 256, next to method_7889(1).
     */
    public static final class_1792 CLIMBING_PICK = register(new ClimbingPickItem(new class_1792.class_1793().method_7889(1).method_7895(256)), "climbing_pick");
    public static final class_1792 ECHO_ARROW = register(new EchoArrowItem(new class_1792.class_1793()), "echo_arrow");
    public static final class_1792 SOUL_ARROW = register(new SoulArrowItem(new class_1792.class_1793()), "soul_arrow");
    public static final class_1792 ECHO_FRAGMENT = register(new class_1792(new class_1792.class_1793()), "echo_fragment");
    /**
     * ECHO_STAFF, ECHO_BELL, SOUL_STAFF and LOCATOR_BELL each take a separate
     * AncestralItemMaterials entry in their constructor, so tuning one leaves the others
     * unchanged.
     */
    public static final class_1792 ECHO_STAFF = register(new EchoStaffItem(AncestralItemMaterials.ECHO_STAFF, new class_1792.class_1793().method_7889(1)), "echo_staff");
    public static final class_1792 ECHO_BELL = register(new EchoBellLocatorItem(AncestralItemMaterials.ECHO_BELL_LOCATOR, new class_1792.class_1793()), "echo_bell");
    public static final class_1792 FINE_SOUL_SAND = register(new FineSoulSandItem(new class_1792.class_1793()), "fine_soul_sand");
    public static final class_1792 HEIGHT_GAUGE = register(new HeightGaugeItem(new class_1792.class_1793().method_7889(1)), "height_gauge");
    public static final class_1792 INFUSED_STONE = register(new class_1792(new class_1792.class_1793()), "infused_stone");
    /**
     * Reading AncestralJukeboxSongs.TANGO only needs the key built from ancestral:tango, not a
     * registered song object.
     */
    public static final class_1792 MUSIC_DISC_TANGO = register(new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903).method_60745(AncestralJukeboxSongs.TANGO)), "music_disc_tango");
    /**
     * Trim templates bypass register() and go through registerTrim, which builds the template from
     * a second ancestral id. For example, "meander" gives ancestral:meander for the template,
     * while the item itself becomes ancestral:meander_armor_trim_smithing_template.
     */
    public static final class_1792 MEANDER_ARMOR_TRIM_SMITHING_TEMPLATE = registerTrim("meander_armor_trim_smithing_template", "meander");
    public static final class_1792 DREG_ARMOR_TRIM_SMITHING_TEMPLATE = registerTrim("dreg_armor_trim_smithing_template", "dreg");
    public static final class_1792 NOISE_POTTERY_SHERD = register(new class_1792(new class_1792.class_1793()), "noise_pottery_sherd");
    public static final class_1792 RATTLE_POTTERY_SHERD = register(new class_1792(new class_1792.class_1793()), "rattle_pottery_sherd");
    public static final class_1792 ROUGH_SOUL_SHARD = register(new RoughSoulShardItem(new class_1792.class_1793()), "rough_soul_shard");
    public static final class_1792 RETURNAL_SHIELD = register(new ReturnalShieldItem(new class_1792.class_1793()), "returnal_shield");
    public static final class_1792 MIRROR_SHIELD = register(new MirrorShieldItem(new class_1792.class_1793()), "mirror_shield");
    public static final class_1792 SOUL_CHARGE = register(new SoulChargeItem(new class_1792.class_1793()), "soul_charge");
    public static final class_1792 SOUL_FRAGMENT = register(new class_1792(new class_1792.class_1793()), "soul_fragment");
    public static final class_1792 SOUL_SHARD = register(new class_1792(new class_1792.class_1793()), "soul_shard");
    public static final class_1792 SOUL_STAFF = register(new SoulStaffItem(AncestralItemMaterials.SOUL_STAFF, new class_1792.class_1793().method_7889(1)), "soul_staff");
    public static final class_1792 LOCATOR_BELL = register(new BellLocatorItem(AncestralItemMaterials.COPPER_BELL_LOCATOR, new class_1792.class_1793()), "locator_bell");
    public static final class_1792 PRESERVATION_TABLET = register(new PreservationTabletItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903)), "preservation_tablet");
    /**
     * Banner pattern items call method_10230 directly instead of register(), but they land in the
     * same registry and namespace. Their ids end in _banner_pattern while the field names do not,
     * and each item takes its tag from AncestralBannerPatterns.
     */
    public static final class_1792 RIPPLE_PATTERN_ITEM = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ancestral", "ripple_banner_pattern"), new class_1745(AncestralBannerPatterns.RIPPLE_PATTERN_ITEM_TAG, new class_1792.class_1793().method_7889(1)));
    public static final class_1792 TENDRILS_PATTERN_ITEM = class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ancestral", "tendrils_banner_pattern"), new class_1745(AncestralBannerPatterns.TENDRILS_PATTERN_ITEM_TAG, new class_1792.class_1793().method_7889(1)));
    /**
     * The standing and wall sign blocks come from AncestralBlocks, so reading them here triggers
     * that class's initialization if it has not yet run.
     */
    public static final class_1792 PETRIFIED_SIGN = register(new class_1822(new class_1792.class_1793().method_7889(16), AncestralBlocks.PETRIFIED_SIGN, AncestralBlocks.PETRIFIED_WALL_SIGN), "petrified_sign");
    /**
     * class_7707 takes the two blocks first and the settings last, the reverse of class_1822
     * above. Both sign items use method_7889(16).
     */
    public static final class_1792 PETRIFIED_HANGING_SIGN = register(new class_7707(AncestralBlocks.PETRIFIED_HANGING_SIGN, AncestralBlocks.PETRIFIED_WALL_HANGING_SIGN, new class_1792.class_1793().method_7889(16)), "petrified_hanging_sign");

    /**
     * Called from field initializers above its declaration, which Java allows because methods do
     * not depend on textual order. Each call registers one item under ancestral:id and returns it
     * for the field to keep.
     */
    public static class_1792 registerTrim(String id, String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("ancestral", id),
                class_8052.method_48419(class_2960.method_60655("ancestral", path)));
    }

    /**
     * Built once during static initialization but registered only when initialize() runs. Its
     * title comes from the key itemGroup.ancestral via class_2561.method_43471, and the icon
     * supplier creates a new class_1799 of ANCIENT_MASK each time it is asked.
     */
    public static final class_1761 ANCESTRAL_ITEM_TAB = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(AncestralItems.ANCIENT_MASK))
            .method_47321(class_2561.method_43471("itemGroup.ancestral")).method_47324();

    /**
     * Prefixes id with the ancestral namespace and returns what method_10230 returns, so each
     * field holds the registered instance. For example, register(x, "ashen_brick") stores x under
     * ancestral:ashen_brick. Ids must stay distinct, because one id names one registry entry.
     */
    public static class_1792 register(class_1792 item, String id) {
        class_2960 itemID = class_2960.method_60655("ancestral", id);

        return class_2378.method_10230(class_7923.field_41178, itemID, item);
    }

    /**
     * Registers the tab, subscribes its entries, then adds the two class_2965 behaviours. Calling
     * it first runs this class's static initializers, so every item field above is registered
     * before the listener or the behaviours refer to it.
     */
    public static void initialize() {
        // Registers the tab under the exact ANCESTRAL_ITEM_TAB_KEY that the listener below
        // subscribes to.
        class_2378.method_39197(class_7923.field_44687, ANCESTRAL_ITEM_TAB_KEY, ANCESTRAL_ITEM_TAB);

        // The listener runs when the tab's entries are collected, not at this point, so it only
        // reads the static fields. The order of the method_45421 calls is the order in which
        // entries are added. An item left out of this list stays registered but does not appear in
        // this tab.
        ItemGroupEvents.modifyEntriesEvent(ANCESTRAL_ITEM_TAB_KEY).register(itemGroup -> {
            itemGroup.method_45421(ANCIENT_MASK.method_8389());
            itemGroup.method_45421(ANCIENT_SWORD.method_8389());
            itemGroup.method_45421(ECHO_STAFF.method_8389());
            itemGroup.method_45421(SOUL_STAFF.method_8389());
            itemGroup.method_45421(MIRROR_SHIELD.method_8389());
            itemGroup.method_45421(RETURNAL_SHIELD.method_8389());
            itemGroup.method_45421(ECHO_ARROW.method_8389());
            itemGroup.method_45421(SOUL_ARROW.method_8389());
            itemGroup.method_45421(SOUL_CHARGE.method_8389());
            itemGroup.method_45421(ECHO_BELL.method_8389());
            itemGroup.method_45421(LOCATOR_BELL.method_8389());
            itemGroup.method_45421(CLIMBING_PICK.method_8389());
            itemGroup.method_45421(HEIGHT_GAUGE.method_8389());
            itemGroup.method_45421(PRESERVATION_TABLET.method_8389());
            itemGroup.method_45421(MUSIC_DISC_TANGO.method_8389());
            // From here most entries call method_8389 on an AncestralBlocks field to get that
            // block's item form. They are mixed with items from this class, such as MUSHROOM_CHIPS
            // and ECHO_FRAGMENT, in the listed order.
            itemGroup.method_45421(AncestralBlocks.BASALT_BRICKS.method_8389());
            itemGroup.method_45421(AncestralBlocks.CRACKED_BASALT_BRICKS.method_8389());
            itemGroup.method_45421(AncestralBlocks.BASALT_BRICKS_STAIRS.method_8389());
            itemGroup.method_45421(AncestralBlocks.BASALT_BRICKS_SLAB.method_8389());
            itemGroup.method_45421(AncestralBlocks.BASALT_BRICKS_WALL.method_8389());
            itemGroup.method_45421(AncestralBlocks.POLISHED_SMOOTH_BASALT.method_8389());
            itemGroup.method_45421(AncestralBlocks.POLISHED_SMOOTH_BASALT_STAIRS.method_8389());
            itemGroup.method_45421(AncestralBlocks.POLISHED_SMOOTH_BASALT_SLAB.method_8389());
            itemGroup.method_45421(AncestralBlocks.POLISHED_SMOOTH_BASALT_WALL.method_8389());
            itemGroup.method_45421(AncestralBlocks.CHISELED_BASALT.method_8389());
            itemGroup.method_45421(AncestralBlocks.CARVED_DEEPSLATE.method_8389());
            itemGroup.method_45421(AncestralBlocks.DEJECTED_VASE.method_8389());
            itemGroup.method_45421(AncestralBlocks.ANXIOUS_VASE.method_8389());
            itemGroup.method_45421(AncestralBlocks.HYSTERICAL_VASE.method_8389());
            itemGroup.method_45421(AncestralBlocks.ANCIENT_BELL.method_8389());
            itemGroup.method_45421(AncestralBlocks.COVERED_DEEPSLATE.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_FLOWER.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_GRASS.method_8389());
            itemGroup.method_45421(AncestralBlocks.PALESHELF.method_8389());
            itemGroup.method_45421(MUSHROOM_CHIPS.method_8389());
            itemGroup.method_45421(AncestralBlocks.PALESHELF_BLOCK.method_8389());
            itemGroup.method_45421(AncestralBlocks.PALESHELF_SHROOMLIGHT.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_LOG.method_8389());
            itemGroup.method_45421(AncestralBlocks.IRIDESCENT_PETRIFIED_LOG.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_PLANKS.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_PLANKS_STAIRS.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_PLANKS_SLAB.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_PLANKS_FENCE.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_PLANKS_GATE.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_DOOR.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_TRAPDOOR.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_PLANKS_PLATE.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_PLANKS_BUTTON.method_8389());
            // These two sign entries use the AncestralBlocks fields rather than PETRIFIED_SIGN and
            // PETRIFIED_HANGING_SIGN declared in this class, so what appears depends on the item
            // that each block returns from method_8389.
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_SIGN.method_8389());
            itemGroup.method_45421(AncestralBlocks.PETRIFIED_HANGING_SIGN.method_8389());
            itemGroup.method_45421(AncestralBlocks.SCULK_CORAL.method_8389());
            itemGroup.method_45421(AncestralBlocks.SCULK_CORAL_SMALL.method_8389());
            itemGroup.method_45421(AncestralBlocks.SCULK_CORAL_FAN.method_8389());
            itemGroup.method_45421(AncestralBlocks.SCULK_FANGS_BLOCK.method_8389());
            itemGroup.method_45421(AncestralBlocks.SCULK_PEDESTAL.method_8389());
            itemGroup.method_45421(ECHO_FRAGMENT.method_8389());
            itemGroup.method_45421(AncestralBlocks.ECHO_BLOCK.method_8389());
            itemGroup.method_45421(AncestralBlocks.SOUL_SOURCE.method_8389());
            itemGroup.method_45421(ROUGH_SOUL_SHARD.method_8389());
            itemGroup.method_45421(AncestralBlocks.ROUGH_SOUL_SHARD_BLOCK.method_8389());
            itemGroup.method_45421(SOUL_FRAGMENT.method_8389());
            itemGroup.method_45421(SOUL_SHARD.method_8389());
            itemGroup.method_45421(AncestralBlocks.SOUL_BLOCK.method_8389());
            itemGroup.method_45421(INFUSED_STONE.method_8389());
            itemGroup.method_45421(FINE_SOUL_SAND.method_8389());
            itemGroup.method_45421(ASHEN_BRICK.method_8389());
            itemGroup.method_45421(AncestralBlocks.ASHEN_BRICKS.method_8389());
            itemGroup.method_45421(AncestralBlocks.CRACKED_ASHEN_BRICKS.method_8389());
            itemGroup.method_45421(AncestralBlocks.ASHEN_BRICKS_STAIRS.method_8389());
            itemGroup.method_45421(AncestralBlocks.ASHEN_BRICKS_SLAB.method_8389());
            itemGroup.method_45421(AncestralBlocks.ASHEN_BRICKS_WALL.method_8389());
            itemGroup.method_45421(AncestralBlocks.CHISELED_ASHEN_BRICKS.method_8389());
            itemGroup.method_45421(AncestralBlocks.CHISELED_ASHEN_BRICKWORK.method_8389());
            itemGroup.method_45421(AncestralBlocks.SUSPICIOUS_SOUL_SAND.method_8389());
            itemGroup.method_45421(AncestralBlocks.PROXIMITY_SENSOR.method_8389());
            itemGroup.method_45421(AncestralBlocks.EERIE_BEACON.method_8389());
            itemGroup.method_45421(MEANDER_ARMOR_TRIM_SMITHING_TEMPLATE.method_8389());
            itemGroup.method_45421(DREG_ARMOR_TRIM_SMITHING_TEMPLATE.method_8389());
            itemGroup.method_45421(TENDRILS_PATTERN_ITEM.method_8389());
            itemGroup.method_45421(RIPPLE_PATTERN_ITEM.method_8389());
            itemGroup.method_45421(NOISE_POTTERY_SHERD.method_8389());
            itemGroup.method_45421(RATTLE_POTTERY_SHERD.method_8389());
            // Spawn eggs come last, in the order SCOWL, CRAVEN, BANDIT, which differs from their
            // declaration order. Tab order follows only this list.
            itemGroup.method_45421(SCOWL_SPAWN_EGG.method_8389());
            itemGroup.method_45421(CRAVEN_SPAWN_EGG.method_8389());
            itemGroup.method_45421(BANDIT_SPAWN_EGG.method_8389());
        });

        // Each class_2965 is built from the same item it is registered for through
        // class_2315.method_10009. ECHO_ARROW and SOUL_CHARGE are the only items given such a
        // behaviour here.
        class_2315.method_10009(ECHO_ARROW, new class_2965(ECHO_ARROW));
        class_2315.method_10009(SOUL_CHARGE, new class_2965(SOUL_CHARGE));
    }

}
