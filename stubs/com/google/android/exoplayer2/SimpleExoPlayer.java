// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer is not served).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * A player that decodes and draws nothing. It keeps what it is given (the source, the position,
 * playWhenReady, the repeat mode and the volume). Once prepared it reports, on the main thread,
 * buffering and then ready, where it stays until it is stopped (idle) or released; it counts as
 * playing while it is ready and playWhenReady is set.
 */
public class SimpleExoPlayer implements Player, Player.AudioComponent {
    /** Builds a player. */
    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> mListeners = new ArrayList<>();
    private boolean mPlayWhenReady = false;
    private int mRepeatMode = REPEAT_MODE_OFF;
    private int mWindowIndex = 0;
    private long mPositionMs = 0;
    private float mVolume = 1f;
    private int mState = STATE_IDLE;
    private MediaSource mMediaSource;
    private boolean mReleased = false;

    private SimpleExoPlayer(Context context) {
    }

    @Override
    public void addListener(EventListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (mPlayWhenReady != playWhenReady) {
            boolean wasPlaying = isPlaying();
            mPlayWhenReady = playWhenReady;
            if (mState != STATE_IDLE) {
                report(mState, wasPlaying);
            }
        }
    }

    private boolean isPlaying() {
        return mState == STATE_READY && mPlayWhenReady;
    }

    @Override
    public boolean getPlayWhenReady() {
        return mPlayWhenReady;
    }

    @Override
    public void setRepeatMode(int repeatMode) {
        // The repeat mode is only stored. The player never reaches STATE_ENDED, so nothing
        // repeats, unlike ExoPlayer, which loops by it.
        mRepeatMode = repeatMode;
    }

    @Override
    public int getRepeatMode() {
        return mRepeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        // The position is only stored and never advances, unlike ExoPlayer, which plays on from
        // it.
        mPositionMs = positionMs;
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        mWindowIndex = windowIndex;
        mPositionMs = positionMs;
    }

    /** Takes the source and reports buffering, then ready. */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        // resetState is ignored; ExoPlayer uses it to drop the old timeline and manifest.
        mMediaSource = mediaSource;
        if (resetPosition) {
            mWindowIndex = 0;
            mPositionMs = 0;
        }
        setState(STATE_BUFFERING);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Ready is reached whatever the source, so onPlayerError is never called, where
                // ExoPlayer reports load and decode failures.
                setState(STATE_READY);
            }
        });
    }

    private void setState(final int state) {
        if (mReleased) {
            return;
        }
        boolean wasPlaying = isPlaying();
        mState = state;
        report(state, wasPlaying);
    }

    private void report(final int state, final boolean wasPlaying) {
        final boolean playWhenReady = mPlayWhenReady;
        final boolean playing = isPlaying();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mReleased) {
                    return;
                }
                for (EventListener listener : new ArrayList<>(mListeners)) {
                    listener.onPlayerStateChanged(playWhenReady, state);
                    if (playing != wasPlaying) {
                        listener.onIsPlayingChanged(playing);
                    }
                }
            }
        });
    }

    /** Drops the source and goes idle; prepare starts it again. */
    @Override
    public void stop() {
        mHandler.removeCallbacksAndMessages(null);
        mMediaSource = null;
        setState(STATE_IDLE);
    }

    /** Stops the player; it reports nothing more. */
    @Override
    public void release() {
        mReleased = true;
        mState = STATE_IDLE;
        mMediaSource = null;
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public AudioComponent getAudioComponent() {
        return this;
    }

    @Override
    public void setVolume(float audioVolume) {
        mVolume = audioVolume;
    }

    @Override
    public float getVolume() {
        return mVolume;
    }
}
