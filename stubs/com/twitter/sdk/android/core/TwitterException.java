// Stand-in for com.twitter.sdk.android.core.TwitterException (twitter-core is not served).
package com.twitter.sdk.android.core;

/** Why a Twitter call failed. */
public class TwitterException extends RuntimeException {
    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
