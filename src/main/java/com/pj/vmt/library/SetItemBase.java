/*
 * One named set item with an optional sound id. prepare and release load and unload the sound
 * through the global audio player, using the parent set's Resources.
 */
package com.pj.vmt.library;

public abstract class SetItemBase {
	public SetItemBase(SetBase parent) {
		mParent = parent;
	}
	abstract public void paint(Painter pa, int width, int height);
	public void setName(String val) { mName = val; }
	public String getName() { return mName; }
	private String 	mName;
	protected SetBase	mParent;
	public void setSoundId(int val) { mSoundId = val; }
	public int getSoundId() { return mSoundId; }
	private int		mSoundId;
	public void prepare() {
		// A sound id of 0 means no sound, so nothing is loaded.
		if (mSoundId != 0) {
			GlobalContent gc = GlobalContent.getInstance();
			gc.getAudioPlayer().loadSound(mParent.getPackageRes(), mSoundId);
		}
	}
	public void release() {
		if (mSoundId != 0) {
			GlobalContent gc = GlobalContent.getInstance();
			gc.getAudioPlayer().unloadSound(mParent.getPackageRes(), mSoundId);
		}
	}
}
