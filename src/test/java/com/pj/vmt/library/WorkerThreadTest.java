package com.pj.vmt.library;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The sound thread and the figure factory take requests as soon as they are started; a few are
 * started each time, as the worker thread may or may not be ahead of the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkerThreadTest {

    private static final int TRIES = 10;

    @Test
    public void aSoundCanBeSentRightAfterInit() {
        for (int i = 0; i < TRIES; i++) {
            SoundService soundService = new SoundService();
            soundService.init();
            soundService.sendPlay(0);
        }
    }

    @Test
    public void aSetCanBePreparedRightAfterTheFactoryIsMade() {
        for (int i = 0; i < TRIES; i++) {
            new FigureFactory().prepareForSet(null);
        }
    }
}
