// Stand-in for Forge's BlockStateProvider: block states under assets/<namespace>/blockstates/, with their block models.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonObject;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final Map<ResourceLocation, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(output, modid, existingFileHelper) {
            @Override
            protected void registerModels() {
            }
        };
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() { return blockModels; }

    /** modernlifepatch:mirror gives modernlifepatch:block/mirror. */
    public ResourceLocation blockTexture(Block block) {
        ResourceLocation name = key(block);
        return new ResourceLocation(name.m_135827_(), "block/" + name.m_135815_());
    }

    public BlockModelBuilder cubeAll(Block block) {
        return models().cubeAll(key(block).m_135815_(), blockTexture(block));
    }

    /** Every state of the block shows the one model. */
    public void simpleBlock(Block block, ModelFile model) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        if (states.put(key(block), json) != null) {
            throw new IllegalArgumentException("Block state for " + key(block) + " is already defined");
        }
    }

    private ResourceLocation key(Block block) {
        return Objects.requireNonNull(ForgeRegistries.BLOCKS.getKey(block), "Unregistered block");
    }

    @Override
    public void run() throws IOException {
        // Writes only block models and block states, where Forge's provider also keeps and writes
        // item models, and runs against a CachedOutput and returns a future.
        models().clear();
        states.clear();
        registerStatesAndModels();
        models().generateAll();
        for (Map.Entry<ResourceLocation, JsonObject> state : states.entrySet()) {
            DataProvider.saveStable(state.getValue(), output.json(PackOutput.Target.RESOURCE_PACK, "blockstates", state.getKey()));
        }
    }

    @Override
    public String getName() { return "Block States: " + modid; }
}
