/*
 * Robolectric checks of the home screen, each building SleepBabySleepActivity and reading its
 * window, action bar, buttons and started intents. The consent test builds the activity with
 * create() alone and drains the main looper itself, because the consent and ad stubs post their
 * callbacks there.
 */
package com.bralevia.sleepbabysleep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.WindowManager;

import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.UserMessagingPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SleepBabySleepActivityTest {

    /**
     * The six sound buttons, each of which the first test expects to have the activity itself as
     * click listener.
     */
    private static final int[] SOUND_BUTTONS = {R.id.hairDryerButton, R.id.clothesDryerButton,
            R.id.electricalFanButton, R.id.faucetButton, R.id.vacuumCleanerButton, R.id.wombButton};

    @Test
    public void homeStartsWithItsTitleAndSixListeningButtons() {
        SleepBabySleepActivity activity = Robolectric.setupActivity(SleepBabySleepActivity.class);

        int flags = activity.getWindow().getAttributes().flags;
        // A nonzero masked value means the window keeps the screen on.
        assertNotEquals(0, flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Spanned title = (Spanned) activity.getSupportActionBar().getTitle();
        // The title is expected with two leading spaces, and its one FontSpan must run from 0 to
        // the full length, spaces included.
        assertEquals("  Sleep Baby Sleep", title.toString());
        FontSpan[] spans = title.getSpans(0, title.length(), FontSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, title.getSpanStart(spans[0]));
        assertEquals(title.length(), title.getSpanEnd(spans[0]));
        for (int id : SOUND_BUTTONS)
            assertSame(activity, shadowOf(activity.<View>findViewById(id)).getOnClickListener());
    }

    @Test
    public void consentFormComesBeforeTheBannerAdIsRequested() {
        // Only create() runs and the looper is not drained, so every posted consent and ad
        // callback is still waiting.
        SleepBabySleepActivity activity =
                Robolectric.buildActivity(SleepBabySleepActivity.class).create().get();
        AdView banner = activity.findViewById(R.id.banner_adview);
        assertEquals(ConsentStatus.REQUIRED,
                UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
        // The banner stub is a TextView that gets the text Ad only when a load runs, so empty text
        // means no ad was requested.
        assertEquals("", banner.getText().toString());

        // Draining runs the posted chain; afterwards consent must read OBTAINED and the banner
        // must have loaded.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(ConsentStatus.OBTAINED,
                UserMessagingPlatform.getConsentInformation(activity).getConsentStatus());
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void soundButtonOpensThePlayerWithItsTag() {
        SleepBabySleepActivity activity = Robolectric.setupActivity(SleepBabySleepActivity.class);

        View faucet = activity.findViewById(R.id.faucetButton);
        faucet.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SoundPlayerActivity.class.getName(), started.getComponent().getClassName());
        // The extra under the BUTTON_PRESSED_KEY string carries the button's sound title, Running
        // Water for the faucet.
        assertEquals("Running Water", started.getStringExtra(activity.getString(R.string.BUTTON_PRESSED_KEY)));
    }
}
