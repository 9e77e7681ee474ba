/*
 * Places a jigsaw structure only where terrain looks mountainous. For a candidate chunk,
 * method_38676 takes the chunk's center column and isMountainLikeSpot rejects it in three cases:
 * the surface there is below minSurfaceY; avoidWaterSurface is set and the two heightmaps
 * disagree; or four samples reliefSampleDistance blocks away span less than minRelief. A passing
 * spot gets its start y from startHeight and is handed, with the pool settings, to
 * class_3778.method_30419, which builds the pieces. Every height sample goes through comp_562's
 * height query.
 */
package com.rallazo.world.structure;

import com.rallazo.registry.AncestralStructureTypes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3778;
import net.minecraft.class_3785;
import net.minecraft.class_5434;
import net.minecraft.class_5868;
import net.minecraft.class_6122;
import net.minecraft.class_6880;
import net.minecraft.class_7151;
import net.minecraft.class_7923;
import net.minecraft.class_8891;

public class MountainJigsawStructure extends class_3195 {
    /**
     * method_42697 supplies the shared settings passed to super. start_pool, size and start_height
     * are required. The terrain filter defaults to min_surface_y 90, min_relief 18,
     * relief_sample_distance 16 and avoid_water_surface true.
     */
    public static final MapCodec<MountainJigsawStructure> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    method_42697(instance),
                    class_3785.field_24954.fieldOf("start_pool").forGetter(structure -> structure.startPool),
                    class_2960.field_25139.optionalFieldOf("start_jigsaw_name").forGetter(structure -> structure.startJigsawName),
                    Codec.INT.fieldOf("size").forGetter(structure -> structure.size),
                    class_6122.field_31540.fieldOf("start_height").forGetter(structure -> structure.startHeight),
                    Codec.BOOL.optionalFieldOf("use_expansion_hack", false).forGetter(structure -> structure.useExpansionHack),
                    class_2902.class_2903.field_24772.optionalFieldOf("project_start_to_heightmap").forGetter(structure -> structure.projectStartToHeightmap),
                    Codec.INT.optionalFieldOf("max_distance_from_center", 80).forGetter(structure -> structure.maxDistanceFromCenter),
                    Codec.INT.optionalFieldOf("min_surface_y", 90).forGetter(structure -> structure.minSurfaceY),
                    Codec.INT.optionalFieldOf("min_relief", 18).forGetter(structure -> structure.minRelief),
                    Codec.INT.optionalFieldOf("relief_sample_distance", 16).forGetter(structure -> structure.reliefSampleDistance),
                    Codec.BOOL.optionalFieldOf("avoid_water_surface", true).forGetter(structure -> structure.avoidWaterSurface)
            ).apply(instance, MountainJigsawStructure::new)
    );

    public static final class_7151<MountainJigsawStructure> TYPE = () -> CODEC;

    private final class_6880<class_3785> startPool;
    private final Optional<class_2960> startJigsawName;
    private final int size;
    private final class_6122 startHeight;
    private final boolean useExpansionHack;
    private final Optional<class_2902.class_2903> projectStartToHeightmap;
    private final int maxDistanceFromCenter;
    private final int minSurfaceY;
    private final int minRelief;
    /**
     * Values below 1 are raised to 1 when sampling, so the four samples never collapse onto the
     * center column.
     */
    private final int reliefSampleDistance;
    private final boolean avoidWaterSurface;

    public MountainJigsawStructure(
            class_3195.class_7302 config,
            class_6880<class_3785> startPool,
            Optional<class_2960> startJigsawName,
            int size,
            class_6122 startHeight,
            boolean useExpansionHack,
            Optional<class_2902.class_2903> projectStartToHeightmap,
            int maxDistanceFromCenter,
            int minSurfaceY,
            int minRelief,
            int reliefSampleDistance,
            boolean avoidWaterSurface
    ) {
        super(config);
        this.startPool = startPool;
        this.startJigsawName = startJigsawName;
        this.size = size;
        this.startHeight = startHeight;
        this.useExpansionHack = useExpansionHack;
        this.projectStartToHeightmap = projectStartToHeightmap;
        this.maxDistanceFromCenter = maxDistanceFromCenter;

        this.minSurfaceY = minSurfaceY;
        this.minRelief = minRelief;
        this.reliefSampleDistance = reliefSampleDistance;
        this.avoidWaterSurface = avoidWaterSurface;
    }

    /**
     * Returns empty, so nothing generates for this chunk, as soon as the terrain check fails; the
     * start height is only computed afterwards.
     */
    @Override
    public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        class_1923 chunkPos = context.comp_568();
        int centerX = chunkPos.method_33940();
        int centerZ = chunkPos.method_33942();

        if (!isMountainLikeSpot(context, centerX, centerZ)) {
            return Optional.empty();
        }

        // The start y comes from startHeight alone, not from the surface heights sampled for the
        // check.
        int startY = this.startHeight.method_35391(
                context.comp_566(),
                new class_5868(context.comp_562(), context.comp_569())
        );

        class_2338 startPos = new class_2338(centerX, startY, centerZ);

        // The trailing class_8891 and class_5434 arguments are fixed here and cannot be set
        // through CODEC.
        return class_3778.method_30419(
                context,
                this.startPool,
                this.startJigsawName,
                this.size,
                startPos,
                this.useExpansionHack,
                this.projectStartToHeightmap,
                this.maxDistanceFromCenter,
                class_8891.field_46826,
                class_5434.field_51911,
                class_5434.field_52235
        );
    }

    // High enough, dry, and with enough height difference between the four sampled neighbours
    private boolean isMountainLikeSpot(class_3195.class_7149 context, int x, int z) {
        int centerY = getSurfaceY(context, x, z);
        // Cheapest rejection first: one height sample before the water check and the four relief
        // samples.
        if (centerY < this.minSurfaceY) return false;

        if (this.avoidWaterSurface && isProbablyWaterSurface(context, x, z)) return false;

        // With the default 16, samples lie 16 blocks away along both z directions and both x
        // directions.
        int d = Math.max(1, this.reliefSampleDistance);

        int northY = getSurfaceY(context, x, z - d);
        int southY = getSurfaceY(context, x, z + d);
        int westY  = getSurfaceY(context, x - d, z);
        int eastY  = getSurfaceY(context, x + d, z);

        int minY = Math.min(Math.min(northY, southY), Math.min(westY, eastY));
        int maxY = Math.max(Math.max(northY, southY), Math.max(westY, eastY));

        // The center height is not part of the relief. For example, neighbours at 100, 112, 95 and
        // 120 give 120 − 95 = 25, which passes the default minimum of 18.
        int relief = maxY - minY;

        return relief >= this.minRelief;
    }

    /**
     * Samples heightmap field_13194 via comp_562 with comp_569 and comp_564; the water check
     * compares this with field_13195 at the same column.
     */
    private int getSurfaceY(class_3195.class_7149 context, int x, int z) {
        return context.comp_562().method_16397(
                x,
                z,
                class_2902.class_2903.field_13194,
                context.comp_569(),
                context.comp_564()
        );
    }

    private int getOceanFloorY(class_3195.class_7149 context, int x, int z) {
        return context.comp_562().method_16397(
                x,
                z,
                class_2902.class_2903.field_13195,
                context.comp_569(),
                context.comp_564()
        );
    }

    // A gap between the surface and the ocean floor heightmaps means fluid sits on top
    private boolean isProbablyWaterSurface(class_3195.class_7149 context, int x, int z) {
        int worldSurfaceY = getSurfaceY(context, x, z);
        int oceanFloorY = getOceanFloorY(context, x, z);

        // A one-block difference is tolerated. For example, a surface of 64 over a floor of 63
        // counts as dry, while a floor of 60 counts as water.
        return worldSurfaceY > oceanFloorY + 1;
    }

    @Override
    public class_7151<?> method_41618() {
        return AncestralStructureTypes.MOUNTAIN_JIGSAW;
    }

    /**
     * Registers TYPE as modid:mountain_jigsaw in class_7923.field_41147.
     */
    public static void register(String modid) {
        class_2378.method_10230(
                class_7923.field_41147,
                class_2960.method_60655(modid, "mountain_jigsaw"),
                TYPE
        );
    }
}
