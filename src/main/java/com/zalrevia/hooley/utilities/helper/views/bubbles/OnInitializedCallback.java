/*
 * A single no-argument callback that BubblesManager.initialize invokes.
 */
package com.zalrevia.hooley.utilities.helper.views.bubbles;

/**
 * Called once by BubblesManager.initialize, when bubbles can be added.
 */
public interface OnInitializedCallback {
    void onInitialized();
}
