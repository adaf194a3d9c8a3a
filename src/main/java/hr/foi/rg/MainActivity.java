/*
 * The main screen, opened by the launcher. It loads the slide sound that World plays, and its
 * Play button starts the first level.
 */
package hr.foi.rg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Glavni izbornik */
public class MainActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SoundPlayer.LoadSoundFiles(this);

        setContentView(R.layout.main);
        findViewById(R.id.buttonPlay).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        ActivityStarter.startGameActivity(this, 1);
    }
}
