// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Optional;

// LargeEntitySpawnHelper: tries random spots near a position until one meets the requirements,
// then creates the entity there and adds it to the world.
public class class_7244 {
    public static <T extends class_1308> Optional<T> method_42122(class_1299<T> type, class_3730 reason, class_3218 world,
                                                                  class_2338 pos, int tries, int horizontalRange,
                                                                  int verticalRange, class_7502 requirements) {
        for (int i = 0; i < tries; i++) {
            int dx = world.field_9229.method_39332(-horizontalRange, horizontalRange);
            int dz = world.field_9229.method_39332(-horizontalRange, horizontalRange);
            for (int dy = verticalRange; dy >= -verticalRange; dy--) {
                class_2338 spot = pos.method_10069(dx, dy, dz);
                class_2338 below = spot.method_10074();
                if (!requirements.canSpawnOn(world, below, world.method_8320(below), spot, world.method_8320(spot))) {
                    continue;
                }
                T entity = type.method_5883(world);
                if (entity == null) {
                    break;
                }
                entity.method_5808(spot.method_10263() + 0.5, spot.method_10264(), spot.method_10260() + 0.5,
                        world.field_9229.method_43057() * 360.0F, 0.0F);
                if (world.method_8649(entity)) {
                    return Optional.of(entity);
                }
                entity.method_31472();
                break;
            }
        }
        return Optional.empty();
    }

    // Requirements: whether an entity may stand at abovePos on top of pos.
    @FunctionalInterface
    public interface class_7502 {
        // A floor with a full top face and an empty space to stand in.
        class_7502 field_39401 = (world, pos, state, abovePos, aboveState) ->
                state.method_26206(world, pos, class_2350.field_11036) && aboveState.method_26220(world, abovePos).method_1110();

        boolean canSpawnOn(class_3218 world, class_2338 pos, class_2680 state, class_2338 abovePos, class_2680 aboveState);
    }
}
