/*
 * Writes the crafting recipes for the mirrors. The basic mirror is shapeless, made from a glass
 * pane, one fixed item and one item tag. Each bigger mirror is a shaped grid of basic mirrors.
 * Every recipe yields one item, sits in the decorations category and has a criterion on holding
 * its first ingredient.
 */
package com.renritec.modernlifepatch.datagen.provider;

import com.renritec.modernlifepatch.content.item.ModItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.Tags;

import org.jetbrains.annotations.NotNull;

public class ModRecipeProvider extends RecipeProvider {
    
    public ModRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }
    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> pWriter) {
        ShapelessRecipeBuilder.m_246517_(RecipeCategory.DECORATIONS,ModItems.MIRROR_ITEM.get(),1)
                .m_206419_(Tags.Items.GLASS_PANES)
                .m_126209_(Items.f_42416_)
                .m_206419_(ItemTags.f_13175_)
                .m_126132_("has_item_glass_pane", m_206406_(Tags.Items.GLASS_PANES))
                .m_176498_(pWriter);
        // Two single-character rows stack two mirrors in one column, so a tall mirror costs two
        // mirrors.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS,ModItems.TALL_MIRROR_ITEM.get(),1)
                .m_126127_('@',ModItems.MIRROR_ITEM.get())
                .m_126130_("@")
                .m_126130_("@")
                .m_126132_("has_item_mirror", m_125977_(ModItems.MIRROR_ITEM.get()))
                .m_176498_(pWriter);
        // Two rows of two form a 2x2 square, so a large mirror costs four mirrors.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS,ModItems.LARGE_MIRROR_ITEM.get(),1)
                .m_126127_('@',ModItems.MIRROR_ITEM.get())
                .m_126130_("@@")
                .m_126130_("@@")
                .m_126132_("has_item_mirror", m_125977_(ModItems.MIRROR_ITEM.get()))
                .m_176498_(pWriter);
        // Two rows of three form a grid three wide and two high, so a massive mirror costs six
        // mirrors.
        ShapedRecipeBuilder.m_246608_(RecipeCategory.DECORATIONS,ModItems.MASSIVE_MIRROR_ITEM.get(),1)
                .m_126127_('@',ModItems.MIRROR_ITEM.get())
                .m_126130_("@@@")
                .m_126130_("@@@")
                .m_126132_("has_item_mirror", m_125977_(ModItems.MIRROR_ITEM.get()))
                .m_176498_(pWriter);
    }
}
