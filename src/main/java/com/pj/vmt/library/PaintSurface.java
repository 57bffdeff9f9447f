/*
 * Window surface that builds a touch-me label from a string resource and adds it to, or removes it
 * from, the base window's paint items on request.
 */
package com.pj.vmt.library;

import android.content.Context;

public class PaintSurface extends WindowBase {
	public PaintSurface(Context context, int width, int height) {
		super(context, width, height);
		mTouchMe = new TouchMeLabel(this, context.getResources().getString(R.string.touchme_label));
	}
	public void destroy() {
		super.destroy();
		mTouchMe = null;
	}
	public void paint(Painter pa) {
		super.paint(pa);
	}
	
	private boolean		mTouchMeShown = false;
	private TouchMeLabel mTouchMe;
	/**
	 * The shown flag stops repeated calls from adding or removing the label twice.
	 */
	void setPaintTouchMeLabel(boolean val) {
		if (val) {
    		if (!mTouchMeShown) {
    			addPaintItem(mTouchMe);
    		}
    		mTouchMeShown = true;
		} else {
    		if (mTouchMeShown) {
    			remPaintItem(mTouchMe);
    		}
			mTouchMeShown = false;
		}
	}
	public void repaint() {
		invalidate();
	}
}
