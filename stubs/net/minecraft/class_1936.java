// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// WorldAccess: a world with scheduled ticks, randomness, sounds, particles, game events and registries.
public interface class_1936 extends class_4538, class_1945 {
    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_39281(class_2338 pos, class_3611 fluid, int delay);

    class_5819 method_8409();

    class_5455 method_30349();

    class_1267 method_8407();

    long method_8510();

    void method_8396(@Nullable class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    void method_8444(@Nullable class_1657 player, int eventId, class_2338 pos, int data);

    void method_33596(@Nullable class_1297 entity, class_6880<class_5712> event, class_2338 pos);
}
