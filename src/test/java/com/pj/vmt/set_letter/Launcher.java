package com.pj.vmt.set_letter;

import android.app.Activity;

import com.pj.vmt.library.GlobalContent;
import com.pj.vmt.library.SetBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as its user does, from the launcher, and tells what is in front
 * once it waits for the user (see README.md).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Activity front = App.launch();
        SetBase set = GlobalContent.getInstance().getFigureFactory().getCurrentSet();
        System.out.println("In front: " + front.getClass().getName());
        System.out.println("Set loaded: " + set.getName() + ", " + App.items(set).size() + " items");
    }
}
