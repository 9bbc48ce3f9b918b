// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (ExoPlayer is not served).
package com.google.android.exoplayer2.upstream;

import android.content.Context;

/** Says how media bytes are read: with this context and HTTP user agent. */
public final class DefaultDataSourceFactory {
    private final Context context;
    private final String userAgent;

    /**
     * Implements no DataSource.Factory and makes no sources, unlike ExoPlayer's.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
