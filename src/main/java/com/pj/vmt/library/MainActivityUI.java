/*
 * Sets up the main menu. Two buttons slide side panels open and shut and swap in matching button
 * animations. Other buttons open AboutActivity, toggle sound, and open link strings from resources
 * in a viewer, and the play button gets an appear animation. Every listener acts on ACTION_UP and
 * returns false, so touches are not consumed. The two open flags track panel state and change only
 * when the panel is not already animating.
 */
package com.pj.vmt.library;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class MainActivityUI extends MainActivityLifeCycle {

    private Animation mAnimAppear;

    /**
     * Both flags start false, meaning both panels start closed.
     */
    private boolean mSettingsOpen;
    private boolean mInetOpen;

    private DTButton mFacebookBtn;
    private DTButton mYoutubeBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_main);

        findViewById(R.id.btn_leftpanel).setOnTouchListener(new SettingsBtnListener());
        findViewById(R.id.btn_rightpanel).setOnTouchListener(new InetBtnListener());
        findViewById(R.id.btn_about).setOnTouchListener(new AboutBtnListener());
        findViewById(R.id.btn_sound).setOnTouchListener(new SoundBtnListener());

        // SOCIAL NETWORK
        mFacebookBtn = (DTButton) findViewById(R.id.btn_facebook);
        mFacebookBtn.setOnTouchListener(new UrlBtnListener());
        mYoutubeBtn = (DTButton) findViewById(R.id.btn_youtube);
        mYoutubeBtn.setOnTouchListener(new UrlBtnListener());

        mAnimAppear = AnimationUtils.loadAnimation(this, R.anim.anim_play_appear);
        findViewById(R.id.btn_play).startAnimation(mAnimAppear);
    }

    private class SettingsBtnListener implements View.OnTouchListener {
        public boolean onTouch(View settingsBtn, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                // Both animations are loaded on every tap, and only one is used.
                AnimationDrawable animOpen = (AnimationDrawable)getResources().getDrawable(R.drawable.settings_open);
                AnimationDrawable animClose = (AnimationDrawable)getResources().getDrawable(R.drawable.settings_close);

                AnimatedPanel frame = (AnimatedPanel)findViewById(R.id.leftTubeLayout);

                // Taps during a running animation are ignored, which keeps the flag and the panel
                // state in step.
                if(!frame.isRunning()) {
                    AnimationDrawable btnAnimation;

                    if (!mSettingsOpen) {
                        btnAnimation = animOpen;
                        mSettingsOpen = true;
                        frame.animate(210, false);
                    } else {
                        btnAnimation = animClose;
                        mSettingsOpen = false;
                        frame.animate(210, true);
                    }

                    // The chosen open or close animation replaces the button background and then
                    // starts.
                    settingsBtn.setBackgroundDrawable(btnAnimation);
                    btnAnimation.start();
                }
            }
            return false;
        }
    }

    private class InetBtnListener implements View.OnTouchListener {
        public boolean onTouch(View inetBtn, MotionEvent event) {
            if(event.getAction() == MotionEvent.ACTION_UP) {
                // Works the same way as the settings button, but for the right panel.
                AnimationDrawable btnAnimation = null;
                AnimationDrawable animOpen = (AnimationDrawable)getResources().getDrawable(R.drawable.inet_open);
                AnimationDrawable animClose = (AnimationDrawable)getResources().getDrawable(R.drawable.inet_close);

                AnimatedPanel frame = (AnimatedPanel)findViewById(R.id.rightTubeLayout);

                if(!frame.isRunning()) {

                    if (!mInetOpen) {
                        btnAnimation = animOpen;
                        mInetOpen = true;
                        frame.animate(210, false);
                    } else {
                        btnAnimation = animClose;
                        mInetOpen = false;
                        frame.animate(210, true);
                    }

                    inetBtn.setBackgroundDrawable(btnAnimation);
                    btnAnimation.start();
                }
            }
            return false;
        }
    }

    private class AboutBtnListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Intent i = new Intent(MainActivityUI.this, AboutActivity.class);
                startActivity(i);
            }
            return false;
        }
    }

    private class SoundBtnListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Looks the button up again and flips its on state.
                ButtonSound btn = (ButtonSound) findViewById(R.id.btn_sound);
                btn.setOn(!btn.getOn());
            }
            return false;
        }
    }

    private class UrlBtnListener implements View.OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                String url;
                // Picks the link by checking which button object was touched; any other view
                // returns without opening anything.
                if (v == mFacebookBtn) {
                    url = getResources().getString(R.string.facebook);
                } else if (v == mYoutubeBtn){
                    url = getResources().getString(R.string.youtube);
                } else {
                    return false;
                }
                // ACTION_VIEW lets the system choose an app for the parsed URI. If no app can
                // handle it, startActivity throws ActivityNotFoundException.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
            return false;
        }
    }
}
