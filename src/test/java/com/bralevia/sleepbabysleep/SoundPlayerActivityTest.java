/*
 * Robolectric checks of the player screen, each starting SoundPlayerActivity with a sound title in
 * its intent and watching the shadow MediaPlayer it creates. setUp makes every data source valid,
 * an hour long and prepared at once, and collects each created player, so player() is always the
 * newest one. Timed tests press Play, pick an item from the latest dialog and advance the main
 * looper's clock with idleFor to drive the countdown and fade.
 */
package com.bralevia.sleepbabysleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerActivityTest {

    /**
     * A new list per test, since JUnit makes a fresh instance for each, so its size counts only
     * this test's players.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Shadow of the main looper, used to advance the clock so posted countdown and fade steps run.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        // The host's part: media info for every data source, raw sounds told apart by offset.
        // The shadow player spins when a looping sound ends, so each lasts longer than any test.
        DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
        // MediaInfo(3_600_000, 0) gives every source a duration of one hour and no preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        // Records every player created, including the new one made after a stop and restart.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    /**
     * setup() takes the activity through create, start and resume, so the player is already made
     * when this returns.
     */
    private ActivityController<SoundPlayerActivity> start(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoundPlayerActivity.class);
        intent.putExtra(RuntimeEnvironment.getApplication().getString(R.string.BUTTON_PRESSED_KEY), title);
        return Robolectric.buildActivity(SoundPlayerActivity.class, intent).setup();
    }

    /**
     * With the transform from setUp this source is keyed by the resource's start offset, so equals
     * tells which raw sound the player was given.
     */
    private static DataSource raw(int id) {
        AssetFileDescriptor afd = RuntimeEnvironment.getApplication().getResources().openRawResourceFd(id);
        return DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    /**
     * The most recently created player; it throws if none has been created yet.
     */
    private MediaPlayer player() {
        return players.get(players.size() - 1);
    }

    /**
     * Index 0 is continuous play and 1 is the 5 minutes item, as the tests below use them.
     */
    private static void pressPlayAndChoose(SoundPlayerActivity activity, int choice) {
        activity.findViewById(R.id.buttonPlay).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(choice);
    }

    private static String text(SoundPlayerActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(SoundPlayerActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void playerOpensWithTheChosenSoundAndImage() {
        SoundPlayerActivity activity = start("Hair Dryer").get();

        ActionBar actionBar = activity.getSupportActionBar();
        // The title is expected with the same two leading spaces as the home screen's.
        assertEquals("  Hair Dryer", actionBar.getTitle().toString());
        assertNotEquals(0, actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        ImageView bigImage = activity.findViewById(R.id.playerBigImage);
        assertEquals(R.drawable.big_hair_dryer, shadowOf(bigImage.getDrawable()).getCreatedFromResId());
        assertEquals(raw(R.raw.hair_dryer), shadowOf(player()).getDataSource());
        // Expected prepared and looping at full volume but not playing, since Play has not been
        // pressed.
        assertEquals(State.PREPARED, shadowOf(player()).getState());
        assertTrue(player().isLooping());
        assertEquals(1f, shadowOf(player()).getLeftVolume(), 0f);
        assertEquals(View.INVISIBLE, visibility(activity, R.id.timerTextView));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.timerImageView));
        assertEquals(View.VISIBLE, visibility(activity, R.id.banner_adview));
    }

    @Test
    public void unknownTitleGetsTheWombSoundAndImage() {
        // Rain matches no button, so the player is expected to fall back to the womb sound and
        // image.
        SoundPlayerActivity activity = start("Rain").get();

        ImageView bigImage = activity.findViewById(R.id.playerBigImage);
        assertEquals(R.drawable.big_womb, shadowOf(bigImage.getDrawable()).getCreatedFromResId());
        assertEquals(raw(R.raw.womb_sounds), shadowOf(player()).getDataSource());
    }

    @Test
    public void timedChoiceStartsPlaybackWithTheCountdown() {
        SoundPlayerActivity activity = start("Electric Fan").get();

        activity.findViewById(R.id.buttonPlay).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        // Six choices are expected, the second being 5 minutes.
        assertEquals(6, items.length);
        assertEquals("5 minutes", items[1].toString());
        shadowOf(dialog).clickOnItem(1);

        assertTrue(player().isPlaying());
        assertEquals("Stop", text(activity, R.id.buttonPlay));
        assertEquals(View.VISIBLE, visibility(activity, R.id.timerTextView));
        assertEquals(View.VISIBLE, visibility(activity, R.id.timerImageView));
    }

    @Test
    public void continuousPlayKeepsTheCountdownHidden() {
        SoundPlayerActivity activity = start("Electric Fan").get();

        pressPlayAndChoose(activity, 0);

        assertTrue(player().isPlaying());
        assertEquals("Stop", text(activity, R.id.buttonPlay));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.timerTextView));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.timerImageView));
    }

    @Test
    public void countdownRunsDownThenFadesOutAndPauses() {
        AudioManager audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager.class);
        // Set before the activity is built, so the alarm stream already reads 4 while it runs.
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, 4, 0);
        SoundPlayerActivity activity = start("Vacuum Cleaner").get();
        pressPlayAndChoose(activity, 1);

        looper.idleFor(Duration.ofMillis(100));
        // 100 ms after choosing 5 minutes the countdown already shows one second gone.
        assertEquals("04:59", text(activity, R.id.timerTextView));
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals("04:58", text(activity, R.id.timerTextView));

        // At zero the volume falls by a quarter of the stream's 4 every 625 ms.
        looper.idleFor(Duration.ofSeconds(299));
        // Now 300.1 s have passed, 100 ms past zero; the expected volume has dropped by 0.0625 and
        // drops another 0.0625 after 625 ms.
        assertTrue(player().isPlaying());
        assertEquals(0.9375f, shadowOf(player()).getLeftVolume(), 0f);
        looper.idleFor(Duration.ofMillis(625));
        assertEquals(0.875f, shadowOf(player()).getLeftVolume(), 0f);

        // Nine more seconds put the clock 9.725 s past zero, by which time the player is expected
        // paused, back at volume 1, with Play shown and the timer hidden.
        looper.idleFor(Duration.ofSeconds(9));
        assertFalse(player().isPlaying());
        assertEquals(State.PAUSED, shadowOf(player()).getState());
        assertEquals(1f, shadowOf(player()).getLeftVolume(), 0f);
        assertEquals("Play", text(activity, R.id.buttonPlay));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.timerTextView));
    }

    @Test
    public void stopPausesAndCancelsTheCountdown() {
        SoundPlayerActivity activity = start("Clothes Dryer").get();
        pressPlayAndChoose(activity, 1);
        looper.idleFor(Duration.ofMillis(100));

        activity.findViewById(R.id.buttonPlay).performClick();
        // Five seconds after Stop the text still reads 04:59, which shows the countdown stopped
        // ticking rather than only being hidden.
        looper.idleFor(Duration.ofSeconds(5));

        assertEquals(State.PAUSED, shadowOf(player()).getState());
        assertEquals("Play", text(activity, R.id.buttonPlay));
        assertEquals("04:59", text(activity, R.id.timerTextView));
        assertEquals(View.INVISIBLE, visibility(activity, R.id.timerTextView));
    }

    @Test
    public void playerIsReleasedOnStopAndPreparedAgainForPlay() {
        ActivityController<SoundPlayerActivity> controller = start("Running Water");
        SoundPlayerActivity activity = controller.get();
        MediaPlayer first = player();

        // Pausing and stopping the activity is expected to release the first player, leaving its
        // shadow in END.
        controller.pause().stop();
        assertEquals(State.END, shadowOf(first).getState());
        controller.restart().start().resume();

        pressPlayAndChoose(activity, 0);
        // Play after the restart must create a second player with the same sound.
        assertEquals(2, players.size());
        assertEquals(raw(R.raw.running_water), shadowOf(player()).getDataSource());
        assertTrue(player().isPlaying());

        // Runs the posted consent and ad callbacks so the banner's listener is set before it is
        // tapped.
        looper.idle();
        // The AdView stub calls onAdClicked on a tap, which is expected to pause playback.
        activity.findViewById(R.id.banner_adview).performClick();
        assertFalse(player().isPlaying());
        assertEquals("Play", text(activity, R.id.buttonPlay));
    }

    // The host's part: the system side takes navigateUpTo and Robolectric's does nothing with it,
    // so this one keeps the intent that the activity asked to go up to.
    @Implements(Activity.class)
    public static class ShadowUpActivity extends ShadowActivity {
        /**
         * Static so the test can read it through the class after the activity calls navigateUpTo;
         * it keeps the last intent passed.
         */
        static Intent upIntent;

        @Implementation
        protected boolean navigateUpTo(Intent upIntent) {
            ShadowUpActivity.upIntent = upIntent;
            // True reports the navigation as done.
            return true;
        }
    }

    @Test
    @Config(shadows = ShadowUpActivity.class)
    public void upGoesBackToTheHomeScreen() {
        SoundPlayerActivity activity = start("Womb").get();

        // android.R.id.home is the item the action bar's up arrow sends.
        shadowOf(activity).clickMenuItem(android.R.id.home);

        assertEquals(SleepBabySleepActivity.class.getName(),
                ShadowUpActivity.upIntent.getComponent().getClassName());
    }

    @Test
    public void soundThatFailsToPrepareIsLoggedAndTheScreenStays() throws IOException {
        // Preparing the womb source now throws this IOException.
        ShadowMediaPlayer.addException(raw(R.raw.womb_sounds), new IOException("unreadable"));

        SoundPlayerActivity activity = start("Womb").get();

        // The Crashlytics stub writes to the device log under its own tag, so the first line there
        // is the message the activity logged.
        assertEquals("java.io.IOException: unreadable",
                ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
        assertFalse(activity.isFinishing());
        assertEquals("Play", text(activity, R.id.buttonPlay));
    }
}
