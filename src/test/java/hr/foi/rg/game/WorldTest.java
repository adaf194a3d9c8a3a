/*
 * Tests World's moves and win check on one-row boards built by hand; assertAt then reads where
 * each object now stands.
 */
package hr.foi.rg.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import hr.foi.rg.SlideSound;
import hr.foi.rg.utility.Utility.Direction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Boards of one row, where cell i is drawn at x = i: w wall, b floor, g goal, c crate, p player. */
@RunWith(RobolectricTestRunner.class)
public class WorldTest {

    private World world;
    private Player player;
    private GameObject[] row;

    /**
     * World plays the slide sound on each push, so it is loaded before every test.
     */
    @Before
    public void loadSound() {
        SlideSound.load();
    }

    private void board(String cells) {
        int n = cells.length(), crates = 0;
        GameObject[][] objects = new GameObject[1][n];
        Tile[][] tiles = new Tile[1][n];
        for (int i = 0; i < n; i++) {
            char c = cells.charAt(i);
            if (c == 'w') {
                objects[0][i] = new Wall(i, 0, 0);
                // A wall cell gets no tile; its tiles entry stays null.
                continue;
            }
            tiles[0][i] = new Tile(i, 0, 0, c == 'g');
            if (c == 'c') {
                objects[0][i] = new Crate(i, 0, 0);
                crates++;
            } else if (c == 'p') {
                objects[0][i] = player = new Player(i, 0, 0, 0, i);
            }
        }
        world = new World(1, n, crates);
        world.setPlayer(player);
        world.setObjects(objects);
        world.setTiles(tiles);
        // A copy of the starting row's references, taken before any move, so assertAt finds each
        // object by its starting cell whatever World does to its own array.
        row = objects[0].clone();
    }

    /** Asserts the player's column and each object's x, by its starting cell. */
    private void assertAt(int playerCol, float... xs) {
        assertEquals(playerCol, player.getCol());
        for (int i = 0, k = 0; i < row.length; i++) {
            if (row[i] != null) {
                // xs[k] belongs to the k-th object from the left of the starting row, walls
                // included.
                assertEquals("object from cell " + i, xs[k++], row[i].position[0], 0f);
            }
        }
    }

    @Test
    public void wallBlocksThePlayer() throws Exception {
        board("wpbw");
        world.movePlayer(Direction.LEFT);
        // The wall at cell 0 keeps the player at column 1; moving right reaches the free cell 2.
        assertAt(1, 0, 1, 3);
        world.movePlayer(Direction.RIGHT);
        assertAt(2, 0, 2, 3);
    }

    @Test
    public void crateIsPushedWhenTheCellBeyondIsFree() throws Exception {
        board("wpcbbw");
        world.movePlayer(Direction.RIGHT);
        assertAt(2, 0, 2, 3, 5);
        assertTrue(SlideSound.playing());
        // x follows the new column while the 0.5 lift on y is kept.
        assertArrayEquals(new float[]{2, 0.5f, 0}, player.position, 0f);
    }

    @Test
    public void crateAgainstWallOrCrateBlocksAndNothingMoves() throws Exception {
        // A crate with a wall beyond it, and then one with a second crate beyond it, cannot be
        // pushed, so nothing moves.
        board("wbpcw");
        world.movePlayer(Direction.RIGHT);
        assertAt(2, 0, 2, 3, 4);

        board("wbpccbw");
        world.movePlayer(Direction.RIGHT);
        assertAt(2, 0, 2, 3, 4, 6);
        world.movePlayer(Direction.LEFT);
        assertAt(1, 0, 1, 3, 4, 6);
        assertFalse(SlideSound.playing());
    }

    @Test
    public void crateOnGoalCountsAndOffAgainCountsBack() throws Exception {
        board("wpcgbw");
        assertFalse(world.checkWin());
        world.movePlayer(Direction.RIGHT);
        // Pushing the crate from 2 onto the goal at 3 wins; pushing it on to 4 takes the win back.
        assertTrue(world.checkWin());
        world.movePlayer(Direction.RIGHT);
        assertFalse(world.checkWin());
    }
}
