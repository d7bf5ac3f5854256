// Stand-in for Modern Life's chess PawnPiece.
package com.dairymoose.modernlife.blocks.gui.chess;

public class PawnPiece extends Piece {
    public PawnPiece(int x, int y) {
        super(x, y);
    }
}
