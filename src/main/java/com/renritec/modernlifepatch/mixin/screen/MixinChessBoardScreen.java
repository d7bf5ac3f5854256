/*
 * Replaces the chess screen's piece tooltip with one whose text comes from a translation key
 * chosen by the piece's class. The injection runs at the head of showTooltipForPiece and cancels
 * it, so the screen's own tooltip code never runs. The shadowed coordinate methods let the
 * injected code place the text where the target screen draws that board square.
 */
package com.renritec.modernlifepatch.mixin.screen;

import com.dairymoose.modernlife.blocks.gui.chess.BishopPiece;
import com.dairymoose.modernlife.blocks.gui.chess.ChessScreen;
import com.dairymoose.modernlife.blocks.gui.chess.KingPiece;
import com.dairymoose.modernlife.blocks.gui.chess.KnightPiece;
import com.dairymoose.modernlife.blocks.gui.chess.PawnPiece;
import com.dairymoose.modernlife.blocks.gui.chess.Piece;
import com.dairymoose.modernlife.blocks.gui.chess.QueenPiece;
import com.dairymoose.modernlife.blocks.gui.chess.RookPiece;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ChessScreen.class)
public abstract class MixinChessBoardScreen extends Screen {

    /**
     * Bound to the target screen's own methods rather than reimplemented, so the tooltip follows
     * any change in board layout; remap is off because these names belong to the mod, not the
     * game.
     */
    @Shadow(remap = false)
    public abstract int boardXtoScreenX(int x);

    @Shadow(remap = false)
    public abstract int boardYtoScreenY(int y);

    /**
     * Exists only so the class compiles against Screen's constructor.
     */
    protected MixinChessBoardScreen(Component title) {
        super(title);
    }

    @Inject(method = "showTooltipForPiece", at = @At("HEAD"), cancellable = true, remap = false)
    private void showTooltipForPiece(GuiGraphics guiGraphics, Piece piece,CallbackInfo ci) {
        // A RookPiece yields "modernlifepatch.lang.chess.modernlifepatch.rook"; any other Piece
        // subclass takes the else branch.
        String pieceNameKey = "modernlifepatch.lang.chess.modernlifepatch.";
        if (piece instanceof RookPiece) {
            pieceNameKey += "rook";
        } else if (piece instanceof BishopPiece) {
            pieceNameKey += "bishop";
        } else if (piece instanceof PawnPiece) {
            pieceNameKey += "pawn";
        } else if (piece instanceof KnightPiece) {
            pieceNameKey += "knight";
        } else if (piece instanceof KingPiece) {
            pieceNameKey += "king";
        } else if (piece instanceof QueenPiece) {
            pieceNameKey += "queen";
        } else {
            // Replaces the whole prefix rather than appending, so unknown pieces share one
            // separate key.
            pieceNameKey = "modernlifepatch.unknown";
        }
        guiGraphics.m_280557_(Minecraft.m_91087_().f_91062_, Component.m_237115_(pieceNameKey), this.boardXtoScreenX(piece.x), this.boardYtoScreenY(piece.y));
        // Cancelling here stops the original method body from drawing a second tooltip.
        ci.cancel();
    }
}
