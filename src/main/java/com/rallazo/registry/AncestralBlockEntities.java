/*
 * Registers six block entity types in class_7923.field_41181 under the "ancestral" namespace. Each
 * is built from a constructor reference and the array of AncestralBlocks blocks that may carry it.
 * All registration happens in static initializers, which run top to bottom when the class is first
 * initialized. Reading the AncestralBlocks fields here initializes that class first if it has not
 * been.
 */
package com.rallazo.registry;

import com.rallazo.blockentity.AncientBellBlockEntity;
import com.rallazo.blockentity.PedestalBlockEntity;
import com.rallazo.blockentity.PetrifiedHangingSignBlockEntity;
import com.rallazo.blockentity.PetrifiedSignBlockEntity;
import com.rallazo.blockentity.SculkFangsBlockEntity;
import com.rallazo.blockentity.VaseBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class AncestralBlockEntities {

    public static class_2591<PedestalBlockEntity> PEDESTAL = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ancestral", "pedestal"),
            FabricBlockEntityTypeBuilder.create(PedestalBlockEntity::new, new class_2248[]{AncestralBlocks.SCULK_PEDESTAL}).build()
    );
    /**
     * One type serves all three vase blocks, so each of them creates a VaseBlockEntity.
     */
    public static class_2591<VaseBlockEntity> VASE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ancestral", "vase"),
            FabricBlockEntityTypeBuilder.create(VaseBlockEntity::new, new class_2248[]{AncestralBlocks.DEJECTED_VASE, AncestralBlocks.ANXIOUS_VASE, AncestralBlocks.HYSTERICAL_VASE}).build()
    );

    /**
     * Only SCULK_FANGS_BLOCK is listed as a valid holder for this type.
     */
    public static class_2591<SculkFangsBlockEntity> SCULK_FANGS = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ancestral", "sculk_fangs"),
            FabricBlockEntityTypeBuilder.create(SculkFangsBlockEntity::new, new class_2248[]{AncestralBlocks.SCULK_FANGS_BLOCK}).build()
    );

    public static class_2591<AncientBellBlockEntity> ANCIENT_BELL_BE = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ancestral", "ancient_bell"),
            FabricBlockEntityTypeBuilder.create(AncientBellBlockEntity::new, new class_2248[]{AncestralBlocks.ANCIENT_BELL}).build()
    );

    //Sign Blocks
    public static final class_2591<PetrifiedSignBlockEntity> PETRIFIED_SIGN = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ancestral", "petrified_sign"),
            FabricBlockEntityTypeBuilder.create(PetrifiedSignBlockEntity::new, new class_2248[]{AncestralBlocks.PETRIFIED_SIGN, AncestralBlocks.PETRIFIED_WALL_SIGN}).build()
    );

    /**
     * As with PETRIFIED_SIGN above, the standing and wall variants share one type. These two
     * fields are final, while the four above can be reassigned.
     */
    public static final class_2591<PetrifiedHangingSignBlockEntity> PETRIFIED_HANGING_SIGN = class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655("ancestral", "petrified_hanging_sign"),
            FabricBlockEntityTypeBuilder.create(PetrifiedHangingSignBlockEntity::new, new class_2248[]{AncestralBlocks.PETRIFIED_HANGING_SIGN, AncestralBlocks.PETRIFIED_WALL_HANGING_SIGN}).build()
    );

    /**
     * Empty, but calling it triggers class initialization, which performs all six registrations
     * once.
     */
    public static void initialize() {
    }
}
