/*
 * Checks the shared AudioPlayer from GlobalContent under Robolectric. Each test calls playMusic,
 * which installs the shadow's media info and a listener that records every MediaPlayer the player
 * creates, in creation order. Tests then drive preparation by idling the main looper, and read the
 * shadow state of the recorded players. Sound effects are checked through the SoundPool's played
 * list that App.playedSounds reads.
 */
package com.pj.vmt.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Looper;

import com.pj.vmt.set_letter.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    private final AudioPlayer audioPlayer = GlobalContent.getInstance().getAudioPlayer();
    private final List<MediaPlayer> players = new ArrayList<>();

    private void playMusic() {
        // Gives every data source a 250 ms duration and a zero preparation delay, so preparation
        // can finish on the next looper idle.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> players.add(created));
        audioPlayer.playMusic(res, R.raw.s01_a);
    }

    @Test
    public void musicLoopsOnceItIsPrepared() {
        playMusic();
        MediaPlayer player = players.get(0);
        // Preparation completes only when the main looper runs, so playback must not have begun
        // straight after the call.
        assertFalse(player.isPlaying());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
    }

    @Test
    public void musicIsReadFromTheSoundsOwnPartOfThePackage() throws Exception {
        // Replaces each file descriptor by a string of its offset, so the recorded data source
        // shows the start offset that was passed with it.
        DataSource.setFileDescriptorTransform((fd, offset) -> "at " + offset);
        playMusic();
        try (AssetFileDescriptor afd = res.openRawResourceFd(R.raw.s01_a)) {
            // A raw resource lies inside the package file, so its start offset is above zero; the
            // player must pass that offset rather than start at zero.
            assertTrue(afd.getStartOffset() > 0);
            assertEquals(DataSource.toDataSource("at " + afd.getStartOffset()),
                    shadowOf(players.get(0)).getDataSource());
        }
    }

    @Test
    public void newMusicOrAReleaseStopsTheMusicBefore() {
        playMusic();
        playMusic();
        shadowOf(Looper.getMainLooper()).idle();
        // By the time the second player is playing, the first has been released; release() then
        // ends the current one.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertTrue(players.get(1).isPlaying());

        audioPlayer.release();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
    }

    @Test
    public void aSoundOfAnotherPackageIsNotTakenForALoadedOne() {
        Resources other = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration());
        audioPlayer.loadSound(res, R.raw.s01_a);
        // The id is chosen so the sums match: with res hash 100, id 5 and other hash 30, the
        // passed id is 75 and 30 + 75 = 105 = 100 + 5. The sound must still not be taken for the
        // loaded one.
        audioPlayer.playSound(other, res.hashCode() + R.raw.s01_a - other.hashCode());
        List<?> played = App.playedSounds(audioPlayer);
        assertTrue(played.isEmpty());

        // played is the shadow's live list, so it now shows the single play made with the right
        // resources and id.
        audioPlayer.playSound(res, R.raw.s01_a);
        assertEquals(1, played.size());
    }
}
