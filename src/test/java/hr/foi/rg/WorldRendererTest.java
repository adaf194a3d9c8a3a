/*
 * Renders level 1 through RecordingGL and checks the GL setup, then that each frame draws every
 * object and tile once, at the place and in the colour its cell gives.
 */
package hr.foi.rg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import hr.foi.rg.game.World;
import hr.foi.rg.game.WorldBuilder;
import hr.foi.rg.utility.Utility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class WorldRendererTest {

    /**
     * Same seven values RecordingGL records per glDrawElements, so expected draws match by List
     * equality.
     */
    private static List<Float> at(float x, float y, float z, float[] color) {
        return Arrays.asList(x, y, z, color[0], color[1], color[2], color[3]);
    }

    @Test
    public void eachFrameDrawsEveryObjectAndTileOnceAtItsPlace() {
        SlideSound.load();
        World world = WorldBuilder.buildWorld(1, RuntimeEnvironment.getApplication().getResources());
        WorldRenderer renderer = new WorldRenderer(world);
        RecordingGL recorder = new RecordingGL();

        renderer.onSurfaceCreated(recorder.gl, null);
        renderer.onSurfaceChanged(recorder.gl, 320, 470);
        assertTrue(recorder.calls.containsAll(Arrays.asList("glEnable " + GL10.GL_DEPTH_TEST,
                "glEnable " + GL10.GL_LIGHTING, "glViewport 0 0 320 470")));

        // Level 1: 18 walls, 12 tiles (one a goal), the player and one crate, at x = column, z = row - 2.
        renderer.onDrawFrame(recorder.gl);
        assertEquals(32, recorder.draws.size());
        // 18 + 12 + 1 + 1 = 32 draws; 32 distinct entries mean no shape was drawn twice at one
        // place and colour.
        assertEquals(32, new HashSet<>(recorder.draws).size());
        // Wall at row 0, column 0 (z = 0 - 2); player at row 2, column 1, lifted to y 0.5, with
        // its white tile beneath; crate at column 3; goal at column 4.
        assertTrue(recorder.draws.containsAll(Arrays.asList(at(0, 0.35f, -2, Utility.gray),
                at(1, 0.5f, 0, Utility.blue), at(3, 0.6f, 0, Utility.orange),
                at(4, 0, 0, Utility.darkGreen), at(1, 0, 0, Utility.white))));

        world.movePlayer(Utility.Direction.RIGHT);
        world.movePlayer(Utility.Direction.RIGHT);
        recorder.draws.clear();
        renderer.onDrawFrame(recorder.gl);
        assertEquals(32, recorder.draws.size());
        assertEquals(32, new HashSet<>(recorder.draws).size());
        // Two moves right take the player from x 1 to 3 and the crate from 3 onto the goal at 4.
        assertTrue(recorder.draws.containsAll(Arrays.asList(at(3, 0.5f, 0, Utility.blue),
                at(4, 0.6f, 0, Utility.orange))));
    }
}
