/*
 * Registers the mod's two block entity types in a deferred register under the "modernlifepatch"
 * namespace. Each type's supplier reads blocks from ModBlocks, so the block registry must fire
 * before these suppliers run. Each block entity constructor then reads its type back from these
 * fields.
 */
package com.renritec.modernlifepatch.content.blocks.entities;

import com.renritec.modernlifepatch.content.blocks.ModBlocks;
import com.renritec.modernlifepatch.content.blocks.entities.type.custom.NumberBlockEntity;
import com.renritec.modernlifepatch.content.blocks.entities.type.mirror.MirrorBlockEntity;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockEntityType {
    /**
     * Private, so register() is the only way to attach it to an event bus.
     */
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "modernlifepatch");

    /**
     * All four mirror sizes make a MirrorBlockEntity, so all four are in the valid-block set. The
     * null is the data-fixer type. ModBlocks.MIRROR.get() needs blocks registered first.
     */
    public static final RegistryObject<BlockEntityType<MirrorBlockEntity>> MIRROR = BLOCK_ENTITY_TYPE.register("mirror", () ->
            new BlockEntityType<>(MirrorBlockEntity::new, Set.of(ModBlocks.MIRROR.get(), ModBlocks.TALL_MIRROR.get(),
                    ModBlocks.LARGE_MIRROR.get(), ModBlocks.MASSIVE_MIRROR.get()), null)
    );

    /**
     * The valid-block set covers all eleven number blocks. Collecting into a Set drops order,
     * which matters little here because the type only checks membership.
     */
    public static final RegistryObject<BlockEntityType<NumberBlockEntity>> NUMBER_BLOCK = BLOCK_ENTITY_TYPE.register("number_block", () ->
            new BlockEntityType<>(NumberBlockEntity::new, ModBlocks.NUMBER_BLOCKS.stream().map(RegistryObject::get).collect(Collectors.toSet()), null)
    );

    /**
     * Call with the same mod event bus as ModBlocks.register so that both registries fire.
     */
    public static void register(IEventBus eventBus) {
        BLOCK_ENTITY_TYPE.register(eventBus);
    }
}
