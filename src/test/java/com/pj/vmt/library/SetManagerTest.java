/*
 * Checks that SetManager builds the letter set from the app's own package in each of its three
 * forms, and that an unknown package gives null. Also checks that Config reads three difficulties.
 */
package com.pj.vmt.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.pj.vmt.set_letter.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachFormLoadsTheLetterSetWithItsPicturesAndSounds() {
        ApplicationInfo info = context.getApplicationInfo();
        // The context-only form and the forms that take the ApplicationInfo with either Resources
        // or a PackageManager must all yield the same set.
        SetBase[] sets = {
                SetManager.loadSet(context),
                SetManager.loadSet(context, info, context.getResources()),
                SetManager.loadSet(context, info, context.getPackageManager()),
        };
        for (SetBase set : sets) {
            assertEquals("Letters", set.getName());
            assertEquals(context.getString(R.string.summary), set.getSummary());
            assertEquals(R.drawable.preview, set.getPreviewId());
            assertEquals(R.drawable.background, set.getBackgroundId());
            // The item list is private to the set and read by reflection through App.items.
            List<?> items = App.items(set);
            // The set has 26 items: the first is named d001 with picture d001 and sound s01_a, the
            // last has picture d026 and sound s26_z.
            assertEquals(26, items.size());
            SetItemPlugin first = (SetItemPlugin) items.get(0);
            SetItemPlugin last = (SetItemPlugin) items.get(25);
            assertEquals("d001", first.getName());
            assertEquals(R.drawable.d001, first.getBitmapId());
            assertEquals(R.raw.s01_a, first.getSoundId());
            assertEquals(R.drawable.d026, last.getBitmapId());
            assertEquals(R.raw.s26_z, last.getSoundId());
        }
    }

    @Test
    public void aPackageThatIsMissingOrHoldsNoSetGivesNull() {
        // This package is not installed, so the PackageManager form must return null rather than
        // throw; the Resources form must also return null, since the app's own resources hold no
        // set for it.
        ApplicationInfo other = new ApplicationInfo();
        other.packageName = "com.pj.vmt.set_none";
        assertNull(SetManager.loadSet(context, other, context.getPackageManager()));
        assertNull(SetManager.loadSet(context, other, context.getResources()));
    }

    @Test
    public void theDifficultyCountIsRead() {
        // Three difficulties, matching the three buttons that DifficultyTest expects.
        assertEquals(3, Config.getDifficultyCount(context));
    }
}
