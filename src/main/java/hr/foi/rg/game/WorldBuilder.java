/*
 * Turns a level's string array resource into a World. Each character of each row becomes a Wall,
 * Crate, Player or Tile at matching grid and scene positions, and crates are counted for the win
 * check. The grids and the player are then passed to the World before it is returned.
 */
package hr.foi.rg.game;

import android.content.res.Resources;

import hr.foi.rg.R;

/** Klasa za gradnju svijeta */
public class WorldBuilder {

    //Sagradi svijet iz levela zadanog level number
    public static World buildWorld(int levelN, Resources res){

        //Učitaj level
        int firstLevel = R.array.level1;
        int i;
        int offsetX = 0;
        int offsetZ = -2;

        //Dohvati retke levela
        String[] level = res.getStringArray(firstLevel + levelN - 1);
        int rows = level.length;
        // The width comes from the first row, so every row needs at least that many characters.
        int cols = level[0].length();

        //Napravi prostor za GameObjekte i Tileove
        GameObject[][] objects = new GameObject[rows][cols];
        Tile[][] tiles = new Tile[rows][cols];

        //Referenca na tip
        Player player = null;

        //Broj kutija na svijetu; za check victory
        int nCrates = 0;

        int j = 0;
        for(String line : level){
            for(i = 0; i < cols; i++){

                char c = line.charAt(i);
                switch(c){

                    case 'w':
                        // Grid column i becomes x = i and row j becomes z = j - 2, so cell (row 3,
                        // column 1) is drawn at x 1, z 1. Walls get no tile, and unknown
                        // characters leave both cells empty.
                        objects[j][i] = new Wall(offsetX + i, 0, offsetZ + j);
                        break;
                    case 'b':
                        tiles[j][i] = new Tile(offsetX + i, 0, offsetZ + j, false);
                        break;
                    case 'c':
                        objects[j][i] = new Crate(offsetX + i, 0, offsetZ + j);
                        tiles[j][i] = new Tile(offsetX + i, 0, offsetZ + j, false);
                        nCrates++;
                        break;
                    case 'p':
                        player = new Player(offsetX + i, 0, offsetZ + j, j, i);
                        objects[j][i] = player;
                        tiles[j][i] = new Tile(offsetX + i, 0, offsetZ + j, false);
                        break;
                    case 'g':
                        tiles[j][i] = new Tile(offsetX + i, 0, offsetZ + j, true);
                        break;
                }
            }

            j++;
        }

        //Inicijaliziraj svijet
        World world = new World(rows, cols, nCrates);
        world.setPlayer(player);
        world.setObjects(objects);
        world.setTiles(tiles);

        return world;
    }
}
