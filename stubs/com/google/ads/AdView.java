/*
 * Stand-in for the ad service's banner view, which is not rebuilt here: a view that shows
 * nothing, with only the members that the game calls.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void destroy() {
    }
}
