/*
 * An animated panel whose two constructors both set a half-transparent tube image as its
 * background.
 */
package com.pj.vmt.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class LeftPanel extends AnimatedPanel {

    public LeftPanel(Context context) {
        super(context);
        init();
    }

    public LeftPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Drawable d = getContext().getResources().getDrawable(R.drawable.tube);
        // An alpha of 125 out of 255 makes the tube about half transparent.
        d.setAlpha(125);
        setBackgroundDrawable(d);
    }
}
