/*
 * Screen shown after a non-final level is won. It keeps the finished level number from the "level"
 * extra, so the next-level button can start GameActivity with levelN + 1, while the exit button
 * only sends the task to the background.
 */
package hr.foi.rg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/** Aktivnost koja se pokrene dovšetkom levela ako ima sljedeći level */
public class LevelCompleteActivity extends Activity implements View.OnClickListener{

	private int levelN;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		//Postavi level
		levelN = getIntent().getExtras().getInt("level");

		setContentView(R.layout.level_complete);
		// Listeners can only be attached after setContentView has inflated the buttons.
		setupListeners();
	}
	
	//Blokiraj back na telefonu
	public void onBackPressed(){}
	

	@Override
	public void onClick(View view) {
		
		switch(view.getId()){
		
		case R.id.buttonNextLevel:
			ActivityStarter.startGameActivity(this, levelN+1);
			break;
		case R.id.buttonExit:
			moveTaskToBack(true);
			break;
		}		
	}
	
	//Postavi listenere
	private void setupListeners(){
		
		findViewById(R.id.buttonNextLevel).setOnClickListener(this);
		findViewById(R.id.buttonExit).setOnClickListener(this);
	}

}
