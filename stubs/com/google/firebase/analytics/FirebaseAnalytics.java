package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for Firebase Analytics, a service that is not rebuilt here: events are logged to
 * nowhere.
 */
public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    /**
     * Returns the one instance of the process.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Accepts an event; it is sent nowhere.
     */
    public void logEvent(String name, Bundle params) {
    }
}
