/*
 * Shows the splash layout while onLoad runs on a background thread, then calls onSplashFinish on
 * the main thread once SPLASH_SHOW_TIME milliseconds have passed in total. Subclasses override
 * onLoad to do work and onSplashFinish to move on. The worker posts a message to a Handler made in
 * onCreate, and that handler skips onSplashFinish if the activity has been destroyed.
 */
package com.pj.vmt.library;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * SplashScreen activity shown at game start up.
 *
 */
public class SplashActivity extends Activity {

    private static final int SPLASH_SHOW_TIME = 2000;
    private static final String THREAD_NAME = "SplashActivityThread";

    protected void onLoad() {

    }

    protected void onSplashFinish() {

    }

    private Thread mThread;
    private Handler mHandler;
    private boolean mStopped;

    @Override
    protected void onCreate(Bundle savedInstanceValue) {
        super.onCreate(savedInstanceValue);
        setContentView(R.layout.layout_splash);

        mStopped = false;

        mHandler = new Handler() {
            @Override
            public void handleMessage (Message msg) {
                boolean interrupted = true;
                while (interrupted) {
                    try {
                        // The join returns quickly, since posting the message is the worker's last
                        // step.
                        mThread.join();
                        interrupted = false;
                    } catch (InterruptedException e) {
                        break;
                    }
                }

                mThread = null;
                if (mStopped == false) {
                    onSplashFinish();
                }
            }
        };

        mThread = new Thread(new Runnable() {
            @Override
            public void run() {
                long bTime = System.currentTimeMillis();
                onLoad();
                long eTime = System.currentTimeMillis();
                long dTime = eTime - bTime;
                // The delay pads the total time to 2000 ms: if onLoad took 500 ms, the message is
                // delayed by 1500 ms, and a load longer than 2000 ms posts it at once.
                if (dTime < SPLASH_SHOW_TIME) {
                    mHandler.sendEmptyMessageDelayed(0, SPLASH_SHOW_TIME - dTime);
                } else {
                    mHandler.sendEmptyMessage(0);
                }
            }
        }, THREAD_NAME);
        mThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mStopped = true;
    }

}
