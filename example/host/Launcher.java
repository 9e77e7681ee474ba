// The host example: plays the part of Fabric Loader and the game for the Ancestral mod, on the
// stand-in host in stubs/ (not the real game). It reads fabric.mod.json, starts every main and
// client entrypoint, runs a few ticks of a server with an overworld and prints what the mod
// registered.
package host;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_5272;
import net.minecraft.class_5616;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Launcher {
    private Launcher() {
    }

    /** Reads the named entrypoint list of fabric.mod.json from the class path. */
    static List<String> entrypoints(String kind) throws Exception {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IllegalStateException("fabric.mod.json is not on the class path");
            }
            JsonObject mod = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            List<String> names = new ArrayList<>();
            JsonArray list = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
            if (list != null) {
                list.forEach(e -> names.add(e.getAsString()));
            }
            return names;
        }
    }

    private static Object instantiate(String name) throws Exception {
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("entrypoint " + name + " is not in the build yet", e);
        }
    }

    /**
     * Starts the game as the host does: the vanilla blocks and items first, then every main
     * entrypoint, then every client entrypoint; returns a server with an overworld.
     */
    public static MinecraftServer start() throws Exception {
        Class.forName(class_2246.class.getName());
        Class.forName(class_1802.class.getName());
        for (String name : entrypoints("main")) {
            ((ModInitializer) instantiate(name)).onInitialize();
        }
        for (String name : entrypoints("client")) {
            ((ClientModInitializer) instantiate(name)).onInitializeClient();
        }
        return new MinecraftServer();
    }

    /** Prints, for each registry, how many entries the mod added, then what the client start registered. */
    static void printRegistrations() throws IllegalAccessException {
        for (Field field : class_7923.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof class_2378<?> registry) {
                printRegistry(registry);
            }
        }
        System.out.println("client: entity renderers: " + EntityRendererRegistry.factories().size());
        System.out.println("client: block-entity renderers: " + class_5616.factories().size());
        System.out.println("client: model layers: " + EntityModelLayerRegistry.getModelLayers().size());
        System.out.println("client: particle factories: " + ParticleFactoryRegistry.getInstance().factories().size());
        System.out.println("client: S2C receivers: " + ClientPlayNetworking.receivers().size());
        System.out.println("client: items with model predicates: " + class_5272.items().size());
    }

    private static <T> void printRegistry(class_2378<T> registry) {
        int count = 0;
        for (T entry : registry) {
            if (registry.method_10221(entry).method_12836().equals("ancestral")) {
                count++;
            }
        }
        if (count > 0) {
            System.out.println(registry.method_30517().method_29177() + ": " + count);
        }
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server;
        try {
            server = start();
        } catch (IllegalStateException e) {
            System.out.println("The mod did not start: " + e.getMessage());
            System.exit(1);
            return;
        }
        for (int i = 0; i < 20; i++) {
            server.method_3748(() -> true);
        }
        System.out.println("Ran " + server.method_3780() + " server ticks.");
        printRegistrations();
    }
}
