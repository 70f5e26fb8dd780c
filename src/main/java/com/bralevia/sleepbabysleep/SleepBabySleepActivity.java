/*
 * Shows the start screen: six sound buttons, a custom-font title and a banner ad, and opens the
 * player activity for whichever button is tapped. onCreate starts an asynchronous consent request,
 * then finds the ad view and wires the buttons. The consent callbacks either show the consent form
 * or request ads. The form is shown again after each dismissal until the status is no longer
 * REQUIRED, and only then are ads requested. The ad view is destroyed along with the activity.
 */
package com.bralevia.sleepbabysleep;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.ConsentStatus;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The activity is the click listener for all six sound buttons, so onClick tells them apart only
 * by each view's tag.
 */
public class SleepBabySleepActivity extends AppCompatActivity  implements View.OnClickListener {

    private AdView bannerAdView  = null;
    /**
     * Set by loadConsentInfo and read again by showConsentForm to check the status after the form
     * loads, so loadConsentInfo must run first.
     */
    private ConsentInformation   consentInformation = null;
    private ConsentForm    consentForm = null;

    private void loadConsentInfo() {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // On success the form is shown if one is available; otherwise ads are requested straight
        // away. On failure only a debug log line is written, and no ads are requested from here.
        consentInformation.requestConsentInfoUpdate(this, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        if (consentInformation.isConsentFormAvailable())
                            showConsentForm();
                        else
                            loadAds();
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        Log.d("xxx", "onConsentInfoUpdateFailure: " + formError);
                    }
                });
    }

    /**
     * The layout may hold either a banner or a leaderboard ad view; the banner id is tried first,
     * and the field stays null if neither exists.
     */
    private void findAdView() {
        bannerAdView = findViewById(R.id.banner_adview);
        if (bannerAdView == null)
            bannerAdView = findViewById(R.id.leaderboard_adview);
    }

    /**
     * loadAd is called right after initialize without waiting for its completion callback, which
     * is left empty. bannerAdView is dereferenced here, so findAdView must have set it before a
     * consent callback reaches this method.
     */
    private void loadAds() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // Create an ad request to load an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
    }

    private void setupViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayUseLogoEnabled(true);
            // Two spaces go before the title, and the font span covers the whole string, spaces
            // included: a 10-character title gives a 12-character string spanned from 0 to 12.
            SpannableString s = new SpannableString("  " + getString(R.string.main_title_string));
            s.setSpan(new FontSpan(this, "BubblegumSans-Regular.otf"),
                    0,
                    s. length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBar.setTitle(s);
        }
        ImageButton hairDryer      = findViewById(R.id.hairDryerButton);
        ImageButton clothesDryer   = findViewById(R.id.clothesDryerButton);
        ImageButton electricFan    = findViewById(R.id.electricalFanButton);
        ImageButton runningWater   = findViewById(R.id.faucetButton);
        ImageButton vacuumCleaner  = findViewById(R.id.vacuumCleanerButton);
        ImageButton womb           = findViewById(R.id.wombButton);

        // Each button needs a tag in the layout, because onClick reads it.
        hairDryer.setOnClickListener(this);
        clothesDryer.setOnClickListener(this);
        electricFan.setOnClickListener(this);
        runningWater.setOnClickListener(this);
        vacuumCleaner.setOnClickListener(this);
        womb.setOnClickListener(this);
    }

    /**
     * Loads a fresh form on every call. If consent is still REQUIRED, the form is shown and, once
     * dismissed, this method runs again to reload it and re-check the status. Any other status
     * leads to loadAds. A load failure is ignored, so in that case no ads are requested.
     */
    void showConsentForm() {
        UserMessagingPlatform.loadConsentForm( this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {

                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        SleepBabySleepActivity.this.consentForm = consentForm;
                        if (consentInformation.getConsentStatus() == ConsentStatus.REQUIRED)
                            consentForm.show(SleepBabySleepActivity.this,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(FormError formError) {
                                            showConsentForm();
                                        }
                                    });
                        else
                            loadAds();
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {}
                }
        );
    }


    // Go to player activity, passing data on the button clicked
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, SoundPlayerActivity.class);

        Bundle bundle = new Bundle();
        // The tag text becomes both the title and the selector read by
        // SoundPlayerActivity.setupPlayer. That method compares it with the id strings and falls
        // back to the womb sound for any other value; a view with no tag throws here.
        bundle.putString(getString(R.string.BUTTON_PRESSED_KEY), v.getTag().toString());
        intent.putExtras(bundle);

        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep the screen on while it shows
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.main);

        // Only starts the consent request; its callbacks may later call loadAds, which uses the ad
        // view found on the next line.
        loadConsentInfo();
        findAdView();
        setupViews();
    }


    @Override
    protected void onDestroy() {
        // bannerAdView is null when the layout has neither ad view id, hence the check; it is
        // destroyed before the superclass teardown.
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }
}
