// Stand-in for com.twitter.sdk.android.core.TwitterCore (twitter-core is not served).
package com.twitter.sdk.android.core;

/** The Twitter kit: it holds the signed-in session. */
public class TwitterCore {
    private static TwitterCore instance;

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    private TwitterCore() {
    }

    public static synchronized TwitterCore getInstance() {
        // Made on first use, while the library requires Twitter.initialize to have run first.
        if (instance == null) {
            instance = new TwitterCore();
        }
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
