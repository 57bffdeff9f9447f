package com.pj.vmt.set_letter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.pj.vmt.library.DifficultyActivity;

/**
 * Main activity; this is what the user sees when turns
 * the application on.
 *
 */
public class MainActivity extends com.pj.vmt.library.MainActivity {

    /**
     * Listener for play button.
     */
	private class PlayBtnListener implements View.OnTouchListener{
		
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Only a finger lift starts the difficulty screen, so a touch that merely presses does
			// nothing.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				//perform an intent to start an activity
				Intent createIntent = new Intent(MainActivity.this, DifficultyActivity.class);
				startActivity(createIntent);
			}
			// Returning false lets the view's own touch handling run as well.
			return false;
		}
	}

    /**
     * Android call for starting activity. Hooks up the play button.
     */
	@Override    
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// super.onCreate must have set a layout containing btn_play, otherwise findViewById
		// returns null.
		findViewById(R.id.btn_play).setOnTouchListener(new PlayBtnListener());
	}

}
