/*
 * Opens the difficulty screen the way a user does: launch, release Play, then start the activity
 * the menu asked for. Before launching, it stores a best score for one difficulty so that a button
 * shows it. The tests read what each button draws, check that a release stores the difficulty and
 * opens a game of the matching size, and check that back closes the screen.
 */
package com.pj.vmt.set_letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.pj.vmt.library.Config;
import com.pj.vmt.library.DifficultyButton;
import com.pj.vmt.library.Field;
import com.pj.vmt.library.GameActivity;
import com.pj.vmt.library.ScoreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DifficultyTest {

    private Activity screen;
    private ViewGroup buttons;

    @Before
    public void open() {
        // Stores best score 7 for difficulty 1 before launch, so only the Normal button shows a
        // score other than 0.
        ScoreManager.setScoreForSet(RuntimeEnvironment.getApplication(), "com.pj.vmt.set_letter", 1, 7);
        Activity menu = App.launch();
        App.touch(menu.findViewById(R.id.btn_play));
        screen = App.next(menu);
        buttons = screen.findViewById(R.id.difficultyContainer);
    }

    @Test
    public void eachDifficultyHasAButtonWithItsNameAndBestOfMax() {
        // The maximum after the slash is the difficulty's cell count: Easy has 3 × 2 = 6 cells,
        // and Hard has 20, which the game test below checks.
        String[][] shown = {{"Easy", "0 / 6"}, {"Normal", "7 / 12"}, {"Hard", "0 / 20"}};
        assertEquals(shown.length, buttons.getChildCount());
        for (int i = 0; i < shown.length; i++) {
            DifficultyButton button = (DifficultyButton) buttons.getChildAt(i);
            assertEquals(i, button.getDifficulty());
            assertEquals(Arrays.asList(shown[i]), texts(button));
        }
    }

    /**
     * Records the strings in the order the button draws them, by handing it a Canvas whose
     * drawText only collects the text.
     */
    private static List<String> texts(DifficultyButton button) {
        List<String> texts = new ArrayList<>();
        // createBitmap throws on a zero size, so the button must already be laid out by the
        // activity's setup.
        Bitmap bitmap = Bitmap.createBitmap(button.getWidth(), button.getHeight(), Bitmap.Config.ARGB_8888);
        button.draw(new Canvas(bitmap) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    @Test
    public void releasingAButtonStoresItsDifficultyAndStartsTheGame() {
        App.touch(buttons.getChildAt(2));
        // Difficulty 2 is stored before the game starts, so the game builds its field from it.
        assertEquals(2, Config.getDifficulty(screen));
        GameActivity game = (GameActivity) App.next(screen);
        // Flipper child 1 is the field and child 0 the result panel; Hard gives 20 cells.
        Field field = (Field) ((ViewGroup) game.findViewById(R.id.viewFlipper)).getChildAt(1);
        assertEquals(20, field.getCellCount());
    }

    @Test
    public void backClosesTheScreen() {
        App.touch(screen.findViewById(R.id.btn_difficulty_back));
        assertTrue(screen.isFinishing());
    }
}
