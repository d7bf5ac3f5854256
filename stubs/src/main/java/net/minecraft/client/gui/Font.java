// Stand-in for Minecraft's Font: the client's text renderer; nothing here draws.
package net.minecraft.client.gui;

public class Font {
}
