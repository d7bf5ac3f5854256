/*
 * Forge mod-bus handlers shared by both sides. One adds a built-in client resource pack read from
 * inside the mod's own jar. The other wires data-generation providers when data is gathered. The
 * pack is found through ModList by mod id at the resourcepacks/modernlifepatch path within the mod
 * file, and is offered to the game through a repository source.
 */
package com.renritec.modernlifepatch;

import com.renritec.modernlifepatch.datagen.lang.ModLangKeyValue;
import com.renritec.modernlifepatch.datagen.provider.ModItemModelProvider;
import com.renritec.modernlifepatch.datagen.provider.ModRecipeProvider;

import java.nio.file.Path;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.AddPackFindersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.locating.IModFile;
import net.minecraftforge.resource.PathPackResources;

@SuppressWarnings("unused")
public abstract class CommonEventHandler {
    @net.minecraftforge.fml.common.Mod.EventBusSubscriber(bus = net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus.MOD, modid = "modernlifepatch")
    public static class Mod extends CommonEventHandler {
        @SubscribeEvent
        public static void onCommonSetup(FMLCommonSetupEvent event) {
            event.enqueueWork(() -> {
            });
        }
        @SubscribeEvent
        public static void onRegisterResourcePack(AddPackFindersEvent event) {
            // The pack path is resolved once here and captured by the lambda below, so every pack
            // built from this source reads the same location.
            IModFile modFile = ModList.get().getModFileById("modernlifepatch").getFile();
            Path modFilePath = modFile.findResource("resourcepacks/modernlifepatch");
            // The repository source is a callback that hands packs to the consumer; the pack id is
            // the string form of the ResourceLocation, modernlifepatch:modernlifepatch, and its
            // title comes from the MOD_RESOURCE_NAME lang key.
            event.addRepositorySource(packConsumer -> {
                // After the name and title, the factory opens a PathPackResources over modFilePath
                // for the requested name, the pack is typed as client resources, and
                // Pack.Position.TOP places it at the top of the pack list.
                Pack pack = Pack.m_245429_(
                        new ResourceLocation("modernlifepatch", "modernlifepatch").toString(),
                        Component.m_237115_(ModLangKeyValue.MOD_RESOURCE_NAME.getKey()),
                        true,
                        name -> new PathPackResources(name, true, modFilePath),
                        PackType.CLIENT_RESOURCES,
                        Pack.Position.TOP,
                        PackSource.f_10528_
                );
                // Only a non-null pack reaches the consumer, so a pack that could not be built is
                // left out without raising an error.
                if (pack != null) {
                    packConsumer.accept(pack);
                }
            });

        }
        /**
         * The boolean passed to addProvider decides whether that provider runs, so a client-only
         * or server-only generation run skips the other provider.
         */
        @SubscribeEvent
        public static void onGatherData(GatherDataEvent event) {
            // Both providers share the generator's single PackOutput, so their files land under
            // the same output root.
            DataGenerator generator = event.getGenerator();
            PackOutput packOutput = generator.getPackOutput();
            ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
            // Item models are client resources; recipes are server data.
            generator.addProvider(event.includeClient(), new ModItemModelProvider(packOutput, existingFileHelper));
            generator.addProvider(event.includeServer(), new ModRecipeProvider(packOutput));
        }
    }
    public static class Game extends CommonEventHandler {

    }
}
