// Stand-in for Minecraft's Pack: a pack made only where its resources hold a pack.mcmeta.
package net.minecraft.server.packs.repository;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.PackResources;
import net.minecraft.server.packs.PackType;

public class Pack {
    private final String id;
    private final Component title;
    private final boolean required;
    private final PackType type;
    private final Position position;
    private final PackSource source;

    private Pack(String id, Component title, boolean required, PackType type, Position position, PackSource source) {
        this.id = id;
        this.title = title;
        this.required = required;
        this.type = type;
        this.position = position;
        this.source = source;
    }

    public static Pack m_245429_(String id, Component title, boolean required, ResourcesSupplier resources,
                                 PackType type, Position position, PackSource source) {
        // Only checks that pack.mcmeta exists; the game also parses it and returns null when its
        // metadata can't be read.
        try (InputStream meta = resources.open(id).getRootResource("pack.mcmeta")) {
            return meta == null ? null : new Pack(id, title, required, type, position, source);
        } catch (IOException e) {
            return null;
        }
    }

    public String getId() { return id; }

    public Component getTitle() { return title; }

    public boolean isRequired() { return required; }

    public PackType getType() { return type; }

    public Position getDefaultPosition() { return position; }

    public PackSource getPackSource() { return source; }

    public enum Position {
        TOP, BOTTOM
    }

    @FunctionalInterface
    public interface ResourcesSupplier {
        PackResources open(String name);
    }
}
