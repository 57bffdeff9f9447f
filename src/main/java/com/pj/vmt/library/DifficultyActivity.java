/*
 * Shows one button per difficulty in the dif_id resource array, each with the matching icon and
 * name. Touching a button saves that difficulty and opens GameActivity, and the back button closes
 * this screen.
 */
package com.pj.vmt.library;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class DifficultyActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_difficulty);
		findViewById(R.id.btn_difficulty_back).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP) {
					finish();
				}
				return false;
			}
		});
		final View.OnTouchListener touchListener = new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP) {
					// Only DifficultyButton views get this listener, so the cast holds; DTButton
					// passes a lift on to it only while the press is still inside the button.
					DifficultyButton button = (DifficultyButton)v;
					startGame( button.getDifficulty() );
				}
				// Returning false lets the button's own touch handling run after the listener.
				return false;
			}			
		};
		LinearLayout difficultyContainer = (LinearLayout) findViewById(R.id.difficultyContainer);
		int[] difficulties = Config.getDifficulties(this);
		String[] dif_icons = getResources().getStringArray(R.array.dif_icon_big);
		String[] dif_names = getResources().getStringArray(R.array.dif_name);
		String[] types = getResources().getStringArray(R.array.xml_types);
		// i walks dif_icon_big and dif_name in step with dif_id, so both arrays need at least as
		// many entries as dif_id.
		int i = 0;
		for(int d : difficulties) {
			int id = getResources().getIdentifier(dif_icons[i], types[2], getPackageName());
			DifficultyButton button = new DifficultyButton(this);
			button.setBackgroundResource(id);
			button.setCaption(dif_names[i]);
			button.setDifficulty(d);
			button.setOnTouchListener(touchListener);
			difficultyContainer.addView(button);
			i++;
		}
	}

	private void startGame(int difficulty) {
		Config.setDifficulty(this, difficulty);
		Intent intent = new Intent(this, GameActivity.class);
		startActivity(intent);
	}
	
}
