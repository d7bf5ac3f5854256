// Stand-in for Minecraft's PackResources: the files of one pack.
package net.minecraft.server.packs;

import java.io.InputStream;

public interface PackResources {
    /** A file at the pack's root, or null when it has none. */
    InputStream getRootResource(String name);
}
