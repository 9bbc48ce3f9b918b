// Stand-in for com.facebook.FacebookSdk of the Facebook SDK (facebook-core is replaced here: its sign-in needs Facebook's servers).
package com.facebook;

import android.content.Context;

/**
 * The SDK's settings. The real SDK starts itself with the application through a content provider
 * of its own; here getApplicationContext gives the application all the same, before or after
 * sdkInitialize.
 */
public final class FacebookSdk {
    /** The first request code of the SDK's activity results, as the real SDK counts them. */
    private static final int REQUEST_CODE_OFFSET = 0xface;
    private static final int REQUEST_CODE_COUNT = 100;

    private static volatile boolean initialized;
    private static volatile String applicationId;
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        // Only the context is kept; the SDK also reads the application id from the manifest
        // meta-data here.
        applicationContext = context.getApplicationContext();
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static Context getApplicationContext() {
        Context context = applicationContext;
        if (context != null) {
            return context;
        }
        try {
            // the application this process runs, as the SDK's start-up provider would have been given it
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new FacebookException("The application is not running: " + e);
        }
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= REQUEST_CODE_OFFSET && requestCode < REQUEST_CODE_OFFSET + REQUEST_CODE_COUNT;
    }
}
