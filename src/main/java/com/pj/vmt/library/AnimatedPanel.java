/*
 * Slides this layout up by its own height in roughly ten steps, or down when reversed. animate()
 * starts a background thread that sleeps between steps and sends each step's pixel count in a
 * message. mHandler applies each step on the thread the panel was created on: it moves the layout
 * and adds the same amount to the bottom margin. While that thread is alive, isRunning() is true
 * and further animate() calls are ignored.
 */
package com.pj.vmt.library;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class AnimatedPanel extends LinearLayout {

	private static final int FRAMECOUNT = 10;
	private static final String MSGKEY = "HEIGHT";

	private Thread mThread;

	public AnimatedPanel(Context context) {
		super(context);
	}

	public AnimatedPanel(Context context, AttributeSet attr) {
		super(context, attr);
	}

	/* moves the panel up by the received height and grows its bottom margin accordingly */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			int height = msg.getData().getInt(MSGKEY);
			layout(getLeft(), getTop() - height, getLeft() + getWidth(), getTop() + getHeight() - height);
			// The cast needs the panel to sit in a FrameLayout.
			FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
			lp.bottomMargin += height;
			setLayoutParams(lp);
		}
	};

	public void animate(final int duration, boolean reverse) {
		final int desiredHeight = getHeight();
		// A reverse run sends negative steps, so the panel moves down by the same amounts.
		final int r = (reverse) ? -1 : 1;
		if( !isRunning() ) {
			mThread = new Thread(new Runnable() {
				@Override
				public void run() {
					int sum = desiredHeight;
					// Height 0 gives dy 1, the loop test fails at once, and nothing is sent.
					int dy = Math.max(desiredHeight / FRAMECOUNT, 1);
					// Runs until the whole height is sent. With height 105: ten steps of 10, then
					// a last step of the 5 that are left.
					while((sum -= dy) + dy != 0) {
						if(sum + dy < dy) {
							dy = sum + dy;
						}
						try {
							// With duration 500 each step waits 50 ms before its message goes out.
							Thread.sleep(duration / FRAMECOUNT);
							Message msg = new Message();
							Bundle b = new Bundle();
							b.putInt(MSGKEY, r * dy);
							msg.setData(b);
							mHandler.sendMessage(msg);
							if (sum <= 0)
								return;
						} catch (Throwable t) {
							break;
						}
					}
				}
			});
			mThread.start();
		}
	}

	public boolean isRunning() {
		return mThread != null && mThread.getState() != Thread.State.TERMINATED;
	}

}
