/*
 * Stand-in for the ad SDK's banner view; no ad service is reached. A load shows a plain
 * placeholder banner and tells the listener onAdLoaded(), as a loaded ad; a tap tells it
 * onAdClicked().
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in this stub, unlike the ad SDK's AdView, which is a ViewGroup.
 */
public class AdView extends TextView {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // The banner loads on the main looper, after the caller has returned, as a served one would.
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            setText("Ad");
            if (adListener != null)
                adListener.onAdLoaded();
        });
    }

    @Override
    public boolean performClick() {
        if (adListener != null)
            adListener.onAdClicked();
        return super.performClick();
    }

    // Nothing more reaches the listener.
    public void destroy() {
        adListener = null;
    }

    // The placeholder never refreshes, so there is nothing to hold or restart.
    public void pause() {
    }

    public void resume() {
    }
}
