/*
 * Plays one looping sound chosen by the tag passed from the start screen, with an optional sleep
 * timer that counts down on screen and then fades the sound out. setupPlayer maps the passed title
 * to a big image and a raw sound and prepares a MediaPlayer on the alarm stream. Tapping play
 * opens a dialog of timer lengths, starts playback and, for a finite timer, posts timerRunnable on
 * the handler. timerRunnable updates the countdown once a second, then lowers the player volume in
 * steps until it stops playback. stopPlayback undoes the playing state, and onStop also releases
 * the player, so onClick prepares a new one when needed.
 */
package com.bralevia.sleepbabysleep;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

public class SoundPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Current fade level in alarm-stream volume units, lowered by 0.25 per fade step and divided
     * by savedVolume to get the player volume.
     */
    private float    volume;
    /**
     * Alarm-stream volume read when the timer first runs out; -1 means not read yet, and it is
     * reset to -1 each time playback starts.
     */
    private int      savedVolume;
    private Button   playButton;
    private MediaPlayer mediaPlayer = null;
    private int      soundResId;
    private TextView timerTextView;
    private ImageView timerImageView;
    /**
     * Chosen timer length in seconds; 0 means play continuously, and no timer is posted.
     */
    private long     timerSeconds;
    /**
     * Uptime in milliseconds when the timer started; the remaining time is measured from it.
     */
    private long     startTime;
    private AdView   adView;

    /**
     * Created while the activity is constructed on the main thread, so timerRunnable runs there
     * and may update the views.
     */
    private final Handler handler = new Handler();

    private final Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {

            long millis = SystemClock.uptimeMillis();
            // Remaining milliseconds: with a 300 s timer and 1000 ms elapsed, 300000 - 1000 =
            // 299000 ms, shown as 04:59.
            long timeLeft = (timerSeconds * 1000) - (millis - startTime);

            if (timeLeft > 0) {

                //formatted time in hour:minute:seconds format
                String hms = DateUtils.formatElapsedTime(timeLeft / 1000);

                // The next tick is scheduled at this run's uptime plus 1000 ms, so the countdown
                // refreshes about once a second.
                timerTextView.setText(hms);

                // run again in one second
                handler.postAtTime(this, millis + 1000);

            } else {
                AudioManager audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

                // Read the current stream volume once
                if (savedVolume < 0) {
                    // Read only on the first expired run of a countdown. A muted alarm stream
                    // gives 0, so the first step takes volume to -0.25 and stops playback at once.
                    savedVolume = audioMgr.getStreamVolume(AudioManager.STREAM_ALARM);
                    volume = savedVolume;
                }

                // Reduce volume
                volume -= 0.25f;
                if (volume <= 0.0f) {
                    stopPlayback();
                    // The player volume is put back to full after stopping, so the next playback
                    // does not start faded.
                    mediaPlayer.setVolume(1.0f, 1.0f);
                } else {
                    // Do it gradually, so it's not noticeable
                    float vol = volume / savedVolume;
                    mediaPlayer.setVolume(vol, vol);
                    // Each step waits 2500 / savedVolume ms (at least 1), and there are about 4 ×
                    // savedVolume steps, so the fade lasts roughly 10 s at any stream volume. With
                    // savedVolume 7, each step is 357 ms and the player volume goes 6.75/7, 6.5/7
                    // and so on, stopping on the 28th step after about 9.6 s.
                    int delay = Math.max((int) ((250.f * 10.f) / savedVolume), 1);
                    handler.postAtTime(this, millis + delay);
                }
            }
        }
    };

    private void setupPlayer() {
        // Needs the launching intent to carry extras under the button key; the value is used both
        // as the displayed title and to pick the image and sound.
        Bundle extras = getIntent().getExtras();
        String playing_title = extras.getString(getString(R.string.BUTTON_PRESSED_KEY));

        Typeface bubblegumFont = Typeface.createFromAsset(getAssets() , "fonts/BubblegumSans-Regular.otf");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayUseLogoEnabled(true);

            // Set play button
            playButton = findViewById(R.id.buttonPlay);
            playButton.setTypeface(bubblegumFont);
            playButton.setOnClickListener(this);

            // Set Action bar title, using custom font
            SpannableString s = new SpannableString("  " + playing_title);
            s.setSpan(new FontSpan(this, "BubblegumSans-Regular.otf"),
                    0,
                    s. length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(s);
        }

        timerTextView = findViewById(R.id.timerTextView);
        timerImageView = findViewById(R.id.timerImageView);
        timerImageView.setVisibility(View.INVISIBLE);
        timerTextView.setVisibility(View.INVISIBLE);

        // Set big image
        ImageView bigImage = findViewById(R.id.playerBigImage);
        int image_resource;

        // Each title is compared with an id string; any unmatched value, including the womb id,
        // falls to the last branch.
        if (playing_title.equals(getString(R.string.clothes_dryer_id))) {
            image_resource = R.drawable.big_clothes_dryer;
            soundResId = R.raw.clothes_dryer;
        } else if (playing_title.equals(getString(R.string.electric_fan_id))) {
            image_resource = R.drawable.big_electric_fan;
            soundResId = R.raw.electric_fan;
        } else if (playing_title.equals(getString(R.string.hair_dryer_id))) {
            image_resource = R.drawable.big_hair_dryer;
            soundResId = R.raw.hair_dryer;
        } else if (playing_title.equals(getString(R.string.running_water_id))) {
            image_resource = R.drawable.big_faucet;
            soundResId = R.raw.running_water;
        } else if (playing_title.equals(getString(R.string.vacuum_cleaner_id))) {
            image_resource = R.drawable.big_vacuum_cleaner;
            soundResId = R.raw.vacuum_cleaner;
        } else {
            image_resource = R.drawable.big_womb;
            soundResId = R.raw.womb_sounds;
        }
        bigImage.setImageResource(image_resource);

        preparePlayer(soundResId);
    }

    /**
     * Replaces mediaPlayer with a new, prepared player. If setting the source or preparing throws,
     * the error is logged to Crashlytics and the method returns early. mediaPlayer is then
     * non-null, but looping and volume are not set.
     */
    private void preparePlayer(int id) {
        // get Crashlytics instance
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

        // Playback reads from a slice of the packaged resource file, so the offset and length must
        // be passed along with the descriptor. The player keeps its own copy, so the descriptor is
        // closed when the try ends, whether or not preparing succeeds.
        AssetFileDescriptor afd = getResources().openRawResourceFd(id);

        mediaPlayer = new MediaPlayer();

        try (afd) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The alarm stream is the one whose volume the fade reads and the volume keys control
            // on this screen.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mediaPlayer.prepare();
        } catch (IllegalStateException | IOException e) {
            crashlytics.log(e.toString());
            return;
        }

        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(1f, 1f);
    }

    /**
     * The player and views are null-checked because this is also reached from onStop and from an
     * ad click, when the player may already be released. Pausing keeps the playback position, and
     * removing the callbacks ends any countdown or fade in progress.
     */
    private void stopPlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        if (playButton != null)
            playButton.setText(R.string.play_string);
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }
        if (timerImageView != null)
            timerImageView.setVisibility(View.INVISIBLE);
        if (timerTextView != null)
            timerTextView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // mediaPlayer is null after onStop released it, so a tap on return prepares it again.
        if (mediaPlayer == null)
            preparePlayer(soundResId);

        // A tap while playing stops at once; otherwise the dialog picks a timer, and playback
        // starts in its item callback.
        if (mediaPlayer.isPlaying()) {
            stopPlayback();
        } else {
            // Show timer dialog
            final CharSequence[] timerNames = {getString(R.string.timer_continuous),
                    getString(R.string.timer_5_minutes),
                    getString(R.string.timer_15_minutes),
                    getString(R.string.timer_30_minutes),
                    getString(R.string.timer_1_hour),
                    getString(R.string.timer_2_hours)};
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            // Seconds for each entry of timerNames, matched by position: 0 for continuous, then
            // 300, 900, 1800, 3600 and 7200.
            final long timerValues[] = {0, 5 * 60, 15 * 60, 30 * 60, 60 * 60, 2 * 60 * 60};

            b.setItems(timerNames, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Checked again because the activity can be stopped, releasing the
                            // player, while the dialog is open.
                            if (mediaPlayer == null)
                                preparePlayer(soundResId);
                            timerSeconds = timerValues[which];
                            playButton.setText(R.string.stop_string);
                            setVolumeControlStream(AudioManager.STREAM_ALARM);
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                            savedVolume = -1; /* Read the stream volume again when the timer runs out */
                            mediaPlayer.start();

                            if (timerSeconds > 0) {
                                startTime = SystemClock.uptimeMillis();
                                // Any earlier countdown is removed so only one runnable is
                                // pending; the first tick comes 100 ms later.
                                handler.removeCallbacks(timerRunnable);
                                handler.postDelayed(timerRunnable, 100);
                                timerImageView.setVisibility(View.VISIBLE);
                                timerTextView.setVisibility(View.VISIBLE);
                            } else {
                                timerImageView.setVisibility(View.INVISIBLE);
                                timerTextView.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
            );
            AlertDialog alert = b.create();
            alert.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // Keep the screen on while it shows
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Volume keys change the alarm stream on this screen, the same stream the player uses and
        // the fade reads.
        setVolumeControlStream(AudioManager.STREAM_ALARM);
        setContentView(R.layout.soundplayer);

        adView = findViewById(R.id.banner_adview);
        if (adView == null)
            adView = findViewById(R.id.leaderboard_adview);
        if (adView != null) {
            // The ad view is made visible only once an ad has loaded, and clicking an ad stops
            // playback.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    if (adView != null) {
                        adView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAdClicked() {
                    stopPlayback();
                }
            });

            // Create an ad request to load an ad.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }

        // Runs after setContentView because it looks up views in the soundplayer layout.
        setupPlayer();
    }

    /** Called when the activity is about to be destroyed. */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // When shouldUpRecreateTask reports that the parent must be recreated, a new back
                // stack is built through it. Otherwise this activity navigates up to the parent in
                // its own task.
                Intent upIntent = NavUtils.getParentActivityIntent(this);
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    TaskStackBuilder.create(this)
                            .addNextIntentWithParentStack(upIntent)
                            .startActivities();
                } else {
                    NavUtils.navigateUpTo(this, upIntent);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /** Called when the activity is no longer visible */
    @Override
    protected void onStop() {
        super.onStop();

        if (adView != null) {
            adView.pause();
        }

        // Playback stops whenever the screen is no longer visible. The player is then released and
        // set to null, so onClick and the dialog callback prepare a new one.
        stopPlayback();

        // Release the player
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
