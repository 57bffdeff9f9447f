package com.pj.vmt.library;

/**
 * Lifecycle base of the main menu.
 */
public class MainActivityLifeCycle extends BaseActivity {
}
