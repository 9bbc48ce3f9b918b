// Stand-in for com.twitter.sdk.android.core.identity.TwitterAuthClient (twitter-core is not served).
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

/**
 * Twitter sign-in. There is no Twitter service here: authorize signs in the session that a test
 * or the start has handed to setSignInSession (it becomes the active session), and otherwise
 * reports the sign-in was cancelled. The answer comes on the main thread.
 */
public class TwitterAuthClient {
    private static TwitterSession signInSession;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TwitterAuthClient() {
    }

    /** The session the next sign-in reports; null makes sign-in report cancelled. */
    public static synchronized void setSignInSession(TwitterSession session) {
        signInSession = session;
    }

    /**
     * The activity is not used here, while the library starts the Twitter app or a web sign-in
     * from it and needs onActivityResult passed on.
     */
    public void authorize(Activity activity, final Callback<TwitterSession> callback) {
        final TwitterSession session;
        synchronized (TwitterAuthClient.class) {
            session = signInSession;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (session != null) {
                    TwitterCore.getInstance().getSessionManager().setActiveSession(session);
                    callback.success(new Result<>(session));
                } else {
                    callback.failure(new TwitterException("Twitter sign-in was cancelled"));
                }
            }
        });
    }

    /** Drops a sign-in whose answer has not come yet. */
    public void cancelAuthorize() {
        handler.removeCallbacksAndMessages(null);
    }

    /** The sign-in answers by itself, so there is no activity result to read. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
