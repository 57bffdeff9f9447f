/*
 * Adds nothing to MainActivityUI; onCreate only calls through.
 */
package com.pj.vmt.library;

import android.os.Bundle;

public class MainActivity extends MainActivityUI {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
