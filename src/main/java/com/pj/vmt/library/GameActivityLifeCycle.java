package com.pj.vmt.library;

/**
 * Lifecycle base of the game screen.
 */
public class GameActivityLifeCycle extends BaseActivity {
}
