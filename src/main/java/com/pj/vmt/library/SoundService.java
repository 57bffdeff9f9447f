/*
 * Plays sounds off the caller's thread. init starts a looper thread at audio priority that builds
 * a Handler, and sendPlay posts a message carrying a raw resource id in arg1. The handler passes
 * that id to the AudioPlayer from GlobalContent, together with the package resources of the
 * current set.
 */
package com.pj.vmt.library;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.concurrent.CountDownLatch;

public class SoundService {

    private static final String THREAD_NAME = "SoundThread";

    private Thread mThread;
    private Handler mHandler;
    private final CountDownLatch mHandlerReady = new CountDownLatch(1);

    public void init() {

        // init must run once before sendPlay. mHandler is created by this worker thread, and init
        // returns only once it exists.
        mThread = new Thread(new Runnable() {

            @Override
            public void run() {
                Looper.prepare();
                Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);

                mHandler = new Handler() {
                    @Override
                    public void handleMessage (Message msg) {

                        int soundId = msg.arg1;
                        // A message whose arg1 is 0 plays nothing, so sendPlay(0) has no effect.
                        if(soundId != 0) {
							GlobalContent gc = GlobalContent.getInstance();
                            AudioPlayer ap = gc.getAudioPlayer();
							ap.playSound(
                                gc.getFigureFactory().getCurrentSet().getPackageRes(),
                                soundId);
						}
                    }
                };
                // The count-down comes after the assignment, so the thread returning from await in
                // init is guaranteed to see mHandler, which sendPlay later reads.
                mHandlerReady.countDown();

                Looper.loop();
            }

        }, THREAD_NAME);
		mThread.start();
        try {
            mHandlerReady.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    public void sendPlay(int soundId) {
        Message msg = Message.obtain();
		msg.arg1 = soundId;
        mHandler.sendMessage(msg);
	}

}
