// Stand-in for Minecraft's GuiGraphics: records the tooltips it is asked to draw.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record Tooltip(Component text, int x, int y) {
    }

    public final List<Tooltip> tooltips = new ArrayList<>();

    public void m_280557_(Font font, Component text, int x, int y) {
        tooltips.add(new Tooltip(text, x, y));
    }
}
