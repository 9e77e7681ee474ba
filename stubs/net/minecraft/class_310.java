// Stand-in for Minecraft (not the real thing).
// MinecraftClient: the one client, with its world and player once in a game. Work handed to execute runs
// on the client's next tick, which ends with the END_CLIENT_TICK event.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

import org.jetbrains.annotations.Nullable;

public class class_310 implements Executor {
    private static class_310 instance;

    @Nullable
    public class_746 field_1724; // player
    @Nullable
    public class_638 field_1687; // world
    private final class_1092 bakedModelManager = new class_1092();
    private final class_918 itemRenderer = new class_918(bakedModelManager);
    private final class_324 blockColors = new class_324();
    private final class_5599 entityModelLoader = new class_5599();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    private class_310() {
    }

    // getInstance
    public static synchronized class_310 method_1551() {
        if (instance == null) {
            instance = new class_310();
        }
        return instance;
    }

    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    // tick: runs the work handed to execute, ticks the world, then the end-of-tick listeners
    public void method_1574() {
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
        if (field_1687 != null) {
            field_1687.method_8441(() -> true);
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    // getBakedModelManager
    public class_1092 method_1554() {
        return bakedModelManager;
    }

    // getItemRenderer
    public class_918 method_1480() {
        return itemRenderer;
    }

    // getBlockColors
    public class_324 method_1505() {
        return blockColors;
    }

    // getEntityModelLoader
    public class_5599 method_31974() {
        return entityModelLoader;
    }
}
