/*
 * Checks where the screens after a level lead: LevelComplete's Next starts the following level,
 * its Back does nothing while Exit sends the task to the back, and GameOver's cake returns to the
 * main screen.
 */
package hr.foi.rg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Builds LevelCompleteActivity the way GameActivity starts it, with the finished level in the
     * "level" extra.
     */
    private Activity levelComplete(int level) {
        Intent intent = new Intent().putExtra("level", level);
        return Robolectric.buildActivity(LevelCompleteActivity.class, intent).setup().get();
    }

    @Test
    public void levelCompleteNextStartsTheFollowingLevel() {
        Activity screen = levelComplete(2);
        screen.findViewById(R.id.buttonNextLevel).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // Level 2 was completed, so Next asks for level 2 + 1 = 3.
        assertEquals(3, next.getIntExtra("level", 0));
    }

    @Test
    public void levelCompleteExitMovesTheTaskBackAndBackDoesNothing() {
        Activity screen = levelComplete(1);
        // Back is swallowed: the screen neither finishes nor starts anything.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.buttonExit).performClick();
        // Exit leaves the activity alive but moves its whole task behind others.
        assertTrue(shadowOf(screen).isTaskMovedToBack());
    }

    @Test
    public void gameOverCakeReturnsToTheMainScreen() {
        Activity gameOver = Robolectric.buildActivity(GameOverActivity.class).setup().get();
        gameOver.findViewById(R.id.imageButtonCake).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(gameOver).getNextStartedActivity().getComponent().getClassName());
    }
}
