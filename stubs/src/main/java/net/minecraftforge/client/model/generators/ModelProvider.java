// Stand-in for Forge's ModelProvider: builds models in one folder and writes them to assets/<namespace>/models/.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    private final PackOutput output;
    protected final String modid;
    private final String folder;
    private final BiFunction<ResourceLocation, ExistingFileHelper, T> factory;
    protected final ExistingFileHelper existingFileHelper;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder,
            BiFunction<ResourceLocation, ExistingFileHelper, T> factory, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
        this.folder = folder;
        this.factory = factory;
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerModels();

    /** A name without "/" goes in this provider's folder; one without ":" in the mod's namespace. */
    public T getBuilder(String path) {
        ResourceLocation location = path.contains(":") ? new ResourceLocation(path) : new ResourceLocation(modid, path);
        if (!location.m_135815_().contains("/")) {
            location = new ResourceLocation(location.m_135827_(), folder + "/" + location.m_135815_());
        }
        // Unlike Forge, the new model is not tracked as generated with the ExistingFileHelper, so
        // getExistingFile finds a model made earlier in the run only if the helper already knows
        // it.
        return generatedModels.computeIfAbsent(location, l -> factory.apply(l, existingFileHelper));
    }

    /** A parent given as a string is a minecraft model, such as "item/generated". */
    public T withExistingParent(String name, String parent) {
        return withExistingParent(name, new ResourceLocation(parent));
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(getExistingFile(parent));
    }

    /** The minecraft block/cube_all model with every face the given texture. */
    public T cubeAll(String name, ResourceLocation texture) {
        return withExistingParent(name, "block/cube_all").texture("all", texture);
    }

    public ModelFile getExistingFile(ResourceLocation location) {
        // The location is checked as given, where Forge first puts a path without "/" in this
        // provider's folder.
        if (!existingFileHelper.exists(location, "models", ".json")) {
            throw new IllegalStateException("Model at " + location + " does not exist");
        }
        return new ModelFile(location);
    }

    void clear() { generatedModels.clear(); }

    void generateAll() throws IOException {
        for (T model : generatedModels.values()) {
            DataProvider.saveStable(model.toJson(), output.json(PackOutput.Target.RESOURCE_PACK, "models", model.getLocation()));
        }
    }

    @Override
    public void run() throws IOException {
        clear();
        registerModels();
        generateAll();
    }

    @Override
    public String getName() { return "Models: " + modid; }
}
