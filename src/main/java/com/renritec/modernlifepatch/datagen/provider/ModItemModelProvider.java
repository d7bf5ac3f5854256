/*
 * Generates flat item models for the four mirror items, each a child of item/generated with one
 * texture layer. registerModels resolves the items through their RegistryObjects, so it must run
 * after item registration. Each model is named after its item's registry path.
 */
package com.renritec.modernlifepatch.datagen.provider;

import com.renritec.modernlifepatch.content.item.ModItems;

import java.util.Objects;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItemModelProvider extends ItemModelProvider{
    
    public static final String GENERATED = "item/generated";
    
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "modernlifepatch", existingFileHelper);
    }
    
    @Override
    protected void registerModels() {
        itemGeneratedModel(ModItems.MIRROR_ITEM.get(), new ResourceLocation("modernlifepatch","item/mirror_item"));
        itemGeneratedModel(ModItems.TALL_MIRROR_ITEM.get(), new ResourceLocation("modernlifepatch","item/tall_mirror_item"));
        itemGeneratedModel(ModItems.LARGE_MIRROR_ITEM.get(), new ResourceLocation("modernlifepatch","item/large_mirror_item"));
        itemGeneratedModel(ModItems.MASSIVE_MIRROR_ITEM.get(), new ResourceLocation("modernlifepatch","item/massive_mirror_item"));
    }
    
    public void itemGeneratedModel(Item item, ResourceLocation texture) {
        // For MIRROR_ITEM this writes a model named after its registry path, whose layer0 points
        // to modernlifepatch:item/mirror_item.
        withExistingParent(itemName(item), GENERATED)
                .texture("layer0", texture);
        
    }

    
    private String itemName(Item item) {
        // requireNonNull turns a missing registry key into a NullPointerException here rather than
        // a bad model name later.
        return Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item)).m_135815_();
    }
    public ResourceLocation resourceItem(String path) {
        return new ResourceLocation("modernlifepatch", "item/" + path);
    }
}
