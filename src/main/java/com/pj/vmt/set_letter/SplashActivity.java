package com.pj.vmt.set_letter;

import android.content.Intent;
import android.os.Bundle;

import com.pj.vmt.library.GlobalContent;
import com.pj.vmt.library.SetBase;
import com.pj.vmt.library.SetManager;

/**
 * SplashScreen activity shown at game start up.
 * The set data is loaded right after we enter onLoad method
 */
public class SplashActivity extends com.pj.vmt.library.SplashActivity {

    /** The set containing all the items */
	public SetBase mSet;

    /**
     * Android call for activity start up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onLoad() {
		super.onLoad();
		// Runs on the loader thread. mSet is null if this package lacks the required set
		// resources.
		mSet = SetManager.loadSet(getApplicationContext());
	}

    @Override
    protected void onSplashFinish() {
        super.onSplashFinish();
        // Runs on the main thread after the loader has finished, so mSet is already assigned here,
        // possibly to null.
        GlobalContent.getInstance().getFigureFactory().prepareForSet(mSet);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Closes the splash so that Back does not return to it.
        finish();
    }
}
