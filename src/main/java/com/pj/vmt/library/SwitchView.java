package com.pj.vmt.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * An implementation of the Android ViewFlipper that accepts and requires
 * two children.
 */
public class SwitchView extends ViewFlipper {

    /*
     * Listener notified right before a child view is shown.
     */
    public interface AboutToShowListener {
        void onAboutToShow(View view);
    };

	/**
	 * Constructor
		 * @param context
	 */
	public SwitchView(final Context context) {
		super(context);
	}

	/**
	 * Constructor
		 * @param context
		 * @param attrs
	 */
	public SwitchView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	/*
	 * Reference to the listener.
	 */
	private AboutToShowListener mListener;

	/*
	 * Methods for setting the displayed view.
	 */

	//For readability
	void setSelectView() {
        // The listener is told before the switch, so it can prepare the child before it becomes
        // visible.
        if (mListener != null) {
            mListener.onAboutToShow(getChildAt(0));
        }
		// Child 0 is the select view and child 1 the paint view. The layout must supply both, in
		// that order.
		setDisplayedChild(0);
	}

	//For readability
	void setPaintView() {
        // Same order as setSelectView: the listener runs first, then the paint view at index 1 is
        // shown.
        if (mListener != null) {
            mListener.onAboutToShow(getChildAt(1));
        }
		setDisplayedChild(1);
	}

    /*
     * Methods for setting listeners.
     */

    void setAboutToShowListener(AboutToShowListener listener) {
        mListener = listener;
    }

}
