/*
 * Stand-in for the ad SDK's banner view; no ad service is reached. A load shows a plain
 * placeholder banner and tells the listener h(), as a loaded ad; a tap tells it R0().
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import ads.AdListener;
import ads.AdRequest;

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
                adListener.h();
        });
    }

    @Override
    public boolean performClick() {
        if (adListener != null)
            adListener.R0();
        return super.performClick();
    }

    // Destroy: nothing more reaches the listener.
    public void a() {
        adListener = null;
    }

    // Pause and resume: the placeholder never refreshes, so there is nothing to hold or restart.
    public void c() {
    }

    public void d() {
    }
}
