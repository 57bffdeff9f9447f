/*
 * Launches the app and checks that the main menu ends up in front and that the splash has left the
 * 26-item letter set in the figure factory.
 */
package com.pj.vmt.set_letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pj.vmt.library.GlobalContent;
import com.pj.vmt.library.SetBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theSplashHandsTheLetterSetOnAndOpensTheMainMenu() {
        assertTrue(App.launch() instanceof MainActivity);
        // The set is read from the shared GlobalContent, which the test application clears before
        // each test.
        SetBase set = GlobalContent.getInstance().getFigureFactory().getCurrentSet();
        assertEquals("Letters", set.getName());
        assertEquals(26, App.items(set).size());
    }
}
