/*
 * Stand-in for the ad SDK's banner listener: onAdLoaded() when an ad has loaded, onAdClicked()
 * when it is tapped.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
