// Stand-in for Minecraft's RecipeProvider: writes each built recipe to data/<namespace>/recipes/<path>.json.
package net.minecraft.data.recipes;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
        m_245200_(recipe -> {
            if (recipes.putIfAbsent(recipe.id(), recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + recipe.id());
            }
        });
        // Writing waits until every recipe is built, so one failure writes no file; the game
        // starts saving each recipe, with its advancement, as it arrives.
        for (FinishedRecipe recipe : recipes.values()) {
            DataProvider.saveStable(recipe.json(), output.json(PackOutput.Target.DATA_PACK, "recipes", recipe.id()));
        }
    }

    @Override
    public String getName() { return "Recipes"; }

    /** Unlocked once the inventory holds the item. */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return inventoryChanged(RecipeBuilder.item(item));
    }

    /** Unlocked once the inventory holds an item of the tag. */
    protected static CriterionTriggerInstance m_206406_(TagKey<Item> tag) {
        return inventoryChanged(RecipeBuilder.tag(tag));
    }

    private static CriterionTriggerInstance inventoryChanged(JsonObject predicate) {
        JsonArray items = new JsonArray();
        items.add(predicate);
        JsonObject conditions = new JsonObject();
        conditions.add("items", items);
        return new CriterionTriggerInstance("minecraft:inventory_changed", conditions);
    }
}
