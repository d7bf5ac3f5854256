/*
 * Generates block states and models in the modernlifepatch namespace, with helpers that build
 * cube-all blocks from a block's registry name. The no-argument registerStatesAndModels adds
 * nothing, so output comes only from the helpers when they are called.
 */
package com.renritec.modernlifepatch.datagen.provider;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockModelBuilder;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModBlockModelProvider extends BlockStateProvider {
    
    public ModBlockModelProvider(PackOutput packOutput, ExistingFileHelper exFileHelper) {
        super(packOutput, "modernlifepatch", exFileHelper);
    }

    public void registerStatesAndModels(Block block) {
        simpleBlock(block, cubeAll(block));
    }

    /**
     * Builds a texture path from the block's registry key. For example,
     * modernlifepatch:tall_mirror with suffix "_top" gives modernlifepatch:block/tall_mirror_top.
     */
    public ResourceLocation blockTextureSuffix(Block block, String suffix) {
        ResourceLocation name = key(block);
        return new ResourceLocation(name.m_135827_(), "block/" + name.m_135815_() + suffix);
    }

    private ResourceLocation key(Block block) {
        return ForgeRegistries.BLOCKS.getKey(block);
    }

    @Override
    protected void registerStatesAndModels() {
    
    }
    /**
     * Unlike the Block overload above, this names the model explicitly after the block's path
     * before assigning it.
     */
    public void generateJasmineBlockState(Block block){
        BlockModelBuilder blockModel = models()
                .cubeAll(name(block),blockTexture(block));
        simpleBlock(block,blockModel);
    }
    public String name(Block block){

        return key(block).m_135815_();
    }
}
