/*
 * Generates blockstate and model files under the "modernlifepatch" namespace during data
 * generation. registerStatesAndModels walks a fixed list. Eighteen barrier blocks reuse existing
 * models and also get an item model. Eleven number blocks each get a new model built on one shared
 * parent with a different texture. Both kinds go through horizontalBlock, so every facing uses the
 * same model, rotated.
 */
package com.renritec.modernlifepatch.datagen.provider;

import com.renritec.modernlifepatch.content.blocks.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.client.model.generators.ModelFile;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockStatesProvider extends BlockStateProvider {
    public ModBlockStatesProvider(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        super(packOutput, "modernlifepatch", existingFileHelper);
    }
    /**
     * Looks the block up in the Forge block registry; name builds on this.
     */
    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }
    @Override
    protected void registerStatesAndModels() {
        // Each barrier location must name a model that already exists in the mod's resources,
        // since registerBarrierStates reads it and does not write it.
        this.registerBarrierStates(ModBlocks.LIGHT_GRAY_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/light_gray_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.WHITE_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/white_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.ORANGE_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/orange_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.MAGENTA_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/magenta_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.LIGHT_BLUE_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/light_blue_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.YELLOW_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/yellow_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.LIME_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/lime_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.PINK_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/pink_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.GRAY_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/gray_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.CYAN_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/cyan_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.PURPLE_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/purple_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.BLUE_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/blue_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.BROWN_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/brown_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.GREEN_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/green_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.RED_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/red_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.BLACK_CONCRETE_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/black_concrete_barrier"));
        this.registerBarrierStates(ModBlocks.QUARTZ_BLOCK_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/quartz_block_barrier"));
        this.registerBarrierStates(ModBlocks.SMOOTH_QUARTZ_BARRIER.get(), new ResourceLocation("modernlifepatch", "block/smooth_quartz_barrier"));
        // The string is a word, not a digit. It names both the generated model and its texture, so
        // "null" gives the model null_block.
        this.registerNumberStates(ModBlocks.NULL_BLOCK.get(), "null");
        this.registerNumberStates(ModBlocks.ONE_BLOCK.get(), "one");
        this.registerNumberStates(ModBlocks.TWO_BLOCK.get(), "two");
        this.registerNumberStates(ModBlocks.THREE_BLOCK.get(), "three");
        this.registerNumberStates(ModBlocks.FOUR_BLOCK.get(), "four");
        this.registerNumberStates(ModBlocks.FIVE_BLOCK.get(), "five");
        this.registerNumberStates(ModBlocks.SIX_BLOCK.get(), "six");
        this.registerNumberStates(ModBlocks.SEVEN_BLOCK.get(), "seven");
        this.registerNumberStates(ModBlocks.EIGHT_BLOCK.get(), "eight");
        this.registerNumberStates(ModBlocks.NINE_BLOCK.get(), "nine");
        this.registerNumberStates(ModBlocks.ZERO_BLOCK.get(), "zero");
    }

    public void registerNumberStates( Block block, String number) {
        // For "seven", this writes model seven_block with parent
        // modernlifepatch:block/number_block and sets its "number" texture to
        // modernlifepatch:block/number/seven_block_layer.
        BlockModelBuilder numberBlock = models().withExistingParent(number + "_block", new ResourceLocation("modernlifepatch", "block/number_block"))
                .texture("number", new ResourceLocation("modernlifepatch", "block/number/" + number + "_block_layer"));
        // The two-argument overload uses Forge's default angle offset of 180. Unlike
        // registerBarrierStates, no item model is written here.
        this.horizontalBlock(block, (BlockModelBuilder) numberBlock);
    }

    public void registerBarrierStates( Block block, ResourceLocation location) {
        // getExistingFile checks the model through the ExistingFileHelper, so a missing barrier
        // model makes generation fail rather than write a broken reference.
        ModelFile.ExistingModelFile existingFile = models().getExistingFile(location);
        // An offset of 0 adds nothing to the rotation for each facing. Barriers therefore end up
        // turned 180 degrees from number blocks for the same facing.
        this.horizontalBlock(block, existingFile, 0);
        // The item model simply points at the same block model.
        this.simpleBlockItem(block, existingFile);
    }

    public String name( Block block) {
        // Returns m_135815_ of the registry key obtained through key(block).
        return this.key(block).m_135815_();
    }

}
