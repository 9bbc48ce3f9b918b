// Stand-in for com.google.android.exoplayer2.source.ProgressiveMediaSource (ExoPlayer is not served).
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/** A media file read from its URI from start to end. */
public final class ProgressiveMediaSource implements MediaSource {
    /** Makes sources that read through the given data source factory. */
    public static final class Factory {
        private final DefaultDataSourceFactory dataSourceFactory;

        public Factory(DefaultDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public ProgressiveMediaSource createMediaSource(Uri uri) {
            // The URI is never read, whereas ExoPlayer's source loads its media through the data
            // source factory.
            return new ProgressiveMediaSource(uri);
        }
    }

    private final Uri uri;

    private ProgressiveMediaSource(Uri uri) {
        this.uri = uri;
    }
}
