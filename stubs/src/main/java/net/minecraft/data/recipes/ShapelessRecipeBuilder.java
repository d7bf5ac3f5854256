// Stand-in for Minecraft's ShapelessRecipeBuilder: a crafting_shapeless recipe of items and tags.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder> {
    private final JsonArray ingredients = new JsonArray();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shapeless", category, result, count);
    }

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(item(item));
        return this;
    }

    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) {
        ingredients.add(tag(tag));
        return this;
    }

    @Override
    protected void write(JsonObject json, ResourceLocation id) {
        json.add("ingredients", ingredients);
    }
}
