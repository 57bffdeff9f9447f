/*
 * A difficulty button that draws its caption near the top and, below it, a translucent rounded
 * box. The box holds the saved score for this difficulty over its level count. The score is read
 * for the current set on every draw, so each redraw shows the latest saved value.
 */
package com.pj.vmt.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

public class DifficultyButton extends DTButton {
	
	private Paint mPaint;
	private TextPaint mTextPaint;
	private RectF mRect;
	private String mCaption;
	private int mDifficulty;
	private Context mContext;

	public DifficultyButton(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		mRect = new RectF();
		/* rect paint */
		mPaint = new Paint();
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(Color.WHITE);
		// Alpha 100 of 255 keeps the box mostly see-through.
		mPaint.setAlpha(100);
		mPaint.setAntiAlias(true);
		/* text paint */
		mTextPaint = new TextPaint();
		mTextPaint.setTextAlign(Paint.Align.CENTER);
		mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		mTextPaint.setAntiAlias(true);
		mTextPaint.setColor(Color.BLACK);
		mTextPaint.setStrokeWidth(0.5f);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float textsize = mContext.getResources().getDimension(R.dimen.set_score_text_size);
		mTextPaint.setTextSize(textsize);
		/* caption */
		float x = getWidth()/2;
		float y = getHeight()/4;
		if(mCaption != null) {
			canvas.drawText(mCaption, x, y, mTextPaint);
		}
		/* rect */
		float radius = mContext.getResources().getDimension(R.dimen.set_score_round_rect_radius);
		// Integer division: a width of 210 gives 210/20 = 10, times 3 = 30, so the box spans 30 to
		// 180.
		float left = getWidth()/20*3;
		float top = getHeight()/4*3;
		float right = getWidth() - left;
		float bottom = top + 1.5f * textsize;
		mRect.set(left, top, right, bottom);
		canvas.drawRoundRect(mRect, radius, radius, mPaint);
		/* rect text */
		int max = Config.getLevel_Max(mContext, mDifficulty);
		int cur = ScoreManager.getScoreForSet(mContext, GlobalContent.getInstance().getFigureFactory().getCurrentSet().getPackageName(), mDifficulty);
		// The baseline sits half a text size below the box centre: top 111 with text size 20 gives
		// bottom 141 and baseline 136.
		canvas.drawText(String.valueOf(cur)+" / "+String.valueOf(max), x, (bottom-top)/2f + top + textsize/2f, mTextPaint);
	}
	
	public void setDifficulty(int difficulty) {
		mDifficulty = difficulty;
	}
	
	public void setCaption(String caption) {
		mCaption = caption;
	}
	
	public int getDifficulty() {
		return mDifficulty;
	}

}
