/* Stand-in for the crash reporting SDK; no report is sent, its log lines go to the device log. */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    // Writes a line to the crash log.
    public void log(String message) {
        Log.e("FirebaseCrashlytics", message);
    }
}
