/*
 * Places bubble views in windows of their own and keeps a list of those added, so they can be
 * taken down singly or all at once. addBubble initializes the window manager when needed, builds
 * window params at the given coordinates, hands them to the bubble through attach and adds the
 * window. The package-level trash methods let a bubble show the trash mark, test its own position
 * against it and hide it again. The window type and the context the window manager comes from both
 * follow whether overlays may be drawn at the moment they are read.
 */
package com.zalrevia.hooley.utilities.helper.views.bubbles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows bubbles in windows of their own: over other apps when the overlay permission is held,
 * else over the activity that built the manager. While a bubble is dragged a trash mark shows at
 * the bottom of the screen; a bubble let go over it is removed.
 */
public class BubblesManager {

    private final Context context;
    private final OnInitializedCallback initializedCallback;
    private final List<BubbleLayout> bubbles = new ArrayList<>();
    private WindowManager windowManager;
    private View trashView;
    private WindowManager.LayoutParams trashParams;

    private BubblesManager(Context context, OnInitializedCallback initializedCallback) {
        this.context = context;
        this.initializedCallback = initializedCallback;
    }

    public void initialize() {
        // Overlay windows are not tied to the activity, so their window manager comes from the
        // application context; a panel window needs the activity's, to sit over that activity's
        // window.
        windowManager = (WindowManager) windowContext().getSystemService(Context.WINDOW_SERVICE);
        if (initializedCallback != null) {
            initializedCallback.onInitialized();
        }
    }

    public void addBubble(BubbleLayout bubble, int x, int y) {
        // A bubble added before initialize still works: the first add initializes, which also
        // fires the callback at that point.
        if (windowManager == null) {
            initialize();
        }
        WindowManager.LayoutParams params = layoutParams();
        params.x = x;
        params.y = y;
        bubble.attach(this, windowManager, params);
        windowManager.addView(bubble, params);
        bubbles.add(bubble);
    }

    public void removeBubble(BubbleLayout bubble) {
        bubbles.remove(bubble);
        // A bubble never added or already detached is only dropped from the list, since removeView
        // throws for a view that isn't attached.
        if (windowManager != null && bubble.isAttachedToWindow()) {
            windowManager.removeView(bubble);
        }
    }

    public void removeAllBubble() {
        // Loops over a copy because removeBubble removes from bubbles; changing the list being
        // iterated would throw ConcurrentModificationException.
        for (BubbleLayout bubble : new ArrayList<>(bubbles)) {
            removeBubble(bubble);
        }
    }

    /** Takes every bubble down; the manager can be initialized and used again afterwards. */
    public void recycle() {
        removeAllBubble();
        hideTrash();
    }

    public void removeTrashView() {
        hideTrash();
        // With the view dropped, the next showTrash builds a new one with fresh params, read under
        // the overlay state of that moment.
        trashView = null;
        trashParams = null;
    }

    void showTrash(BubbleLayout dragged) {
        if (windowManager == null) {
            return;
        }
        if (trashView == null) {
            TextView trash = new TextView(context);
            trash.setText("\u2715");
            trash.setTextSize(28);
            trash.setTextColor(Color.WHITE);
            trash.setGravity(Gravity.CENTER);
            trashView = trash;
            trashParams = layoutParams();
            trashParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            // The trash window takes no touches, so they keep reaching the dragged bubble.
            trashParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
        // Built once, the view is re-added on each show; adding it while already attached would
        // make the window manager throw.
        if (!trashView.isAttachedToWindow()) {
            windowManager.addView(trashView, trashParams);
        }
    }

    void hideTrash() {
        if (windowManager != null && trashView != null && trashView.isAttachedToWindow()) {
            windowManager.removeView(trashView);
        }
    }

    /** True when the bubble's centre lies in the bottom eighth of the screen, around the trash. */
    boolean releasedOverTrash(BubbleLayout bubble) {
        if (windowManager == null || trashView == null || !trashView.isAttachedToWindow()) {
            return false;
        }
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        WindowManager.LayoutParams params = bubble.getViewParams();
        int centreY = params.y + bubble.getHeight() / 2;
        // With gravity TOP, params.y counts from the top. On a screen 2000 px tall the threshold
        // is 2000 - 250 = 1750; a bubble at y 1700 and 120 px high has its centre at 1760 and
        // counts as over the trash.
        return centreY >= size.y - size.y / 8;
    }

    private boolean overlayAllowed() {
        // canDrawOverlays exists from API 23; below that this is false and bubbles use panel
        // windows.
        return Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(context);
    }

    private Context windowContext() {
        return overlayAllowed() ? context.getApplicationContext() : context;
    }

    private WindowManager.LayoutParams layoutParams() {
        int type = overlayAllowed()
                ? (Build.VERSION.SDK_INT >= 26
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE)
                : WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSPARENT);
        // TOP | START makes x and y offsets from the top-left corner, which addBubble's
        // coordinates and releasedOverTrash assume.
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    public static class Builder {
        private final Context context;
        private OnInitializedCallback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setInitializationCallback(OnInitializedCallback callback) {
            this.callback = callback;
            return this;
        }

        public BubblesManager build() {
            return new BubblesManager(context, callback);
        }
    }
}
