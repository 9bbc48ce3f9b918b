// Stand-in for com.twitter.sdk.android.core.Callback (twitter-core is not served).
package com.twitter.sdk.android.core;

/** Told, on the main thread, how a Twitter call ended. */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
