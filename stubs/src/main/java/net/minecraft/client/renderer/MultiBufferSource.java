// Stand-in for Minecraft's MultiBufferSource: where renderers draw; nothing here draws.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
