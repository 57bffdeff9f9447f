/*
 * Plays short sounds through a SoundPool and looping background music through a MediaPlayer.
 * Sounds are keyed by package resources plus resource id, and the map turns that key into the
 * pool's own sound id. init() must run before loadSound, unloadSound or playSound, since they use
 * the pool it creates. release() unloads everything and drops both players, so reuse needs another
 * init().
 */
package com.pj.vmt.library;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class AudioPlayer {

	/**
	 * At most two pool sounds play at the same time.
	 */
	private static final int STREAM_COUNT = 2;
	private SoundPool mSoundPool;
	private MediaPlayer mMediaPlayer;
	private Map<PackageResKey, IntId> mSoundMap;

	/**
	 * Holds the int id that SoundPool.load returns, which play and unload take.
	 */
	class IntId {
		int mId;

		IntId(int id) {
			mId = id;
		}

		@Override
		public boolean equals(Object o) {
			return ((IntId)o).mId == mId;
		}

		@Override
		public int hashCode() {
			return mId;
		}

	};

	public AudioPlayer() {
		mSoundMap = new HashMap<PackageResKey, IntId>();
	}

	@SuppressWarnings("deprecation")
	public void init() {
		mSoundPool = new SoundPool(STREAM_COUNT, AudioManager.STREAM_MUSIC, 0);
	}

	public void release() {
		Collection<IntId> collection = mSoundMap.values();
		// Unloading walks an array copy of the values, and the map is then emptied in one step.
		Object[] objects =  collection.toArray();
		for(Object o : objects) {
			IntId val = (IntId) o;
			mSoundPool.unload(val.mId);
		}
		mSoundMap.clear();
		mSoundPool.release();
		mSoundPool = null;
		if (mMediaPlayer != null) {
			mMediaPlayer.release();
			mMediaPlayer = null;
		}
	}

	public void loadSound(Resources pkgRes, int id) {
		SetManager setManager = GlobalContent.getInstance().getSetManager();
		PackageResKey resSoundId = new PackageResKey(pkgRes, id);
		boolean found = mSoundMap.containsKey(resSoundId);
		// A key already in the map is not loaded again, so each sound is loaded once until it is
		// unloaded.
		if (!found) {
			AssetFileDescriptor fd = setManager.openSound(pkgRes, id);
			int poolSoundId = mSoundPool.load(fd, 1);
			IntId spSoundId = new IntId(poolSoundId);
			mSoundMap.put(resSoundId, spSoundId);
			setManager.closeSound(fd);
		}
	}

	public void unloadSound(Resources pkgRes, int id) {
		PackageResKey resSoundId = new PackageResKey(pkgRes, id);
		if (mSoundMap.containsKey(resSoundId)) {
			mSoundPool.unload(mSoundMap.get(resSoundId).mId);
			mSoundMap.remove(resSoundId);
		}
	}

	public void playSound(Resources pkgRes, int id) {
		PackageResKey resSoundId = new PackageResKey(pkgRes, id);
		if (mSoundMap.containsKey(resSoundId)) {
			// Plays at full volume on both channels, priority 0, no loop and normal rate; a key
			// that was never loaded plays nothing.
			mSoundPool.play(mSoundMap.get(resSoundId).mId, 1, 1, 0, 0, 1);
		}
	}

	public void playMusic(Resources pkgRes, int id) {
		AssetFileDescriptor afd= null;
		try {
			afd = pkgRes.openRawResourceFd(id);
		} catch (Resources.NotFoundException e) {}
		// A missing resource leaves any current music playing.
		if (afd != null) {
			// Music that already plays stops first and frees its player.
			if (mMediaPlayer != null) {
				mMediaPlayer.release();
			}
			mMediaPlayer = new MediaPlayer();
			mMediaPlayer.setLooping(true);
			// Playback starts only once asynchronous preparation has finished.
			mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mMediaPlayer.start();
				}
			});
			FileDescriptor fd= afd.getFileDescriptor();
			boolean dataSourceSet = false;
			try {
				// A raw resource is a part of the package file.
				mMediaPlayer.setDataSource(fd, afd.getStartOffset(), afd.getLength());
				dataSourceSet = true;
			} catch (IllegalArgumentException e) {
			} catch (IllegalStateException e) {
			} catch (IOException e) {
			}
			// The descriptor is closed after setDataSource, whether or not that call succeeded.
			try {
				afd.close();
			} catch (IOException e) {
			}
			// If setDataSource failed, the new player stays unprepared and silent, and the old
			// music has already been released.
			if (dataSourceSet) {
				try {
					mMediaPlayer.prepareAsync();
				}
				catch (IllegalStateException e) {
				}
			}
		}
	}
}
