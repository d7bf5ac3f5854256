/*
 * Client-only Forge mod-bus handlers that set up client features. At client setup,
 * CreativeScreenEvents is registered on the game-wide bus, but only when
 * ModernLifePatch.isModernLifeLoaded is set. Forge's registration events then attach the mirror
 * renderer and a tint function for the number blocks. The nested Mod class is what the annotation
 * subscribes; the abstract outer class only groups it with Game.
 */
package com.renritec.modernlifepatch;

import com.renritec.modernlifepatch.client.blockentity.MirrorBlockEntityRenderer;
import com.renritec.modernlifepatch.client.event.CreativeScreenEvents;
import com.renritec.modernlifepatch.content.blocks.ModBlocks;
import com.renritec.modernlifepatch.content.blocks.entities.ModBlockEntityType;
import com.renritec.modernlifepatch.content.blocks.entities.type.custom.NumberBlockEntity;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("unused")
public abstract class ClientEventHandler {
    /**
     * Subscribes only on the physical client and only to the mod bus, so these static methods
     * receive lifecycle and registration events, not in-game ones.
     */
    @net.minecraftforge.fml.common.Mod.EventBusSubscriber(modid = "modernlifepatch", bus = net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class Mod extends ClientEventHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public static void onClientSetup(FMLClientSetupEvent event) {
            event.enqueueWork(() -> {
            });
            // The flag is read once, at client setup, so it has to hold its final value by then; a
            // later change is not noticed.
            if (ModernLifePatch.isModernLifeLoaded) {
                MinecraftForge.EVENT_BUS.register(new CreativeScreenEvents());
            }

        }

        @SubscribeEvent
        public static void onRegisterRenderer(EntityRenderersEvent.RegisterRenderers event) {
            // The constructor reference acts as the provider factory: Forge calls it with a
            // renderer context to build each MirrorBlockEntityRenderer.
            event.registerBlockEntityRenderer(ModBlockEntityType.MIRROR.get(), MirrorBlockEntityRenderer::new);
        }

        /**
         * A null level or position, or a block entity of another type, gives -1 instead of a
         * stored colour. Every entry of ModBlocks.NUMBER_BLOCKS is resolved with get() here, so
         * those registry objects must already be filled when this event fires.
         */
        @SubscribeEvent
        public static void onRegisterBlockColors(RegisterColorHandlersEvent.Block event) {
            // Tints each number block with the colour its NumberBlockEntity holds.
            event.register((state, level, pos, tintIndex) -> level != null && pos != null
                            && level.m_7702_(pos) instanceof NumberBlockEntity numberBlock ? numberBlock.getBlockColorInt() : -1,
                    ModBlocks.NUMBER_BLOCKS.stream().map(RegistryObject::get).toArray(Block[]::new));
        }
    }
    public static class Game extends ClientEventHandler {

    }
}
