// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer is not served).
package com.google.android.exoplayer2.source;

/** A source of media for a player. */
public interface MediaSource {
}
