package com.pj.vmt.library;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;

/**
 * Sound on/off button. Off mutes the music stream that the game's sounds play on, and the picture
 * shows the state in force.
 */
public class ButtonSound extends DTButton {

	private AudioManager mAudioManager;

	public ButtonSound(Context context, AttributeSet attrs) {
		super(context, attrs);
		mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		// Shows the state in force, which may have been set by an earlier main menu.
		setOn(getOn());
	}

	public void setOn(boolean on) {
		mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
				on ? AudioManager.ADJUST_UNMUTE : AudioManager.ADJUST_MUTE, 0);
		setBackgroundResource(on ? R.drawable.sound_on : R.drawable.sound_off);
	}

	public boolean getOn() {
		return !mAudioManager.isStreamMute(AudioManager.STREAM_MUSIC);
	}
}
