// Stand-in for Modern Life's chess QueenPiece.
package com.dairymoose.modernlife.blocks.gui.chess;

public class QueenPiece extends Piece {
    public QueenPiece(int x, int y) {
        super(x, y);
    }
}
