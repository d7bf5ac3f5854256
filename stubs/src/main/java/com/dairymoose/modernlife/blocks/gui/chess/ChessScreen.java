// Stand-in for Modern Life's ChessScreen: a board of 20-pixel cells, rank 0 at the bottom, naming a piece in its tooltip.
package com.dairymoose.modernlife.blocks.gui.chess;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ChessScreen extends Screen {
    private static final int LEFT = 40;
    private static final int TOP = 20;
    private static final int CELL = 20;

    public ChessScreen() {
        super(Component.m_237113_("Chess"));
    }

    public int boardXtoScreenX(int x) {
        return LEFT + x * CELL;
    }

    public int boardYtoScreenY(int y) {
        return TOP + (7 - y) * CELL;
    }

    public void showTooltipForPiece(GuiGraphics guiGraphics, Piece piece) {
        guiGraphics.m_280557_(Minecraft.m_91087_().f_91062_, Component.m_237113_(piece.getClass().getSimpleName()),
                boardXtoScreenX(piece.x), boardYtoScreenY(piece.y));
    }
}
