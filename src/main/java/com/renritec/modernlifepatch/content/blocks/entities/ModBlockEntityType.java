package com.renritec.modernlifepatch.content.blocks.entities;

import com.renritec.modernlifepatch.content.blocks.ModBlocks;
import com.renritec.modernlifepatch.content.blocks.entities.type.mirror.MirrorBlockEntity;

import java.util.Set;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntityType {
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "modernlifepatch");

    /**
     * Only MIRROR is in the valid-block set, not the other mirror sizes. The null is the
     * data-fixer type. ModBlocks.MIRROR.get() needs blocks registered first.
     */
    public static final RegistryObject<BlockEntityType<MirrorBlockEntity>> MIRROR = BLOCK_ENTITY_TYPE.register("mirror", () ->
            new BlockEntityType<>(MirrorBlockEntity::new, Set.of(ModBlocks.MIRROR.get()), null)
    );

    public static void register(IEventBus eventBus) {
        BLOCK_ENTITY_TYPE.register(eventBus);
    }
}
