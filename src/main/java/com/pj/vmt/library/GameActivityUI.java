/*
 * Builds the game screen. It inflates the layout, creates a Field sized to the default display and
 * puts it into the SwitchView, and looks up the label, the buttons, the hide box and the ad view.
 * A lift on the next or replay button calls a hook that does nothing here, so subclasses supply
 * the behaviour. A lift on the menu button finishes the activity. onDestroy destroys the ad view
 * and then the field.
 */
package com.pj.vmt.library;

import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;

public class GameActivityUI extends GameActivityLifeCycle {

    protected Field mField;
    protected SwitchView mAnimator;

    protected TextView mLabelTV;
    protected DTButton mNextBtn;
    protected DTButton mReplayBtn;
    protected DTButton mMenuBtn;

    protected LinearLayout mHideBox;
    protected AdView mAdmob;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_game);

		// The display size is read once at creation, so the field's grid follows the orientation
		// at that moment.
		Display d = getWindowManager().getDefaultDisplay();
		mField = new Field(this, d.getWidth(), d.getHeight());
		// Keeps the screen awake while the field is shown.
		mField.setKeepScreenOn(true);

        mAnimator = (SwitchView) findViewById(R.id.viewFlipper);
		mAnimator.addView(mField);

        mLabelTV = (TextView) findViewById(R.id.tv_game_label);
        mNextBtn = (DTButton) findViewById(R.id.nextBtn);
        mMenuBtn = (DTButton) findViewById(R.id.menuBtn);
        mReplayBtn = (DTButton) findViewById(R.id.replayBtn);

        mHideBox = (LinearLayout) findViewById(R.id.hideBox);
        // Hidden until a loss or win screen makes it visible.
        mHideBox.setVisibility(View.INVISIBLE);

        mNextBtn.setOnTouchListener(new NextBtnListener());
        mReplayBtn.setOnTouchListener(new ReplayBtnListener());
        mMenuBtn.setOnTouchListener(new MenuBtnListener());

        mAdmob = (AdView) findViewById(R.id.adView);
	}

    protected void onDestroy() {
        super.onDestroy();

        mAdmob.destroy();

        mField.destroy();
	}

    /**
     * Called when the next button is lifted; subclasses override it to advance the game.
     */
    protected void onNextBtnClicked() {
    }

    /**
     * Called when the replay button is lifted; subclasses override it to replay.
     */
    protected void onReplayBtnClicked() {
    }

    protected void onPaintViewClicked(int x, int y) {
	}

    private class NextBtnListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onNextBtnClicked();
            }
            // Returning false leaves the event unconsumed, so the button's own touch handling
            // still runs.
            return false;
        }
    }

    private class ReplayBtnListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onReplayBtnClicked();
                }
            return false;
        }
    }

    private class MenuBtnListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Closes the game and goes back to whatever activity started it.
                finish();
            }
            return false;
        }
    }

}
