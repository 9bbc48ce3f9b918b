// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Firebase Analytics is not served).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Analytics for the app. There is no analytics service here, so logged events go nowhere. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * The context is not used here.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }
}
