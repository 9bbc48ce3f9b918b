// Stand-in for com.twitter.sdk.android.core.Result (twitter-core is not served).
package com.twitter.sdk.android.core;

/** The value a successful Twitter call gives. */
public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
