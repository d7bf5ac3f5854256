// Stand-in for Forge's ExistingFileHelper: whether a resource a generated file refers to exists.
package net.minecraftforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    private final List<Path> existingPacks;
    private final boolean enable;

    /** With enable false (as when no existing packs are named) every resource counts as existing. */
    public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) {
        this.existingPacks = List.copyOf(existingPacks);
        this.enable = enable;
    }

    public boolean isEnabled() { return enable; }

    /**
     * Looks for assets/<namespace>/<folder>/<path><extension> in the existing packs. The game's own
     * (minecraft) resources are not in the stand-ins, so they count as existing.
     */
    public boolean exists(ResourceLocation location, String folder, String extension) {
        return !enable || location.m_135827_().equals("minecraft") || existingPacks.stream().anyMatch(pack -> Files.exists(pack.resolve("assets").resolve(location.m_135827_())
                .resolve(folder).resolve(location.m_135815_() + extension)));
    }
}
