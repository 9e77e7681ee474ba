/*
 * Checks that once TestGame's server has run the mod's start, each kind of entry the mod adds can
 * be found under its "ancestral" id. Several checks use assertSame, so the registered object must
 * be the very one that the mod's registry classes hold.
 */
package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallazo.blocks.SculkPedestalBlock;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.mixin.BlockEntityTypeAccessor;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEntities;

import net.minecraft.class_1747;
import net.minecraft.class_1937;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_5135;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class StartTest {
    /**
     * Every lookup below goes through this "ancestral" namespace, so renaming a registered path
     * fails only the assertion that uses it.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655("ancestral", path);
    }

    // S1: the launcher runs Ancestral.onInitialize and the registries hold the mod's entries.
    @Test
    void startRegistersTheModsEntries() {
        // This is taken before any lookup so that the start has already run. On the JVM's first
        // call TestGame runs Launcher.start; later calls return a fresh server after registration
        // has happened.
        MinecraftServer server = TestGame.server();

        assertInstanceOf(SculkPedestalBlock.class, class_7923.field_41175.method_10223(id("sculk_pedestal")));
        assertInstanceOf(class_1747.class, class_7923.field_41178.method_10223(id("sculk_pedestal")));
        // assertSame is used here, not a type check, because the item under the pedestal's id must
        // be the one the pedestal block itself returns from method_8389.
        assertSame(AncestralBlocks.SCULK_PEDESTAL.method_8389(), class_7923.field_41178.method_10223(id("sculk_pedestal")));
        assertSame(AncestralBlocks.POTTED_PETRIFIED_FLOWER, class_7923.field_41175.method_10223(id("potted_petrified_flower")));
        assertSame(AncestralEntities.SCOWL, class_7923.field_41177.method_10223(id("scowl")));
        assertNotNull(class_5135.method_26873(AncestralEntities.SCOWL));
        // These lookups only check that something is present under each id. Any object registered
        // there passes, whatever its settings.
        assertNotNull(class_7923.field_41181.method_10223(id("sculk_fangs")));
        assertNotNull(class_7923.field_41180.method_10223(id("soul_sparkle")));
        assertNotNull(class_7923.field_41172.method_10223(id("ancient_bell.use")));
        assertNotNull(class_7923.field_41147.method_10223(id("mountain_jigsaw")));
        assertNotNull(class_7923.field_41161.method_10223(id("decayed_ceiling")));
        // the mod's BlockEntityTypeAccessor mixin swapped in the brushable type's widened block set
        assertTrue(((BlockEntityTypeAccessor) class_2591.field_42780).getBlocks().contains(AncestralBlocks.SUSPICIOUS_SOUL_SAND));
        // This builds an instance of the registered type in the server's field_25179 world and
        // compares the exact class. A subclass would fail here, although assertInstanceOf would
        // accept it.
        assertEquals(ScowlEntity.class, AncestralEntities.SCOWL.method_5883(server.method_3847(class_1937.field_25179)).getClass());
    }
}
