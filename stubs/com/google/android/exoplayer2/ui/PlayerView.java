// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer is not served).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

/**
 * The view a player shows its video in. It holds the player and draws nothing; a tap shows its
 * (undrawn) playback controls, the next tap hides them.
 */
public class PlayerView extends FrameLayout {
    private Player player;
    private boolean controllerVisible = false;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(Player player) {
        // Only stored, with no main-thread check, unlike ExoPlayer's PlayerView, which asserts it
        // and attaches views.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isControllerVisible() {
        return controllerVisible;
    }

    @Override
    public boolean performClick() {
        controllerVisible = !controllerVisible;
        return super.performClick();
    }
}
