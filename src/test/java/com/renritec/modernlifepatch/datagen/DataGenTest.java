/*
 * Runs data generation once, into a temporary directory, before the tests, then compares the
 * written item models and recipes of the four mirrors with the expected JSON. Both sides are
 * parsed into Gson trees before comparing, so key order and whitespace in the files do not matter,
 * and the expected strings may use single quotes.
 */
package com.renritec.modernlifepatch.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.loading.Launcher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the launcher's data mode, which posts GatherDataEvent on the mod bus, and reads back what it wrote.
 */
class DataGenTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void generate() throws Exception {
        Launcher.main(new String[]{"--data", out.toString()});
    }

    private static JsonElement read(String path) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(path)));
    }

    @Test
    void writesMirrorItemModels() throws Exception {
        for (String name : List.of("mirror", "tall_mirror", "large_mirror", "massive_mirror")) {
            // Each mirror item model is a generated item with one layer, textured by the item name
            // plus _item, e.g. tall_mirror uses modernlifepatch:item/tall_mirror_item.
            assertEquals(JsonParser.parseString("{'parent':'minecraft:item/generated','textures':{'layer0':'modernlifepatch:item/" + name + "_item'}}"),
                    read("assets/modernlifepatch/models/item/" + name + ".json"), name);
        }
    }

    @Test
    void writesMirrorRecipes() throws Exception {
        String result = "'category':'misc','result':{'item':'modernlifepatch:%s','count':1}";
        assertEquals(JsonParser.parseString("{'type':'minecraft:crafting_shapeless'," + result.formatted("mirror")
                + ",'ingredients':[{'tag':'forge:glass_panes'},{'item':'minecraft:iron_ingot'},{'tag':'minecraft:planks'}]}"),
                read("data/modernlifepatch/recipes/mirror.json"));
        // The larger mirrors are shaped from plain mirrors, one per cell they occupy: one wide by
        // two high for tall, two by two for large, three wide by two high for massive.
        for (String[] shaped : new String[][]{{"tall_mirror", "'@','@'"}, {"large_mirror", "'@@','@@'"}, {"massive_mirror", "'@@@','@@@'"}}) {
            assertEquals(JsonParser.parseString("{'type':'minecraft:crafting_shaped'," + result.formatted(shaped[0])
                    + ",'pattern':[" + shaped[1] + "],'key':{'@':{'item':'modernlifepatch:mirror'}}}"),
                    read("data/modernlifepatch/recipes/" + shaped[0] + ".json"), shaped[0]);
        }
    }
}
