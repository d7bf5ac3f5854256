// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting_shaped recipe of pattern rows and a key.
package net.minecraft.data.recipes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, JsonObject> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shaped", category, result, count);
    }

    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder m_126127_(Character symbol, ItemLike item) {
        if (key.containsKey(symbol)) {
            throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        }
        if (symbol == ' ') {
            throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        }
        key.put(symbol, item(item));
        return this;
    }

    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) {
            throw new IllegalArgumentException("Pattern must be the same width on every line!");
        }
        rows.add(row);
        return this;
    }

    @Override
    protected void write(JsonObject json, ResourceLocation id) {
        // Reached after RecipeBuilder's criteria check, so a recipe lacking both fails on
        // criteria; the game checks the pattern first.
        if (rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        }
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        String symbols = String.join("", rows).replace(" ", "");
        JsonObject keyJson = new JsonObject();
        // Unused keys are checked before undefined symbols, the reverse of the game's order, so a
        // recipe with both faults gets the unused-ingredients error here.
        key.forEach((symbol, ingredient) -> {
            if (symbols.indexOf(symbol) < 0) {
                throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
            }
            keyJson.add(symbol.toString(), ingredient);
        });
        symbols.chars().filter(c -> !key.containsKey((char) c)).findFirst().ifPresent(c -> {
            throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + (char) c + "'");
        });
        json.add("pattern", pattern);
        json.add("key", keyJson);
    }
}
