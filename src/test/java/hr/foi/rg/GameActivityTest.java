/*
 * Drives GameActivity under Robolectric by touching its content view at fixed points and reading
 * which screen it starts next; most touches first sleep past the 500 ms window in which a further
 * touch is ignored.
 */
package hr.foi.rg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Touches on the 320x470 default display: the side quarters are left and right, the middle half up and down. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static final float[] RIGHT = {300, 235}, UP = {160, 50}, DOWN = {160, 400};

    private Activity game;

    /**
     * Tests open GameActivity directly rather than from MainActivity, so the slide sound that
     * World plays on a push is loaded here first.
     */
    @Before
    public void loadSound() {
        SlideSound.load();
    }

    private void start(int level) {
        Intent intent = new Intent().putExtra("level", level);
        game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
    }

    private void touch(float[] at, boolean wait) throws InterruptedException {
        if (wait) {
            // 520 ms clears the 500 ms window after the last accepted touch, with a small margin.
            Thread.sleep(520);
        }
        View view = ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
    }

    /**
     * Robolectric returns and removes the oldest intent this activity started, or null when none
     * is left.
     */
    private Intent started() {
        return shadowOf(game).getNextStartedActivity();
    }

    @Test
    public void touchesMoveThePlayerAndPushTheCrateOntoTheGoal() throws Exception {
        start(1);
        touch(RIGHT, true);
        touch(RIGHT, false); // within 500 ms: ignored
        // The first RIGHT only moved the player, so neither the push sound nor a new screen
        // appears yet.
        assertFalse(SlideSound.playing());
        assertNull(started());

        // This second accepted RIGHT pushes the crate onto the goal, which plays the sound and
        // completes level 1.
        touch(RIGHT, true);
        assertTrue(SlideSound.playing());
        Intent complete = started();
        assertEquals(LevelCompleteActivity.class.getName(), complete.getComponent().getClassName());
        assertEquals(1, complete.getIntExtra("level", 0));
    }

    @Test
    public void winningTheLastLevelOpensGameOver() throws Exception {
        start(3);
        for (float[] at : new float[][]{RIGHT, DOWN, DOWN, UP, RIGHT, DOWN, UP, UP, RIGHT, DOWN}) {
            touch(at, true);
        }
        // Ten moves leave level 3 unsolved; only the eleventh, DOWN, completes it.
        assertNull(started());
        touch(DOWN, true);
        assertEquals(GameOverActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void backStartsTheSameLevelAnew() {
        start(2);
        game.onBackPressed();
        Intent again = started();
        assertEquals(GameActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(2, again.getIntExtra("level", 0));
        assertTrue(game.isFinishing());
    }
}
