// Stand-in for com.google.android.exoplayer2.Player (ExoPlayer is not served).
package com.google.android.exoplayer2;

/** A media player: its playback states, repeat modes, listener and audio controls. */
public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    int REPEAT_MODE_OFF = 0;
    int REPEAT_MODE_ONE = 1;
    int REPEAT_MODE_ALL = 2;

    /** Told of state changes and errors; every method does nothing unless overridden. */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onPlayerError(ExoPlaybackException error) {
        }
    }

    /** The player's audio output. */
    interface AudioComponent {
        void setVolume(float audioVolume);

        float getVolume();
    }

    void addListener(EventListener listener);

    void removeListener(EventListener listener);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void seekTo(long positionMs);

    void seekTo(int windowIndex, long positionMs);

    void stop();

    void release();

    AudioComponent getAudioComponent();
}
