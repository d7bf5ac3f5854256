// Stand-in for Modern Life's chess KingPiece.
package com.dairymoose.modernlife.blocks.gui.chess;

public class KingPiece extends Piece {
    public KingPiece(int x, int y) {
        super(x, y);
    }
}
