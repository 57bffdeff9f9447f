package com.pj.vmt.set_letter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.pj.vmt.library.AudioPlayer;
import com.pj.vmt.library.SetBase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Does the Android system's part for the start and the tests: launches the activity that the
 * manifest marks MAIN/LAUNCHER, runs the main looper and starts each activity that the app asks
 * for.
 */
public final class App {

    private App() {
    }

    /** Starts the app from its launcher and returns the activity in front once the splash is gone. */
    public static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        Activity splash = start(main.setClassName(context, launcher.activityInfo.name));
        waitFor(splash::isFinishing);
        return next(splash);
    }

    /** Starts the activity that the given one asked for last, and returns it. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses and releases a view at its centre, as a finger does. */
    public static void touch(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    public static void touch(View view, float x, float y) {
        press(view, MotionEvent.ACTION_DOWN, x, y);
        press(view, MotionEvent.ACTION_UP, x, y);
    }

    public static void press(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper, while the app's own threads work, until the condition holds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a drawable shows the picture of the given resource. */
    public static boolean shows(Drawable drawable, int resId) {
        Bitmap picture = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resId);
        return ((BitmapDrawable) drawable).getBitmap().sameAs(picture);
    }

    /** The items of a set, which the set keeps to itself. */
    public static List<?> items(SetBase set) {
        return ReflectionHelpers.getField(set, "mItems");
    }

    /** The sounds that an audio player's SoundPool has played so far. */
    public static List<?> playedSounds(AudioPlayer player) {
        SoundPool pool = ReflectionHelpers.getField(player, "mSoundPool");
        return ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
    }
}
