// Stand-in for com.shantanudeshmukh.linkedinsdk.LinkedInBuilder of the LinkedIn sign-in library (not served).
package com.shantanudeshmukh.linkedinsdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the LinkedIn sign-in for a result. There is no LinkedIn service here: the result comes
 * back to the activity as the one who answers the intent gives it, with the signed-in
 * LinkedInUser in the "social_login" extra.
 */
public class LinkedInBuilder {
    public static final String ACTION_SIGN_IN = "com.shantanudeshmukh.linkedinsdk.SIGN_IN";

    private final Activity activity;

    private LinkedInBuilder(Activity activity) {
        this.activity = activity;
    }

    public static LinkedInBuilder getInstance(Activity activity) {
        return new LinkedInBuilder(activity);
    }

    public void authenticate(int requestCode) {
        // Fires a bare action intent, while the library opens its own sign-in activity.
        activity.startActivityForResult(new Intent(ACTION_SIGN_IN), requestCode);
    }
}
