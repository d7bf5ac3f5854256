// Stand-in for Minecraft's CriterionTriggerInstance: a recipe's unlock criterion, as trigger and conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;

public record CriterionTriggerInstance(String trigger, JsonObject conditions) {
}
