/*
 * Launches the mod, then, for each block it registers, reads the block state file, follows the
 * model named by its single empty-key variant, and checks that the loot table's first entry names
 * the block's own item. For each of its items it follows the item model. Models are checked
 * recursively through their parents, and every texture they name must exist on the classpath as a
 * png.
 */
package com.renritec.modernlifepatch;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * What the game loads for each block and item the mod registers: block state, models, textures, loot table.
 */
class ResourcesTest {
    @Test
    void everyBlockAndItemHasItsResources() throws Exception {
        Launcher.launch();

        for (Map.Entry<ResourceLocation, Block> block : ForgeRegistries.BLOCKS.getEntries()) {
            String name = block.getKey().m_135815_();
            if (block.getKey().m_135827_().equals("modernlifepatch")) {
                // Only the "" variant is read, so a block state keyed by properties instead has no
                // such entry and makes this line throw.
                JsonObject variant = read("assets/modernlifepatch/blockstates/" + name + ".json").getAsJsonObject("variants").getAsJsonObject("");
                assertModel(new ResourceLocation(variant.get("model").getAsString()));
                // Only the first entry of the first pool is compared, with the block's name as the
                // failure message.
                JsonObject entry = read("data/modernlifepatch/loot_tables/blocks/" + name + ".json").getAsJsonArray("pools").get(0)
                        .getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
                // The expected name is the registry key of the block's m_5456_ item, as a string.
                assertEquals(ForgeRegistries.ITEMS.getKey(block.getValue().m_5456_()).toString(), entry.get("name").getAsString(), name);
            }
        }
        for (ResourceLocation item : ForgeRegistries.ITEMS.getEntries().stream().map(Map.Entry::getKey).toList()) {
            if (item.m_135827_().equals("modernlifepatch")) {
                assertModel(new ResourceLocation("modernlifepatch", "item/" + item.m_135815_()));
            }
        }
    }

    /** The model exists, with its parent and every texture it names; the game's own (minecraft) ones count as existing. */
    private static void assertModel(ResourceLocation model) throws Exception {
        // Locations under minecraft are not looked up in the mod's resources at all, which also
        // ends the parent chain there.
        if (model.m_135827_().equals("minecraft")) {
            return;
        }
        JsonObject json = read("assets/" + model.m_135827_() + "/models/" + model.m_135815_() + ".json");
        if (json.has("parent")) {
            // The parent is checked before this model's textures, so a missing parent fails first.
            assertModel(new ResourceLocation(json.get("parent").getAsString()));
        }
        // A model without a textures object, such as one that only names a parent, checks no
        // textures here.
        JsonObject textures = json.has("textures") ? json.getAsJsonObject("textures") : new JsonObject();
        for (String key : textures.keySet()) {
            ResourceLocation texture = new ResourceLocation(textures.get(key).getAsString());
            // getResource only needs the png to be on the test classpath; the message names both
            // the texture and the model using it.
            assertNotNull(ResourcesTest.class.getResource("/assets/" + texture.m_135827_() + "/textures/" + texture.m_135815_() + ".png"), texture + " in " + model);
        }
    }

    private static JsonObject read(String path) throws Exception {
        // The leading slash makes the path absolute from the classpath root rather than relative
        // to this class's package.
        try (InputStream in = ResourcesTest.class.getResourceAsStream("/" + path)) {
            // A missing file fails with its path as message, instead of a NullPointerException on
            // the next line.
            assertNotNull(in, path);
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
