/*
 * Test helper: stands in for the device's audio decoder, and reads the slide sound's player.
 */
package hr.foi.rg;

import android.media.MediaPlayer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

public class SlideSound {

    /**
     * Every data source given to a MediaPlayer reports a 100 ms length and no preparation delay,
     * so the sound can be prepared and started under Robolectric.
     */
    public static void standInForDecoder() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    public static void load() {
        standInForDecoder();
        SoundPlayer.LoadSoundFiles(RuntimeEnvironment.getApplication());
    }

    public static MediaPlayer player() throws Exception {
        // SoundPlayer keeps the player in a private static field named slide, read here by
        // reflection, hence get(null).
        Field slide = SoundPlayer.class.getDeclaredField("slide");
        slide.setAccessible(true);
        return (MediaPlayer) slide.get(null);
    }

    public static boolean playing() throws Exception {
        return player().isPlaying();
    }
}
