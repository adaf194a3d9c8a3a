/*
 * Screen shown after the last level is won. Its cake button returns to the main screen.
 */
package hr.foi.rg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Aktivnost koja se pokrene dovršetkom zadnjeg levela */
public class GameOverActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.game_over);
        findViewById(R.id.imageButtonCake).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        ActivityStarter.startMainActivity(this);
    }
}
