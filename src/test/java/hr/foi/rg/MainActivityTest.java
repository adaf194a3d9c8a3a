/*
 * Checks under Robolectric that the manifest's launcher activity is MainActivity, that creating it
 * loads a new slide player that can play, and that Play starts GameActivity at level 1.
 */
package hr.foi.rg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainScreenWhichLoadsTheSoundAndWhosePlayStartsLevelOne() throws Exception {
        // Set before onCreate so the sound file can be loaded under Robolectric.
        SlideSound.standInForDecoder();
        MediaPlayer before = SlideSound.player();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("hr.foi.rg");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // A different player object from the one read before proves onCreate replaced the slide
        // player.
        assertNotSame(before, SlideSound.player());
        SoundPlayer.PlaySlide();
        assertTrue(SlideSound.playing());

        main.findViewById(R.id.buttonPlay).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("level", 0));
    }
}
