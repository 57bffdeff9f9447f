/*
 * An ImageButton that plays one animation when pressed and another when released. It tracks its
 * pressed state itself, so sliding the finger off the button ends the press. Only touches on an
 * enabled button take this path; a disabled one behaves like a plain ImageButton.
 */
package com.pj.vmt.library;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;

public class DTButton extends ImageButton {

	private boolean mPressed;
	private Animation mDownAnimation;
	private Animation mUpAnimation;

	public DTButton(Context context) {
		super(context);
		init();
	}

	public DTButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DTButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		mPressed = false;
		// Alpha 250 of 255 makes the background very slightly translucent.
		getBackground().setAlpha(250);
		mDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_btn_down);
		mUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_btn_up);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean ret = true;
		if (!isEnabled()) {
			ret = super.dispatchTouchEvent(event);
		} else {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startAnimation(mDownAnimation);
				mPressed = true;
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// A lift that comes after the finger already left the bounds is consumed here and
				// never reaches ImageButton or its touch listener.
				if (!mPressed) {
					return ret;
				}
				startAnimation(mUpAnimation);
				mPressed = false;
				break;
			case MotionEvent.ACTION_MOVE:
				// Leaving the bounds plays the release animation once and clears the press.
				if (mPressed && !touchInThis(event.getX(), event.getY())) {
					startAnimation(mUpAnimation);
					mPressed = false;
				}
				/* move events are consumed here and not passed on */
				return ret;
			}
			ret = super.dispatchTouchEvent(event);
		}
		return ret;
	}

	@Override
	protected void onFocusChanged(boolean gainFocus, int direction,	Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		// Losing focus in the middle of a press replays the press animation.
		if (!gainFocus) {
			if (mPressed) {
				startAnimation(mDownAnimation);
			}
		}
	}

	private boolean touchInThis(float x, float y) {
		float w = getWidth();
		float h = getHeight();
		// Edges count as outside: an x equal to 0 or to the width fails the test.
		if( x > 0 && y > 0 && x < w && y < h )
			return true;
		else
			return false;
	}

}
