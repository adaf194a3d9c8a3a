/*
 * Runs one level: it reads the level number from the launching Intent, builds the World for it and
 * passes that same World to a WorldRenderer shown in a GLSurfaceView. Touches on the view are
 * throttled, turned into a direction from their screen position and applied to the World. A win
 * then opens the level-complete screen, or the game-over screen on the final level. Fullscreen
 * setup has to happen before the content view is set.
 */
package hr.foi.rg;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import hr.foi.rg.game.World;
import hr.foi.rg.game.WorldBuilder;
import hr.foi.rg.utility.Utility;

public class GameActivity extends Activity {

    private World world;
    private GLSurfaceView surfaceView;
    private int levelN;
    private boolean lastLevel;

    private long lastTouch;
    private int pause = 500;
    private int screenWidth;
    private int screenHeight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Starting the timer here means touches in the first 500 ms after creation are ignored.
        lastTouch = System.currentTimeMillis();

        setFullscreen();
        setScreenSize();

        //Postavi aktualni level
        levelN = getIntent().getExtras().getInt("level");
        //Sagradi svijet
        world = WorldBuilder.buildWorld(levelN, getResources());
        //Postavi rendrer
        WorldRenderer renderer = new WorldRenderer(world);

        surfaceView = new GameSurfaceView(this, renderer);
        setContentView(surfaceView);

        //Odredi je l to zadnji level
        lastLevel = levelN + 1 > Integer.parseInt(getString(R.string.n_levels));
    }

    public void onBackPressed(){

        //Back na telefonu ponovno pokreće trenutni level
        ActivityStarter.startGameActivity(this, levelN);
        finish();
    }

    @Override
    protected void onPause(){
        super.onPause();
        surfaceView.onPause();
    }

    @Override
    protected void onResume(){
        super.onResume();
        surfaceView.onResume();
    }

    //Učini prikaz fulscreen
    private void setFullscreen(){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    //Dohvati veličinu ekrana
    @SuppressWarnings("deprecation")
    private void setScreenSize(){

        Display display = getWindowManager().getDefaultDisplay();
        screenWidth = display.getWidth(); //deprecated
        screenHeight = display.getHeight(); //deprecated
    }

    //Provjeri jel prošlo dovoljno vremena od prošlog dodira
    private boolean touchReady(long time){

        // A touch counts only when more than pause (500 ms) has passed since the last accepted
        // one, so one tap does not move the player several times.
        return time > lastTouch + pause;
    }

    //Odredi direction na temelju x, y koordinate
    private Utility.Direction getDirection(float x, float y){

        // The left and right quarters pick the horizontal direction, and the middle half is split
        // at mid-height. With width 800, x below 200 is LEFT and x above 600 is RIGHT; otherwise y
        // decides between UP and DOWN.
        float quarterWidth = (float)screenWidth / 4;
        float centerHeight = screenHeight / 2f;

        if(x < quarterWidth){return Utility.Direction.LEFT;}
        if(x > quarterWidth * 3){return Utility.Direction.RIGHT;}
        if(y < centerHeight){return Utility.Direction.UP;}
        return Utility.Direction.DOWN;
    }

    private class GameSurfaceView extends GLSurfaceView{

        public GameSurfaceView(Context context, WorldRenderer renderer) {
            super(context);
            setRenderer(renderer);
        }



        @Override
        public boolean onTouchEvent(MotionEvent event){

            long curTime = System.currentTimeMillis();
            if(touchReady(curTime)){
                lastTouch = curTime;

                world.movePlayer(getDirection(event.getX(), event.getY()));

                if(world.checkWin()){

                    if(lastLevel){
                        ActivityStarter.startGameOverActivity(getContext());
                    }
                    else{
                        ActivityStarter.startLevelCompleteActivity(getContext(), levelN);
                    }
                }
            }

            return true;
        }
    }
}
