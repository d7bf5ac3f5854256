/*
 * Declares the mod's blocks in a deferred register under the "modernlifepatch" namespace: four
 * MirrorBlock sizes that differ only by MirrorPart.MirrorType, and eleven NumberBlock instances.
 * No supplier here runs until register(eventBus) attaches BLOCKS to the mod event bus and Forge
 * fires the block registry event. Calling get() on any field before then has no block to return.
 * NUMBER_BLOCKS groups the number blocks so other registrations can treat them as one set.
 * registerBlockItem builds a BlockItem for a block through ModItems, and getEntries exposes what
 * BLOCKS holds.
 */
package com.renritec.modernlifepatch.content.blocks;

import com.renritec.modernlifepatch.content.blocks.type.NumberBlock;
import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorBlock;
import com.renritec.modernlifepatch.content.blocks.type.mirror.MirrorPart;
import com.renritec.modernlifepatch.content.item.ModItems;

import java.util.Collection;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Private so that only register() can attach it to a bus, and every block goes through the
     * fields below.
     */
    private static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "modernlifepatch");

    /**
     * The four mirror suppliers share one Properties source and one block class, so the MirrorType
     * argument alone sets each mirror's size; each supplier builds a new MirrorBlock when the
     * registry event calls it.
     */
    public static final RegistryObject<MirrorBlock> MIRROR
            = BLOCKS.register("mirror", () -> new MirrorBlock( BlockBehaviour.Properties.m_60926_(Blocks.f_50058_), MirrorPart.MirrorType.COMMON_MIRROR));

    public static final RegistryObject<MirrorBlock> TALL_MIRROR
            = BLOCKS.register("tall_mirror", () -> new MirrorBlock( BlockBehaviour.Properties.m_60926_(Blocks.f_50058_), MirrorPart.MirrorType.TELL_MIRROR));

    public static final RegistryObject<MirrorBlock> LARGE_MIRROR
            = BLOCKS.register("large_mirror", () -> new MirrorBlock( BlockBehaviour.Properties.m_60926_(Blocks.f_50058_), MirrorPart.MirrorType.LARGE_MIRROR));

    public static final RegistryObject<MirrorBlock> MASSIVE_MIRROR
            = BLOCKS.register("massive_mirror", () -> new MirrorBlock( BlockBehaviour.Properties.m_60926_(Blocks.f_50058_), MirrorPart.MirrorType.MASSIVE_MIRROR));

    /**
     * All eleven number blocks share one Properties source and differ only by registry name.
     */
    public static final RegistryObject<NumberBlock> NULL_BLOCK
            = BLOCKS.register("null_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> ZERO_BLOCK
            = BLOCKS.register("zero_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> ONE_BLOCK
            = BLOCKS.register("one_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> TWO_BLOCK
            = BLOCKS.register("two_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> THREE_BLOCK
            = BLOCKS.register("three_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> FOUR_BLOCK
            = BLOCKS.register("four_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> FIVE_BLOCK
            = BLOCKS.register("five_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> SIX_BLOCK
            = BLOCKS.register("six_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> SEVEN_BLOCK
            = BLOCKS.register("seven_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> EIGHT_BLOCK
            = BLOCKS.register("eight_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    public static final RegistryObject<NumberBlock> NINE_BLOCK
            = BLOCKS.register("nine_block", () -> new NumberBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50069_)));

    /**
     * Static fields initialize in declaration order, so every element is already set here. The
     * order is null, then zero to nine, so digit d sits at index d + 1 (for example, 3 gives index
     * 4, THREE_BLOCK).
     */
    public static final List<RegistryObject<NumberBlock>> NUMBER_BLOCKS = List.of(NULL_BLOCK, ZERO_BLOCK, ONE_BLOCK, TWO_BLOCK,
            THREE_BLOCK, FOUR_BLOCK, FIVE_BLOCK, SIX_BLOCK, SEVEN_BLOCK, EIGHT_BLOCK, NINE_BLOCK);

    /**
     * block.get() sits inside the supplier, so it runs only when that supplier is called, not when
     * this method is called. A caller may therefore pass a block that is not yet registered.
     */
    public static <T extends Block> RegistryObject<BlockItem> registerBlockItem(String name, RegistryObject<T> block) {
        return ModItems.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Holds exactly the fifteen entries registered above.
     */
    public static Collection<RegistryObject<Block>> getEntries() {
        return BLOCKS.getEntries();
    }

    /**
     * Must be called with the mod event bus. Until then, none of the suppliers above run.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
