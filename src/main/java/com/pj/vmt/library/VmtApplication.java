/*
 * At process start, creates the GlobalContent singleton, then initialises its audio player and its
 * sound service before any activity runs.
 */
package com.pj.vmt.library;

import android.app.Application;

public class VmtApplication extends Application{

	@Override
	public void onCreate() {
		super.onCreate();
		GlobalContent.createInstance();
		GlobalContent.getInstance().getAudioPlayer().init();
		GlobalContent.getInstance().getSoundService().init();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

}
