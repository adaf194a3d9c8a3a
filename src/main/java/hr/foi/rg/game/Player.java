/*
 * The player: a blue cube that also keeps its row and column on the board, which World reads to
 * find where a move starts and sets once the move is made.
 */
package hr.foi.rg.game;

import hr.foi.rg.mesh.Cube;
import hr.foi.rg.utility.Utility;

/** Klasa igrača */
public class Player extends GameObject {

    private int row, col;

    public Player(float x, float y, float z, int row, int col) {
        super(new Cube(0.8f, 0.8f, 0.8f), Utility.blue, x, y + 0.5f, z);

        setPosition(row, col);
    }

    public int getRow(){

        return row;
    }

    public int getCol(){

        return col;
    }

    public void setPosition(int row, int col){

        this.row = row;
        this.col = col;
    }
}
