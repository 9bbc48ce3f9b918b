// Stand-in for com.google.android.libraries.places.api.Places (the Places SDK is not served).
package com.google.android.libraries.places.api;

import android.content.Context;

/** Set up once with the API key before places are searched. */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String key) {
        // Only stores the key; the real initialize also sets up the SDK's client.
        apiKey = key;
    }
}
