// Stand-in for Modern Life's chess KnightPiece.
package com.dairymoose.modernlife.blocks.gui.chess;

public class KnightPiece extends Piece {
    public KnightPiece(int x, int y) {
        super(x, y);
    }
}
