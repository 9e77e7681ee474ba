/*
 * Sets up everything the mod needs on the client side when the game starts. It registers network
 * receivers, particle factories, model layers, entity and block-entity renderers, block render
 * layers, sign textures, a tooltip, item model predicates, an armor renderer and built-in item
 * renderers. Both network receivers pass their work to the client thread through execute, so the
 * state in StaffExplosionClientMarkers and SeeThroughTargets is only changed there. Two
 * end-of-tick listeners then advance CameraShake and SeeThroughTargets on every client tick.
 */
package com.rallazo;

import com.rallazo.items.EchoRevealNetworking;
import com.rallazo.items.HeightGaugeItem;
import com.rallazo.items.PreservationTabletItem;
import com.rallazo.layers.AncestralRenderLayers;
import com.rallazo.layers.GlobalEntityLayer;
import com.rallazo.model.AncientBellModel;
import com.rallazo.model.AncientMaskModel;
import com.rallazo.model.SculkFangsModel;
import com.rallazo.network.SeeThroughTargets;
import com.rallazo.network.StaffExplosionClientMarkers;
import com.rallazo.network.StaffExplosionMarkPayload;
import com.rallazo.particle.BigExplosionParticle;
import com.rallazo.particle.ExplosionParticle;
import com.rallazo.particle.FineSoulSandDustParticle;
import com.rallazo.particle.SculkDebrisParticle;
import com.rallazo.particle.SoundRingParticle;
import com.rallazo.particle.SparkleParticle;
import com.rallazo.particle.VaseVapourParticle;
import com.rallazo.registry.AncestralBlockEntities;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.registry.AncestralWoodTypes;
import com.rallazo.renderer.AncientBellBlockEntityRenderer;
import com.rallazo.renderer.AncientMaskRenderer;
import com.rallazo.renderer.BanditRenderer;
import com.rallazo.renderer.BellLocatorItemRenderer;
import com.rallazo.renderer.CravenRenderer;
import com.rallazo.renderer.EchoArrowRenderer;
import com.rallazo.renderer.EchoBellLocatorItemRenderer;
import com.rallazo.renderer.FallingBellRenderer;
import com.rallazo.renderer.PedestalBlockEntityRenderer;
import com.rallazo.renderer.ScowlEntityRenderer;
import com.rallazo.renderer.SculkFangsBlockEntityRenderer;
import com.rallazo.renderer.SoulArrowRenderer;
import com.rallazo.renderer.SoulStaffChargeRenderer;
import com.rallazo.utils.CameraShake;
import com.rallazo.utils.RenderContext;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Locale;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1542;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4722;
import net.minecraft.class_4730;
import net.minecraft.class_5272;
import net.minecraft.class_5616;
import net.minecraft.class_675;
import net.minecraft.class_746;
import net.minecraft.class_7761;
import net.minecraft.class_837;
import net.minecraft.class_953;

/**
 * Client-only entry point. onInitializeClient runs once per client start, so every registration
 * below happens a single time.
 */
