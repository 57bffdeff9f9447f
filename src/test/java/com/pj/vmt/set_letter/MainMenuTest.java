/*
 * Starts the app from the launcher before each test and works the main menu's buttons with touch
 * events, checking the activities they ask for, the panel tubes, the sound switch, the link
 * buttons and the about screen. Started activities are read from the menu's shadow; App.next
 * starts one only where its screen is needed.
 */
package com.pj.vmt.set_letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pj.vmt.library.AboutActivity;
import com.pj.vmt.library.AnimatedPanel;
import com.pj.vmt.library.ButtonSound;
import com.pj.vmt.library.DifficultyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    private Activity menu;

    @Before
    public void start() {
        menu = App.launch();
    }

    @Test
    public void playOpensTheDifficultyScreenOnRelease() {
        View play = menu.findViewById(R.id.btn_play);
        // A press alone must not start anything; the difficulty screen opens on the release.
        App.press(play, MotionEvent.ACTION_DOWN, 1, 1);
        assertNull(shadowOf(menu).getNextStartedActivity());
        App.press(play, MotionEvent.ACTION_UP, 1, 1);
        assertTrue(App.next(menu) instanceof DifficultyActivity);
    }

    @Test
    public void eachPanelButtonSlidesItsTubeOpenAndShut() {
        slides(R.id.btn_leftpanel, R.id.leftTubeLayout, R.drawable.settings_03, R.drawable.settings_01);
        slides(R.id.btn_rightpanel, R.id.rightTubeLayout, R.drawable.inet_03, R.drawable.inet_01);
    }

    /**
     * Checks one button and its tube: the tube starts shut, one tap opens it and the next shuts
     * it, and the button's last animation frame shows the matching picture.
     */
    private void slides(int buttonId, int tubeId, int openPicture, int shutPicture) {
        View button = menu.findViewById(buttonId);
        AnimatedPanel tube = menu.findViewById(tubeId);
        int shut = margin(tube);
        // Shut means the bottom margin pulls the tube down by its own full height.
        assertEquals(-tube.getHeight(), shut);

        App.touch(button);
        // a tap while the tube moves is ignored
        App.touch(button);
        // The slide runs over time, so the looper is run until the tube reports that it has
        // stopped.
        App.waitFor(() -> !tube.isRunning());
        assertEquals(0, margin(tube));
        assertTrue(App.shows(lastFrame(button), openPicture));

        App.touch(button);
        App.waitFor(() -> !tube.isRunning());
        assertEquals(shut, margin(tube));
        assertTrue(App.shows(lastFrame(button), shutPicture));
    }

    private static int margin(View tube) {
        // The tube is placed by the bottom margin of its FrameLayout parameters.
        return ((FrameLayout.LayoutParams) tube.getLayoutParams()).bottomMargin;
    }

    /**
     * The button background is an AnimationDrawable, and its last frame is the picture left on
     * show.
     */
    private static Drawable lastFrame(View button) {
        AnimationDrawable animation = (AnimationDrawable) button.getBackground();
        return animation.getFrame(animation.getNumberOfFrames() - 1);
    }

    @Test
    public void theSoundButtonTurnsSoundOffAndOn() {
        ButtonSound sound = menu.findViewById(R.id.btn_sound);
        AudioManager audio = (AudioManager) menu.getSystemService(Context.AUDIO_SERVICE);
        // At launch the music stream is not muted, so the button starts on.
        assertTrue(sound.getOn());

        App.touch(sound);
        assertFalse(sound.getOn());
        // Off mutes the music stream and swaps the picture; the second touch undoes both.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertTrue(App.shows(sound.getBackground(), R.drawable.sound_off));

        App.touch(sound);
        assertTrue(sound.getOn());
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertTrue(App.shows(sound.getBackground(), R.drawable.sound_on));
    }

    @Test
    public void eachLinkButtonViewsItsAddress() {
        App.touch(menu.findViewById(R.id.btn_facebook));
        Intent link = shadowOf(menu).getNextStartedActivity();
        // A link button asks for ACTION_VIEW on its address string; the intent is only read from
        // the shadow, never started.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(menu.getString(R.string.facebook), link.getDataString());

        App.touch(menu.findViewById(R.id.btn_youtube));
        // Reading the next started activity takes it off the shadow's list, so this read gets the
        // second link's intent.
        assertEquals(menu.getString(R.string.youtube), shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void theAboutScreenShowsTheTextAndItsBackButtonClosesIt() {
        App.touch(menu.findViewById(R.id.btn_about));
        Activity about = App.next(menu);
        assertTrue(about instanceof AboutActivity);
        // The about text may sit anywhere under the content view, so the view tree is searched.
        assertTrue(shows(about.findViewById(android.R.id.content), menu.getString(R.string.s_about)));

        App.touch(about.findViewById(R.id.btn_about_back));
        assertTrue(about.isFinishing());
    }

    /**
     * Depth-first search: true at the first TextView whose whole text equals the string; views
     * that are neither TextView nor ViewGroup count as false.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
