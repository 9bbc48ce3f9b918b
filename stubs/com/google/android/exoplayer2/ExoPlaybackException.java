// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer is not served).
package com.google.android.exoplayer2;

/** A playback error reported to Player.EventListener.onPlayerError. */
public final class ExoPlaybackException extends Exception {
    /**
     * Only a message, unlike ExoPlayer's, which has a type.
     */
    public ExoPlaybackException(String message) {
        super(message);
    }
}