@Environment(EnvType.CLIENT)
public class AncestralClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // Warden vision render layer for every entity.
        GlobalEntityLayer.set((entity, tex) -> AncestralRenderLayers.wardenVisionLayer(tex));
        EchoRevealNetworking.registerClient();

        // The receiver callback can run off the client thread, so marking is deferred with execute
        // and StaffExplosionClientMarkers is only touched on the client thread.
        ClientPlayNetworking.registerGlobalReceiver(StaffExplosionMarkPayload.ID, (payload, context) ->
                context.client().execute(() -> StaffExplosionClientMarkers.mark(payload.pos())));

        // SOUND_RING and SOUND_SHOCKWAVE share one factory, so any visual difference between them
        // has to come from the particle type or its parameters, not from a separate class.
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.SOUND_RING, SoundRingParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.SOUND_SHOCKWAVE, SoundRingParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.SOUL_SPARKLE,
                SparkleParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.ECHO_SPARKLE,
                SparkleParticle.Factory::new);
        // ExplosionParticle.Factory serves five types: ECHO_EXPLOSION, MIRROR_SHOT,
        // SOUL_EXPLOSION, FLING_VORTEX and TRANSFER_PORTAL. Only BIG_SOUL_EXPLOSION uses
        // BigExplosionParticle.
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.ECHO_EXPLOSION,
                ExplosionParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.MIRROR_SHOT,
                ExplosionParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.SOUL_EXPLOSION,
                ExplosionParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.BIG_SOUL_EXPLOSION,
                BigExplosionParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.FLING_VORTEX,
                ExplosionParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.TRANSFER_PORTAL,
                ExplosionParticle.Factory::new);
        // SOUL_BLAST reuses the game's own class_675.class_676 factory rather than a mod particle
        // class.
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.SOUL_BLAST,
                class_675.class_676::new);

        ParticleFactoryRegistry.getInstance().register(AncestralParticles.SCULK_DEBRIS,
                SculkDebrisParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(AncestralParticles.VASE_VAPOR,
                VaseVapourParticle.Factory::new);

        ParticleFactoryRegistry.getInstance().register(AncestralParticles.FINE_SOUL_SAND,
                FineSoulSandDustParticle.Factory::new);

        // The layer key is the constant SculkFangsBlockEntityRenderer.SCULK_FANGS, so this
        // registration and the renderer that looks the layer up share one identifier.
        EntityModelLayerRegistry.registerModelLayer(
                SculkFangsBlockEntityRenderer.SCULK_FANGS,
                SculkFangsModel::getTexturedModelData
        );

        // The soul charge uses the game's class_953 renderer directly, while the staff charge and
        // both arrows get mod renderers.
        EntityRendererRegistry.register(AncestralEntities.SOUL_CHARGE_ENTITY_TYPE, class_953::new);
        EntityRendererRegistry.register(AncestralEntities.SOUL_STAFF_CHARGE_ENTITY_TYPE, SoulStaffChargeRenderer::new);
        EntityRendererRegistry.register(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, SoulArrowRenderer::new);
        EntityRendererRegistry.register(AncestralEntities.ECHO_ARROW_ENTITY_TYPE, EchoArrowRenderer::new);

        // All nine blocks below get the same layer from class_1921.method_23581(). A new block
        // with see-through texture parts needs its own putBlocks entry, or it keeps whatever layer
        // it would otherwise get.
        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.SOUL_SHARD_CRYSTAL);

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.ECHO_SHARD_CRYSTAL);

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.SCULK_CORAL);

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.SCULK_CORAL_SMALL);

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.SCULK_CORAL_FAN);

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.PETRIFIED_FLOWER);

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.PETRIFIED_GRASS);

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.PALESHELF);

        BlockRenderLayerMap.INSTANCE.putBlocks(class_1921.method_23581(),
                AncestralBlocks.POTTED_PETRIFIED_FLOWER);

        class_5616.method_32144(AncestralBlockEntities.ANCIENT_BELL_BE, AncientBellBlockEntityRenderer::new);
        class_5616.method_32144(AncestralBlockEntities.PEDESTAL, PedestalBlockEntityRenderer::new);
        class_5616.method_32144(AncestralBlockEntities.SCULK_FANGS, SculkFangsBlockEntityRenderer::new);

        // Maps the PETRIFIED wood type to its standing-sign texture in the class_4722.field_21708
        // atlas. The path ancestral:entity/signs/petrified must match a texture in the assets.
        class_4722.field_21712.put(
                AncestralWoodTypes.PETRIFIED,
                new class_4730(
                        class_4722.field_21708,
                        class_2960.method_60655("ancestral", "entity/signs/petrified")
                )
        );

        // The hanging-sign map is separate, so the wood type must be added here too, with its own
        // path. Both entries are needed for the class_837 and class_7761 renderers registered next
        // to find a texture.
        class_4722.field_40515.put(
                AncestralWoodTypes.PETRIFIED,
                new class_4730(
                        class_4722.field_21708,
                        class_2960.method_60655("ancestral", "entity/signs/hanging/petrified")
                )
        );

        class_5616.method_32144(AncestralBlockEntities.PETRIFIED_SIGN, class_837::new);
        class_5616.method_32144(AncestralBlockEntities.PETRIFIED_HANGING_SIGN, class_7761::new);

        EntityModelLayerRegistry.registerModelLayer(
                AncientBellModel.LAYER_LOCATION,
                AncientBellModel::getTexturedModelData
        );
        // Each of these static helpers registers its own renderers and layers, so each should be
        // called only once.
        ScowlEntityRenderer.registerClient();
        BanditRenderer.registerClient();
        CravenRenderer.registerClient();
        FallingBellRenderer.registerClient();
        // CameraShake::tick receives the client at the end of every client tick.
        ClientTickEvents.END_CLIENT_TICK.register(CameraShake::tick);

        // Adds the current player's Y to the height gauge tooltip with two decimals, e.g. Y 64.5
        // shows ": 64.50". Without a player, such as outside a world, it shows ": —". Locale.ROOT
        // keeps the decimal point a dot whatever the system locale is.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            if (stack.method_7909() instanceof HeightGaugeItem) {
                class_746 player = class_310.method_1551().field_1724;
                String value = player != null
                        ? ": " + String.format(Locale.ROOT, "%.2f", player.method_23318())
                        : ": —";
                lines.add(class_2561.method_43471("tooltip.ancestral.height_gauge")
                        .method_27693(value));
            }
        });

        // The stored_y predicate maps a height to a 0..1 fraction of the world's range from
        // method_31607 to method_31600. For example, with minY -64 and maxY 320, Y 64 gives (64 +
        // 64) / 384 = 0.333.
        class_5272.method_27879(
                AncestralItems.HEIGHT_GAUGE,
                class_2960.method_60654("stored_y"),
                (stack, world, entity, seed) -> {
                    // Without a world there is no height range, so the predicate reads 0.
                    if (world == null) return 0f;
                    double minY = world.method_31607();
                    double maxY = world.method_31600();

                    // The three sources overwrite one another in order: the stack's method_7945
                    // holder, then entity, then RenderContext.CURRENT_ITEM. The last non-null one
                    // wins, and if none is present the value stays 0.
                    double heightFraction = 0.0D;
                    if (stack.method_7945() != null) {
                        heightFraction = (stack.method_7945().method_23318() - minY) / (maxY - minY);
                    }
                    if (entity != null) {
                        heightFraction = (entity.method_23318() - minY) / (maxY - minY);
                    }
                    // A non-null RenderContext.CURRENT_ITEM takes priority over both the holder
                    // and the entity passed in.
                    class_1542 itemEntity = RenderContext.CURRENT_ITEM.get();
                    if (itemEntity != null) {
                        heightFraction = (itemEntity.method_23318() - minY) / (maxY - minY);
                    }

                    // Heights outside the range give fractions outside 0..1, so they are clamped.
                    // For example, Y -80 gives -16 / 384 = -0.04, which reads as 0.
                    return (float) Math.max(0.0D, Math.min(1.0D, heightFraction));
                }
        );

        // The value returned by getExpStored is passed through without clamping, so model override
        // thresholds must use that method's scale.
        class_5272.method_27879(
                AncestralItems.PRESERVATION_TABLET,
                class_2960.method_60654("expstored"),
                (stack, world, entity, seed) -> PreservationTabletItem.getExpStored(stack)
        );

        class_5272.method_27879(
                AncestralItems.SOUL_STAFF,
                class_2960.method_60654("chanted"),
                (stack, world, entity, seed) -> 0f
        );

        // Reads 1 only when method_6115 holds for the entity and method_6030 returns this very
        // stack. The comparison is by identity (==), so an equal copy in another slot reads 0, and
        // a null entity also reads 0.
        class_5272.method_27879(
                AncestralItems.RETURNAL_SHIELD,
                class_2960.method_60654("blocking"),
                (stack, world, entity, seed) ->
                        entity != null && entity.method_6115()
                                && entity.method_6030() == stack ? 1f : 0f
        );

        // Same blocking rule as the returnal shield. The three lambdas are separate copies, so a
        // change to one has to be made to all three.
        class_5272.method_27879(
                AncestralItems.MIRROR_SHIELD,
                class_2960.method_60654("blocking"),
                (stack, world, entity, seed) ->
                        entity != null && entity.method_6115()
                                && entity.method_6030() == stack ? 1f : 0f
        );

        class_5272.method_27879(
                AncestralItems.ANCIENT_SWORD,
                class_2960.method_60654("blocking"),
                (stack, world, entity, seed) ->
                        entity != null && entity.method_6115()
                                && entity.method_6030() == stack ? 1f : 0f
        );

        // The mask model layer is registered before the armor renderer. One AncientMaskRenderer
        // instance handles every render of ANCIENT_MASK.
        EntityModelLayerRegistry.registerModelLayer(AncientMaskModel.LAYER,
                AncientMaskModel::getTexturedModelData);

        ArmorRenderer.register(
                new AncientMaskRenderer(),
                AncestralItems.ANCIENT_MASK
        );

        // Both the entity ids and the block positions from one reveal payload get the same
        // duration, payload.ticks(). They are copied into new fastutil lists on the client thread
        // before being handed to SeeThroughTargets.
        ClientPlayNetworking.registerGlobalReceiver(EchoRevealNetworking.REVEAL_ID, (payload, context) ->
                context.client().execute(() -> {
                    SeeThroughTargets.addEntities(new IntArrayList(payload.entityIds()), payload.ticks());
                    SeeThroughTargets.addBlocks(new ObjectArrayList(payload.blockPositions()), payload.ticks());
                })
        );
        // Advances SeeThroughTargets once per client tick. This is the counterpart to the tick
        // durations added by the reveal receiver.
        ClientTickEvents.END_CLIENT_TICK.register(client -> SeeThroughTargets.tick());

        // Registering these four extra models makes them load with the resources, so the built-in
        // bell renderers below can fetch them. A new bell state model needs an entry here too.
        ModelLoadingPlugin.register(ctx -> ctx.addModels(
                class_2960.method_60655("ancestral", "item/locator_bell_0"),
                class_2960.method_60655("ancestral", "item/locator_bell_1"),
                class_2960.method_60655("ancestral", "item/echo_bell_0"),
                class_2960.method_60655("ancestral", "item/echo_bell_1")
        ));

        // LOCATOR_BELL and ECHO_BELL are drawn in code by their own renderer instances rather than
        // by a plain item model.
        BuiltinItemRendererRegistry.INSTANCE.register(
                AncestralItems.LOCATOR_BELL,
                new BellLocatorItemRenderer()
        );

        BuiltinItemRendererRegistry.INSTANCE.register(
                AncestralItems.ECHO_BELL,
                new EchoBellLocatorItemRenderer()
        );
    }
}
