/*
 * Stand-in for the consent SDK's consent information; no consent service is reached. The status
 * is kept in the app's SharedPreferences: required until the form has been shown once, then
 * obtained. Callbacks are posted to the main looper, never called inline.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    public @interface ConsentStatus {
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    static final String STATUS_KEY = "consent_status";

    private final SharedPreferences preferences;

    ConsentInformation(Context context) {
        preferences = preferences(context);
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences",
                Context.MODE_PRIVATE);
    }

    // The status kept on the device is the whole answer, so the update always succeeds.
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess,
            OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    // Whether a consent form is available: the stand-in always has its form.
    public boolean isConsentFormAvailable() {
        return true;
    }

    public int getConsentStatus() {
        // Defaults to REQUIRED here; the SDK reports UNKNOWN until an update has run.
        return preferences.getInt(STATUS_KEY, ConsentStatus.REQUIRED);
    }
}
