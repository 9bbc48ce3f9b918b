// Stand-in for com.twitter.sdk.android.core.SessionManager (twitter-core is not served).
package com.twitter.sdk.android.core;

/** Holds the signed-in session. */
public class SessionManager<T> {
    /**
     * Kept in memory only, unlike the library, which persists sessions across restarts.
     */
    private T activeSession;

    public synchronized T getActiveSession() {
        return activeSession;
    }

    public synchronized void setActiveSession(T session) {
        activeSession = session;
    }

    public synchronized void clearActiveSession() {
        activeSession = null;
    }
}
