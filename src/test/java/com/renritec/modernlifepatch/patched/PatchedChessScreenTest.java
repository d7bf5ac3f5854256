/*
 * Checks that the chess screen's piece tooltip puts exactly one translatable line at the screen
 * position of the piece's cell. The six known piece kinds each get a key built from the kind's
 * name, and any other Piece subclass gets a fixed unknown key. Each case draws into its own
 * GuiGraphics and compares that object's recorded tooltips list with the expected one.
 */
package com.renritec.modernlifepatch.patched;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dairymoose.modernlife.blocks.gui.chess.BishopPiece;
import com.dairymoose.modernlife.blocks.gui.chess.ChessScreen;
import com.dairymoose.modernlife.blocks.gui.chess.KingPiece;
import com.dairymoose.modernlife.blocks.gui.chess.KnightPiece;
import com.dairymoose.modernlife.blocks.gui.chess.PawnPiece;
import com.dairymoose.modernlife.blocks.gui.chess.Piece;
import com.dairymoose.modernlife.blocks.gui.chess.QueenPiece;
import com.dairymoose.modernlife.blocks.gui.chess.RookPiece;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

/**
 * Modern Life's chess screen as the client calls it, with the mod's mixin applied by the agent.
 */
class PatchedChessScreenTest {
    @Test
    void tooltipNamesThePieceAtItsCell() {
        ChessScreen screen = new ChessScreen();
        // Map.of gives no iteration order, so each entry is checked against its own graphics
        // object rather than relying on the order of the calls.
        Map<Piece, String> names = Map.of(new RookPiece(0, 7), "rook", new BishopPiece(2, 0), "bishop", new PawnPiece(4, 1), "pawn",
                new KnightPiece(6, 7), "knight", new KingPiece(4, 0), "king", new QueenPiece(3, 7), "queen");
        names.forEach((piece, name) -> {
            // A new GuiGraphics for each piece, so that the list compared below holds only the
            // lines from this one call.
            GuiGraphics graphics = new GuiGraphics();
            screen.showTooltipForPiece(graphics, piece);
            // The expected position comes from the screen's own conversions, so the test pins the
            // key and the cell, not the board's pixel layout.
            assertEquals(List.of(new GuiGraphics.Tooltip(Component.m_237115_("modernlifepatch.lang.chess.modernlifepatch." + name),
                    screen.boardXtoScreenX(piece.x), screen.boardYtoScreenY(piece.y))), graphics.tooltips);
        });
    }

    @Test
    void aPieceOfNoListedKindIsUnknown() {
        ChessScreen screen = new ChessScreen();
        GuiGraphics graphics = new GuiGraphics();
        // An anonymous subclass is none of the six kinds, so it must fall through to the unknown
        // key, placed at cell (5, 5) by the same conversions.
        screen.showTooltipForPiece(graphics, new Piece(5, 5) { });
        assertEquals(List.of(new GuiGraphics.Tooltip(Component.m_237115_("modernlifepatch.unknown"), screen.boardXtoScreenX(5),
                screen.boardYtoScreenY(5))), graphics.tooltips);
    }
}
