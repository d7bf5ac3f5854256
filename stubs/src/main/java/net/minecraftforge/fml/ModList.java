// Stand-in for Forge's ModList: the mods the launcher loaded, by id, with their files.
package net.minecraftforge.fml;

import java.util.Map;

import net.minecraftforge.forgespi.language.IModFileInfo;
import net.minecraftforge.forgespi.locating.IModFile;

public class ModList {
    private static ModList instance = new ModList(Map.of());
    private final Map<String, IModFile> files;

    public ModList(Map<String, IModFile> files) {
        this.files = Map.copyOf(files);
    }

    public static ModList get() { return instance; }

    /**
     * Forge's ModList has no such setter; Launcher installs the list it built through it.
     */
    public static void set(ModList modList) { instance = modList; }

    public boolean isLoaded(String modId) { return files.containsKey(modId); }

    public IModFileInfo getModFileById(String modId) {
        IModFile file = files.get(modId);
        return file == null ? null : () -> file;
    }
}
