/*
 * Static helpers that launch each screen from a given Context with an explicit Intent. The game
 * and level-complete screens also get the level number under the "level" extra, which GameActivity
 * and LevelCompleteActivity read back in onCreate.
 */
package hr.foi.rg;

import android.content.Context;
import android.content.Intent;

public class ActivityStarter {

    /** Pokreni aktivnost GameOverActivity */
    public static void startGameOverActivity(Context source){

        Intent goIntent = new Intent(source, GameOverActivity.class);
        source.startActivity(goIntent);
    }

    /** Pokreni aktivnost MainActivity */
    public static void startMainActivity(Context source){
        Intent goIntent = new Intent(source, MainActivity.class);
        source.startActivity(goIntent);
    }

    /** Pokreni aktivnost LevelCompleteActivity */
    public static void startLevelCompleteActivity(Context source, int levelN){

        Intent goIntent = new Intent(source, LevelCompleteActivity.class);
        // The key must stay "level", because the receiving activity reads exactly this name.
        goIntent.putExtra("level", levelN);
        source.startActivity(goIntent);
    }

    /** Pokreni aktivnost GameActivity */
    public static void startGameActivity(Context source, int levelN){

        Intent goIntent = new Intent(source, GameActivity.class);
        goIntent.putExtra("level", levelN);
        source.startActivity(goIntent);
    }
}
