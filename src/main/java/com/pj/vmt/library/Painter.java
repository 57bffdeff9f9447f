/*
 * Draws into an offscreen ARGB bitmap through its own canvas and copies that bitmap onto a target
 * canvas at endPaint. Callers run beginPaint with the screen canvas, then drawing calls, then
 * endPaint. One antialiased Paint with a 2-pixel normal blur mask serves pen, brush, fill and
 * ellipse, so each color or style change carries into later shapes. After destroy the state object
 * is null and no other method can be used.
 */
package com.pj.vmt.library;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

public class Painter {
	public static final int ALIGN_HCENTER = 1;
	public static final int ALIGN_VCENTER = 2;
	public static final int ALIGN_CENTER = 3;
	public static final int WORDBREAK = 64;
	
	private class PainterPrivate {
		public Canvas mCanvas = null;
		public Bitmap mCompBitmap = null;
		public Canvas mCompCanvas = null;
		public int mBrush;
		public Rect mRect = null;
		public MaskFilter mFilter = null;
		public Paint mPaint = null;
	};

	private PainterPrivate state = new PainterPrivate();

	public Painter() {
		state.mRect = new Rect();
		state.mPaint = new Paint();
		state.mFilter = new BlurMaskFilter(2f, BlurMaskFilter.Blur.NORMAL);
		state.mPaint.setMaskFilter(state.mFilter);
		state.mPaint.setAntiAlias(true);
	}
	
	public void destroy() {
		if (state != null) {
			state.mCompCanvas = null;
			if (state.mCompBitmap != null) {
				state.mCompBitmap.recycle();
			}
			state.mCompBitmap = null;
			state.mRect = null;
			state.mFilter = null;
			state.mPaint = null;
			state = null;
		}
	}
	public int width() { return state.mCanvas.getWidth(); }
	public int height() { return state.mCanvas.getHeight(); }
	/**
	 * One Rect is reused, so the returned object changes on the next call.
	 */
	public final Rect rect() {
		state.mRect.set(0,0,state.mCanvas.getWidth(),state.mCanvas.getHeight());
		return state.mRect;
	}
	/**
	 * The offscreen bitmap is made only on the first call, sized and given density from that
	 * canvas. The erase flag therefore acts only then. Later calls only switch the canvas that
	 * endPaint copies to.
	 */
	public void beginPaint(Canvas canvas, boolean erase) {
		if (state.mCompBitmap == null) {
			state.mCompBitmap = Bitmap.createBitmap(canvas.getWidth(),
					canvas.getHeight(),
					Bitmap.Config.ARGB_8888);

			state.mCompBitmap.setDensity(canvas.getDensity());
			beginPaint(state.mCompBitmap, erase);
		}
		state.mCanvas = canvas;
	}
	public void beginPaint(Bitmap bitmap, boolean erase) {
		// The offscreen canvas is created once and stays bound to the first bitmap given here.
		if (state.mCompCanvas == null) {
			state.mCompCanvas = new Canvas(bitmap);
			state.mCompCanvas.setDensity(bitmap.getDensity());
		}
		state.mCompBitmap = bitmap;
		if (erase) {
			state.mCompCanvas.drawColor(Color.rgb(0, 0, 0));
		}
	}
	public void endPaint() {
		// Does nothing until beginPaint with a Canvas has set a target.
		if (state.mCanvas != null) {
			state.mCanvas.drawBitmap(state.mCompBitmap, 0, 0, null);
		}
	}
	public void eraseBackground() {
		state.mCompCanvas.drawColor(Color.rgb(0, 0, 0));
	}
	public void setBackgroundBitmap(Bitmap bitmap) {
		state.mCompCanvas.drawBitmap(bitmap, 0, 0, null);
	}
	/**
	 * translate adds to the offscreen canvas's earlier offsets, so offsets build up across calls.
	 */
	public void setOffset(int x, int y) {
		state.mCompCanvas.translate(x, y);
	}
	public void setPen(int color) {
		state.mPaint.setStyle(Paint.Style.STROKE);
		state.mPaint.setColor(color);
	}
	public void setBrush(int color) {
		state.mPaint.setStyle(Paint.Style.FILL);
		state.mPaint.setColor(color);
		state.mBrush = color;
	}
	public void fillRect(final Rect r, int color) {
		state.mPaint.setStyle(Paint.Style.FILL);
		state.mPaint.setColor(color);
		state.mCompCanvas.drawRect(r, state.mPaint);
	}
	/**
	 * Draws a circle of diameter w from (x,y); h is not read. For x=0, y=0, w=40 the center is
	 * (20,20) and the radius is 20.
	 */
	public void ellipse(int x, int y, int w, int h) {
		state.mCompCanvas.drawCircle(w / 2 + x, w / 2 + y, w / 2,
				state.mPaint);
	}
	/**
	 * Text is grey, size 30, and centered on (r.right/2, r.bottom/2); iFlags is not read.
	 */
	public void drawText(String text, final Rect r, int iFlags) {
		TextPaint textPaint = new TextPaint();
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setColor(Color.rgb(127, 127, 127));
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(30);
		textPaint.setShadowLayer(1.0f, 1.0f, 1.0f, Color.rgb(64, 64, 64));
		state.mCompCanvas.drawText(text, r.right / 2, r.bottom / 2, textPaint);
	}

	/**
	 * The same rectangle is used for source and destination, so the bitmap is not scaled.
	 */
	public void drawBitmap(final Bitmap bitmap, final Rect src) {
		state.mCompCanvas.drawBitmap(bitmap, src, src, null);
	}
};
