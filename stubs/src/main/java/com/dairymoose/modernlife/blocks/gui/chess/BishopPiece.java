// Stand-in for Modern Life's chess BishopPiece.
package com.dairymoose.modernlife.blocks.gui.chess;

public class BishopPiece extends Piece {
    public BishopPiece(int x, int y) {
        super(x, y);
    }
}
