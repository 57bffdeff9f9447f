/*
 * Shows the about layout and closes the screen when its back button is released.
 */
package com.pj.vmt.library;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the about text. Releasing the back button closes the screen.
 */
public class AboutActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_about);
		findViewById(R.id.btn_about_back).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_UP) {
					finish();
				}
				// Returning false leaves the touch unconsumed, so the button still gets its normal
				// press handling; finish() runs only on the release.
				return false;
			}
		});
	}
}
