/*
 * Sculk trap block whose block entity does the biting. The COOLDOWN state mirrors the block
 * entity's cooldown, set by SculkFangsBlockEntity. Whatever steps on the block is handed to the
 * block entity: a living entity to onMobStep, an item entity to onItemStep.
 */
package com.rallazo.blocks;

import com.mojang.serialization.MapCodec;
import com.rallazo.blockentity.SculkFangsBlockEntity;
import com.rallazo.registry.AncestralBlockEntities;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps a single boolean COOLDOWN in its block state, starting false, and creates one
 * SculkFangsBlockEntity per position through method_10123. The block entity gets ticks only
 * through the ticker that method_31645 builds for the SCULK_FANGS type. It gets step events
 * through method_9591, which then always falls through to the superclass.
 */
public class SculkFangsBlock extends class_2237 {
    public static final class_2746 COOLDOWN = class_2746.method_11825("cooldown");
    /**
     * Built from the settings constructor and returned by method_53969.
     */
    public static final MapCodec<SculkFangsBlock> CODEC = class_2248.method_54094(SculkFangsBlock::new);

    public SculkFangsBlock(class_4970.class_2251 settings) {
        super(settings);
        // Setting COOLDOWN on the default state depends on method_9515 listing it.
        this.method_9590(this.method_9564().method_11657(COOLDOWN, false));
    }

    @Override
    public MapCodec<? extends SculkFangsBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(COOLDOWN);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SculkFangsBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // The same value is returned for every state, whatever COOLDOWN holds.
        return class_2464.field_11458;
    }

    /**
     * Only the SCULK_FANGS type gets a ticker, which is what makes the cast to
     * SculkFangsBlockEntity hold; any other type gets null.
     */
    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // SculkFangsBlockEntity.tick returns at once on the client.
        return type == AncestralBlockEntities.SCULK_FANGS
                ? (level, pos, blockState, be) -> SculkFangsBlockEntity.tick(level, pos, blockState, (SculkFangsBlockEntity) be)
                : null;
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // With no SculkFangsBlockEntity at pos nothing is handed on, and entities that are neither
        // living nor items are ignored.
        if (world.method_8321(pos) instanceof SculkFangsBlockEntity fangs) {
            if (entity instanceof class_1309 living) {
                fangs.onMobStep(living);
            } else if (entity instanceof class_1542 item) {
                fangs.onItemStep(item);
            }
        }
        // Runs for every entity, after any handoff.
        super.method_9591(world, pos, state, entity);
    }
}
