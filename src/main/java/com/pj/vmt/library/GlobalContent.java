/*
 * Process-wide holder that creates the audio player, bitmap loader, set manager, figure factory
 * and sound service once, then hands them out. createInstance must run first, because getInstance
 * returns null until then. Later calls to createInstance keep the existing instance.
 */
package com.pj.vmt.library;

public class GlobalContent {

	public static final String TAG = "vmt";

	private AudioPlayer mAudioPlayer;
	private SetManager mSetManager;
    private PackageBitmapLoader mBitmapLoader;
    private SoundService mSoundService;
    private FigureFactory mFigureFactory;

	private static GlobalContent mGlobalContent;

	private GlobalContent() {
        mAudioPlayer = new AudioPlayer();
        mBitmapLoader = new PackageBitmapLoader();
        mSetManager = new SetManager();
        // FigureFactory starts its worker thread here and blocks until its handler is ready, so
        // creation waits for that.
        mFigureFactory = new FigureFactory();
        mSoundService = new SoundService();
	}

	public static void createInstance() {
		if (mGlobalContent == null) {
			mGlobalContent = new GlobalContent();
		}
	}

    public static GlobalContent getInstance() {
        return mGlobalContent;
    }

    public AudioPlayer getAudioPlayer() {
        return mAudioPlayer;
	}
    public SoundService getSoundService() {
        return mSoundService;
    }

    public PackageBitmapLoader getBitmapLoader() {
        return mBitmapLoader;
    }

	public SetManager getSetManager() {
		return mSetManager;
	}

    public FigureFactory getFigureFactory() {
        return mFigureFactory;
    }
}
