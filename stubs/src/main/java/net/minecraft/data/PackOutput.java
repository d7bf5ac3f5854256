// Stand-in for Minecraft's PackOutput: the folder a data run writes into, laid out as a pack.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder() { return outputFolder; }

    /** <output>/<data|assets>/<namespace>/<kind>/<path>.json */
    public Path json(Target target, String kind, ResourceLocation id) {
        return outputFolder.resolve(target.folder).resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
    }

    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets");

        private final String folder;

        Target(String folder) {
            this.folder = folder;
        }
    }
}
