/*
 * Plays a real game at the easy difficulty by touching the field where the cells are drawn. Setup
 * goes from the launcher through Play and the first difficulty button to the game screen, and
 * keeps the flipper, whose child 1 is the field and child 0 the result panel. Each level marks one
 * new cell; touching that cell wins the level, and touching an older one loses. Next adds a cell,
 * and Replay shows the marked cells again one touch at a time.
 */
package com.pj.vmt.set_letter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.pj.vmt.library.Cell;
import com.pj.vmt.library.Field;
import com.pj.vmt.library.GameActivity;
import com.pj.vmt.library.GlobalContent;
import com.pj.vmt.library.ScoreManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/** A game at the easy difficulty (3 × 2 cells), started from the main menu. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private GameActivity game;
    private ViewFlipper flipper;
    private Field field;
    private String[] titles;

    @Before
    public void play() {
        Activity menu = App.launch();
        App.touch(menu.findViewById(R.id.btn_play));
        Activity difficulty = App.next(menu);
        App.touch(((ViewGroup) difficulty.findViewById(R.id.difficultyContainer)).getChildAt(0));
        game = (GameActivity) App.next(difficulty);
        flipper = game.findViewById(R.id.viewFlipper);
        field = (Field) flipper.getChildAt(1);
        titles = game.getResources().getStringArray(R.array.title);
    }

    /**
     * The cells whose isSet() is true, in field order.
     */
    private List<Cell> marked() {
        List<Cell> cells = new ArrayList<>();
        for (int i = 0; i < field.getCellCount(); i++) {
            if (field.cell(i).isSet()) {
                cells.add(field.cell(i));
            }
        }
        return cells;
    }

    private void touch(Cell cell) {
        App.touch(field, x(cell), y(cell));
    }

    /**
     * Centre of a cell in field pixels: cell x 2, pixel width 40, offset 10 and add 5 give 2·40 +
     * 10 + 5 + 20 = 115.
     */
    private float x(Cell cell) {
        return cell.getX() * field.getPixelX() + field.getOffsetX() + field.getAddX() + field.getPixelX() / 2f;
    }

    private float y(Cell cell) {
        return cell.getY() * field.getPixelY() + field.getOffsetY() + field.getAddY() + field.getPixelY() / 2f;
    }

    /** Touches the one new cell, then Next; returns the cells accepted so far. */
    private List<Cell> accept(List<Cell> accepted) {
        // Exactly one cell must be newly marked since the last accepted one, or the level is not
        // the one-new-cell kind.
        List<Cell> now = marked();
        now.removeAll(accepted);
        assertEquals(1, now.size());
        touch(now.get(0));
        accepted.add(now.get(0));
        return accepted;
    }

    private void next() {
        App.touch(game.findViewById(R.id.nextBtn));
    }

    private String label() {
        return ((TextView) game.findViewById(R.id.tv_game_label)).getText().toString();
    }

    @Test
    public void theNewCellScoresALevelAndNextAddsOneMore() {
        List<Cell> first = marked();
        assertEquals(1, first.size());
        // The first item's name matches d0 followed by two digits, the first of them 0 to 2, so it
        // comes from the letter set's pictures.
        assertTrue(first.get(0).getCellItem().getSetItem().getName().matches("d0[0-2][0-9]"));
        assertEquals(1, flipper.getDisplayedChild());

        // Picks whichever of cells 0 and 1 is not the marked one, so the touch lands on an
        // unmarked cell.
        Cell empty = field.cell(first.get(0) == field.cell(0) ? 1 : 0);
        touch(empty);
        assertEquals(1, flipper.getDisplayedChild());
        // An unmarked cell is ignored: the field stays in front and the marking is unchanged.
        assertEquals(first, marked());

        touch(first.get(0));
        assertEquals(0, flipper.getDisplayedChild());
        String success = game.getResources().getStringArray(R.array.success_phrase)[0];
        // A won level shows title 1 with the level number, then the first success phrase.
        assertEquals(titles[1] + " 1\n\n" + success, label());

        next();
        assertEquals(1, flipper.getDisplayedChild());
        assertEquals(2, marked().size());
        assertTrue(marked().containsAll(first));
    }

    @Test
    public void anOldCellLosesAndReplayShowsTheCellsInOrder() {
        List<Cell> accepted = accept(new ArrayList<>());
        next();
        accept(accepted);
        next();
        List<Cell> order = new ArrayList<>(accepted);
        // The third level adds one more cell, which ends the order in which the cells were first
        // marked.
        List<Cell> last = marked();
        last.removeAll(accepted);
        order.add(last.get(0));

        // Touching the first accepted cell, which is already old, loses the game at level 3.
        touch(accepted.get(0));
        // Loss text: titles 2, 3 and 4, with 2 as the count of levels won.
        String lost = titles[2] + "\n\n" + titles[3] + " 2\n" + titles[4] + " 2";
        assertEquals(lost, label());
        assertEquals(View.VISIBLE, game.findViewById(R.id.hideBox).getVisibility());
        // The two won levels are stored as the best score for difficulty 0.
        assertEquals(2, ScoreManager.getScoreForSet(game, "com.pj.vmt.set_letter", 0));

        App.touch(game.findViewById(R.id.replayBtn));
        assertEquals(1, flipper.getDisplayedChild());
        assertTrue(marked().isEmpty());
        // Any touch, here on cell 0, reveals the next cell in the order they were first marked, so
        // after i + 1 touches the first i + 1 cells show.
        for (int i = 0; i < order.size(); i++) {
            touch(field.cell(0));
            assertEquals(new HashSet<>(order.subList(0, i + 1)), new HashSet<>(marked()));
        }
        // One touch past the last cell ends the replay and brings back the same loss text.
        touch(field.cell(0));
        assertEquals(0, flipper.getDisplayedChild());
        assertEquals(lost, label());
    }

    @Test
    public void acceptingEveryCellWinsAndNextBeginsANewGame() {
        List<Cell> accepted = new ArrayList<>();
        // With 6 cells, levels 1 to 5 each accept and go on, and the sixth accept fills the field.
        for (int level = 1; level < field.getCellCount(); level++) {
            accept(accepted);
            next();
        }
        accept(accepted);
        assertTrue(label().startsWith(titles[5] + "\n\n" + titles[3] + " 6\n"));

        // Next after a win starts a new game from a single marked cell.
        next();
        assertEquals(1, marked().size());
    }

    @Test
    public void pressingAMarkedCellPlaysItsSound() {
        Cell cell = marked().get(0);
        // Only ACTION_DOWN is sent, so the sound must come from the press itself.
        App.press(field, MotionEvent.ACTION_DOWN, x(cell), y(cell));
        List<?> played = App.playedSounds(GlobalContent.getInstance().getAudioPlayer());
        // The sound plays on the app's own thread, so the looper is run until the pool records a
        // play, or the wait times out.
        App.waitFor(() -> !played.isEmpty());
    }

    @Test
    public void menuClosesTheGame() {
        App.touch(game.findViewById(R.id.menuBtn));
        assertTrue(game.isFinishing());
    }
}
