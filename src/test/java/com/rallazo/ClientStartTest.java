/*
 * Checks that client start-up registered the mod's entity and block entity renderers, particle
 * factories, network receivers and item predicates, and that each registered factory really builds
 * an object. Registry entries are narrowed to the mod's ids through ours. Renderer factories get
 * contexts built from the running client. Particle factories get a client world over the test
 * server's registries and a stub sprite provider, and are built through build. The test ends by
 * checking that the bell frame models load from their own files.
 */
package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import com.rallazo.items.EchoRevealNetworking;
import com.rallazo.network.StaffExplosionMarkPayload;
import com.rallazo.registry.AncestralBlockEntities;
import com.rallazo.registry.AncestralItems;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1058;
import net.minecraft.class_1087;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4002;
import net.minecraft.class_5272;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_759;
import net.minecraft.class_7923;
import net.minecraft.class_898;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ClientStartTest {
    /**
     * Keeps only ids whose first part is "ancestral", the same part this test passes first to
     * method_60655, so entries from the base game or other mods are not counted.
     */
    private static boolean ours(class_2960 id) {
        return id.method_12836().equals("ancestral");
    }

    // C1: AncestralClient.onInitializeClient fills the client registries, and what it registered builds.
    @Test
    void clientStartRegistersRenderersParticlesReceiversAndPredicates() {
        // The server is used only to supply the registry access for the client world built further
        // down.
        MinecraftServer server = TestGame.server();
        class_310 client = class_310.method_1551();

        class_5617.class_5618 entityContext = new class_5617.class_5618(new class_898(), client.method_1480(),
                new class_759(client.method_1480()), client.method_31974());
        int entityRenderers = 0;
        for (var entry : EntityRendererRegistry.factories().entrySet()) {
            if (ours(class_7923.field_41177.method_10221(entry.getKey()))) {
                assertNotNull(((class_5617<?>) entry.getValue()).create(entityContext));
                entityRenderers++;
            }
        }
        // one for each of the mod's 8 entity types
        assertEquals(8, entityRenderers);

        class_5614.class_5615 blockEntityContext = new class_5614.class_5615(client.method_31974());
        // If a type is not registered, get returns null, so the test ends in an exception instead
        // of a failed assertion.
        for (var type : new Object[] {AncestralBlockEntities.ANCIENT_BELL_BE, AncestralBlockEntities.PEDESTAL, AncestralBlockEntities.SCULK_FANGS}) {
            assertNotNull(class_5616.factories().get(type).create(blockEntityContext));
        }

        class_638 world = new class_638(class_1937.field_25179, server.method_30611());
        // Every age returns the same sprite, and the random variant calls the age variant, so a
        // factory gets a usable sprite whichever way it asks for one.
        class_4002 sprites = new class_4002() {
            @Override
            public class_1058 method_18138(int age, int maxAge) {
                return new class_1058(class_2960.method_60655("ancestral", "sprite"), 0, 1, 0, 1);
            }

            @Override
            public class_1058 method_18139(class_5819 random) {
                return method_18138(0, 1);
            }
        };
        for (class_2396<?> type : class_7923.field_41180) {
            // Only types that are also class_2400 are built, because build passes the type itself
            // as the effect. The mod's other particle types are skipped.
            if (ours(class_7923.field_41180.method_10221(type)) && type instanceof class_2400 simple) {
                // The type's string labels the failure, so a null result names the particle whose
                // factory produced it.
                assertNotNull(build(ParticleFactoryRegistry.getInstance().factories().get(type), simple, world, sprites), type.toString());
            }
        }

        // containsAll passes even when other receivers are present. It fails only when one of
        // these two ids is not registered.
        assertTrue(ClientPlayNetworking.receivers().containsAll(Set.of(StaffExplosionMarkPayload.ID, EchoRevealNetworking.REVEAL_ID)));
        // Each predicate is looked up by item and plain id. A null result means that predicate was
        // never registered for that item.
        assertNotNull(class_5272.method_27878(AncestralItems.HEIGHT_GAUGE, class_2960.method_60654("stored_y")));
        assertNotNull(class_5272.method_27878(AncestralItems.PRESERVATION_TABLET, class_2960.method_60654("expstored")));
        assertNotNull(class_5272.method_27878(AncestralItems.MIRROR_SHIELD, class_2960.method_60654("blocking")));
        assertNotNull(class_5272.method_27878(AncestralItems.SOUL_STAFF, class_2960.method_60654("chanted")));

        // the bell item renderers' frames load from their model files, not as the missing model
        class_1087 missing = client.method_1554().getModel(class_2960.method_60655("ancestral", "item/none"));
        // assertNotSame compares object identity, so a frame fails only when its lookup returns
        // the same object as the fallback for the file-less "item/none".
        for (String frame : new String[] {"locator_bell_0", "locator_bell_1", "echo_bell_0", "echo_bell_1"}) {
            assertNotSame(missing, client.method_1554().getModel(class_2960.method_60655("ancestral", "item/" + frame)), frame);
        }
    }

    /**
     * This suppression covers the cast of the wildcard factory to T, which lets create's result
     * accept the effect typed as T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends class_2394> Object build(ParticleFactoryRegistry.PendingParticleFactory<?> pending, T effect,
            class_638 world, class_4002 sprites) {
        // The particle is placed at (0, 64, 0) with zero velocity. Only a non-null result is
        // checked.
        return ((ParticleFactoryRegistry.PendingParticleFactory<T>) pending).create(sprites)
                .method_3090(effect, world, 0, 64, 0, 0, 0, 0);
    }
}
