/*
 * Holds the level state as two row-by-column grids, one for solid and movable objects and one for
 * floor tiles, plus the player and a count of crates not yet on goal cells. movePlayer first asks
 * canMove, which collects any crate in the way on the cratesToMove stack. It then moves crates
 * before the player, in both the grid and the scene, and keeps cratesLeft current so that checkWin
 * only compares it with zero.
 */
package hr.foi.rg.game;

import hr.foi.rg.SoundPlayer;
import hr.foi.rg.utility.Utility;

import java.util.Stack;

import javax.microedition.khronos.opengles.GL10;

/** Klasa svijeta */
public class World {

    private Player player;

    private int rows, cols;
    private GameObject[][] objects;
    private Tile[][] tiles;
    private Stack<GameObject> cratesToMove = new Stack<GameObject>();
    /**
     * Starts at the number of crates in the level. It goes down by one for each crate pushed onto
     * a goal tile and up by one when a crate is pushed off again.
     */
    private int cratesLeft;


    public World(int rows, int cols, int nCrates) {
        this.rows = rows;
        this.cols = cols;
        this.cratesLeft = nCrates;
    }

    public void setTiles(Tile[][] tiles){

        this.tiles = tiles;
    }

    public void setObjects(GameObject[][] objects){

        this.objects = objects;
    }

    public void setPlayer(Player player){

        this.player = player;
    }


    //Nacrtaj sve na terenu
    public void draw(GL10 gl) {

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {

                // A cell may hold an object, a tile, both or neither, so each is null-checked on
                // its own.
                if (objects[i][j] != null) {
                    objects[i][j].draw(gl);
                }

                if (tiles[i][j] != null) {
                    tiles[i][j].draw(gl);
                }
            }
        }
    }

    //Pomakni tip
    public void movePlayer(Utility.Direction direction){

        if(!canMove(player.getRow(), player.getCol(), direction, true)){
            //Ne može se pomaknuti; poništi kutije za pomicanje
            cratesToMove.clear();
            return;
        }

        //Dohvati koordinate za novu poziciju
        int[] newPosition = getNextPosition(player.getRow(), player.getCol(), direction);
        //Dobij izmjenu vrijednosti
        int nextRow = newPosition[0];
        int nextCol = newPosition[1];

        int rowsChange = nextRow - player.getRow();
        int colsChange = nextCol - player.getCol();

        //Pomakni kutije ispočetka
        while(!cratesToMove.isEmpty()){

            // canMove only succeeds with at most one crate on the stack, because a second crate in
            // line returns false.
            GameObject crate = cratesToMove.pop();
            crate.move(direction);
            // Crates go first. For a player at (2, 2) moving RIGHT, the crate goes from (2, 3) to
            // (2, 4) before the player takes (2, 3); the other order would clear the player's new
            // cell.
            updateBoard(nextRow, nextCol, rowsChange, colsChange, crate);
            SoundPlayer.PlaySlide();
        }

        //Pomakni se
        player.move(direction);
        updateBoard(player.getRow(), player.getCol(), rowsChange, colsChange, player);
        player.setPosition(nextRow, nextCol);
    }

    //Provjeri jel broj kutija koje nisu na ciljnim tileovima 0
    public boolean checkWin(){

        if(cratesLeft == 0){return true;}

        return false;
    }

    //Vrati true ako se objekt na zadanoj poziciji može pomaknuti u zadanom smjeru
    private boolean canMove(int row, int col, Utility.Direction direction, boolean recursive){

        //Dohvati sljedeću poziciju u zadanom smjeru
        int[] nextPos = getNextPosition(row, col, direction);
        row = nextPos[0];
        col = nextPos[1];
        GameObject nextObject = objects[row][col];

        //Ako je sljedeći objekt zid, false
        if(nextObject instanceof Wall){return false;}

        //Ako je sljedeći objekt kutija, provjeri može li se ona pomaknuti
        if(nextObject instanceof Crate){

            //Potisni kutiju za kasnije pomicanje
            cratesToMove.push(nextObject);

            //Ako smo u prvom pozivu, provjeri sljedeću poziciju
            if(recursive){

                // The second call checks the cell beyond the crate with recursive set to false, so
                // a wall or another crate there blocks the push.
                return canMove(row, col, direction, false);
            }
            return false;
        }

        //Inače, true
        return true;
    }

    //Promijeni vrijednost oldRow i oldCol za da pomakni objekt na zadanom polju
    private void updateBoard(int oldRow, int oldCol, int rowChange, int colChange, GameObject object){

        int newRow = oldRow + rowChange;
        int newCol = oldCol + colChange;

        objects[oldRow][oldCol] = null;
        objects[newRow][newCol] = object;

        //Provjeri jel treba smanjiti broj kutija koje se nalaze na ciljnom tileu
        if(object instanceof Crate){

            Tile oldTile = tiles[oldRow][oldCol];
            Tile newTile = tiles[newRow][newCol];

            // Only a change of goal status counts. Goal to goal or plain to plain leaves
            // cratesLeft unchanged.
            if(oldTile.isGoal() && !newTile.isGoal()){
                cratesLeft++;
            }
            else if(!oldTile.isGoal() && newTile.isGoal()){
                cratesLeft--;
            }
        }
    }

    //Izračunaj sljedeću poziciju zadanog smjera
    private int[] getNextPosition(int row, int col, Utility.Direction direction){

        // UP lowers the row and LEFT lowers the column, so moving UP from (3, 1) gives (2, 1).
        int[] nextPos = new int[]{row, col};

        switch(direction){

            case LEFT: nextPos[1] -= 1; break;
            case RIGHT: nextPos[1] += 1; break;
            case UP: nextPos[0] -= 1; break;
            case DOWN: nextPos[0] += 1; break;

        }

        return nextPos;
    }

}
