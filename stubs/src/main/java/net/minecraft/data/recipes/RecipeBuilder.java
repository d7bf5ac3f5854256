// Stand-in for Minecraft's RecipeBuilder: what the shaped and shapeless builders share.
package net.minecraft.data.recipes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import com.google.gson.JsonObject;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    private final String type;
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type;
        this.category = category;
        this.result = result;
        this.count = count;
    }

    @SuppressWarnings("unchecked")
    public B m_126132_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return (B) this;
    }

    /** Fills in what only this kind of recipe has, failing when it is not whole. */
    protected abstract void write(JsonObject json, ResourceLocation id);

    /** Saved under the result's registry name; a recipe with no way to unlock it is refused. */
    public void m_176498_(Consumer<FinishedRecipe> consumer) {
        ResourceLocation id = key(result);
        // The criteria serve only this check: no advancement is built from them, unlike the game,
        // which saves one beside each recipe.
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.addProperty("category", category.bookCategory);
        write(json, id);
        JsonObject out = new JsonObject();
        out.addProperty("item", id.toString());
        // Count is always written, even when it is 1, unlike the game, which writes it only above
        // 1.
        out.addProperty("count", count);
        json.add("result", out);
        consumer.accept(new FinishedRecipe(id, json));
    }

    static ResourceLocation key(ItemLike item) {
        return Objects.requireNonNull(ForgeRegistries.ITEMS.getKey(item.m_5456_()), () -> "Unregistered item " + item);
    }

    static JsonObject item(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", key(item).toString());
        return json;
    }

    static JsonObject tag(TagKey<?> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.location().toString());
        return json;
    }
}
