/*
 * Holds one shared MediaPlayer for the slide sound. LoadSoundFiles must run before PlaySlide,
 * since slide stays null until then.
 */
package hr.foi.rg;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Drzi MediaPlayer "slide"
 * i metode za reprodukciju zvuka
 */
public class SoundPlayer {

    private static MediaPlayer slide;

    //Napuni datoteke sa zvukom
    public static void LoadSoundFiles(Context context){

        slide = MediaPlayer.create(context, R.raw.sliding);
    }

    public static void PlaySlide(){
        PlaySound(slide);
    }

    private static void PlaySound(MediaPlayer sound){

        // A sound that is still playing is rewound, so each slide restarts it from the beginning.
        if(sound.isPlaying()){
            sound.seekTo(0);
        }

        sound.start();
    }

}
