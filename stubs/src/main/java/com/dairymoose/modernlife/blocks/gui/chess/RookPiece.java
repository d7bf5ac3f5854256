// Stand-in for Modern Life's chess RookPiece.
package com.dairymoose.modernlife.blocks.gui.chess;

public class RookPiece extends Piece {
    public RookPiece(int x, int y) {
        super(x, y);
    }
}
