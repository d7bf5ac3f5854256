// Stand-in for Modern Life's chess Piece: a piece on a board cell.
package com.dairymoose.modernlife.blocks.gui.chess;

public abstract class Piece {
    public int x;
    public int y;

    protected Piece(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
