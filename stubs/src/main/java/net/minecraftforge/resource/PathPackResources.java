// Stand-in for Forge's PathPackResources: a pack whose files lie under a folder path.
package net.minecraftforge.resource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.server.packs.PackResources;

public class PathPackResources implements PackResources {
    private final Path source;

    public PathPackResources(String name, boolean isBuiltin, Path source) {
        // The name and isBuiltin arguments are dropped here, while Forge keeps the name as the
        // pack's id.
        this.source = source;
    }

    @Override
    public InputStream getRootResource(String name) {
        Path file = source.resolve(name);
        try {
            return Files.isRegularFile(file) ? Files.newInputStream(file) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
