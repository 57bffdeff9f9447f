/*
 * Set item drawn from a bitmap resource. prepare loads the bitmap through the global loader as
 * well as the base sound, paint draws it at the top-left, and release unloads it. paint needs
 * prepare first.
 */
package com.pj.vmt.library;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class SetItemPlugin extends SetItemBase {
	private Bitmap 	mBitmap = null;
	private int		mBitmapId;
	private Rect mRect = new Rect();
	
	public SetItemPlugin(SetPlugin parent){
		super(parent);
	}
	public void paint(Painter pa, int w, int h) {
		boolean	mustRecycle = false; 
		Bitmap bitmap = mBitmap;
		// The bitmap is only ever shrunk. A 200x100 bitmap in a 150x300 area becomes a temporary
		// 150x100 copy that is recycled after drawing.
		if (w < mBitmap.getWidth() || h < mBitmap.getHeight()) {
			bitmap = Bitmap.createScaledBitmap(mBitmap, Math.min(w, mBitmap.getWidth()), Math.min(h, mBitmap.getHeight()), true);
			mustRecycle = true;
		}
		mRect.set(0,0,bitmap.getWidth(),bitmap.getHeight());
		pa.drawBitmap(bitmap, mRect);
		if (mustRecycle) {
			bitmap.recycle();
		}
	}
	public void setBitmapId(int val) { mBitmapId = val; }
	public int getBitmapId() { return 	mBitmapId; }
	public void prepare() {
		super.prepare();
		GlobalContent gc = GlobalContent.getInstance();
		mBitmap = gc.getBitmapLoader().loadBitmap(mParent.getPackageRes(), mBitmapId);
	}
	public void release() {
		super.release();
		GlobalContent gc = GlobalContent.getInstance();
		gc.getBitmapLoader().unloadBitmap(mBitmap);
		mBitmap = null;	
	}
}
