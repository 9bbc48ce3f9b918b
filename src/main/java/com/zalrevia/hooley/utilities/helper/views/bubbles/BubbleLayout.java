package com.zalrevia.hooley.utilities.helper.views.bubbles;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A floating bubble shown in its own window by BubblesManager. A tap calls the click listener, a
 * long press the long-click listener; dragging moves it, and letting it go over the trash removes
 * it (remove listener). With stick-to-wall it snaps to the nearer side edge when let go.
 */
public class BubbleLayout extends FrameLayout {

    public interface OnBubbleRemoveListener {
        void onBubbleRemoved(BubbleLayout bubble);
    }

    public interface OnBubbleClickListener {
        void onBubbleClick(BubbleLayout bubble);
    }

    public interface OnBubbleLongClickListener {
        void onBubbleLongClick(BubbleLayout bubble);
    }

    private OnBubbleRemoveListener onBubbleRemoveListener;
    private OnBubbleClickListener onBubbleClickListener;
    private boolean shouldStickToWall = true;
    private boolean bubbleUse = true;

    private WindowManager windowManager;
    private WindowManager.LayoutParams viewParams;
    private BubblesManager manager;

    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;
    private long downTime;
    private boolean moved;

    public BubbleLayout(Context context) {
        super(context);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** While false, taps and drags on the bubble are ignored. */
    public void isBubbleUse(boolean use) {
        bubbleUse = use;
    }

    public void setOnBubbleRemoveListener(OnBubbleRemoveListener listener) {
        onBubbleRemoveListener = listener;
    }

    public void setOnBubbleClickListener(OnBubbleClickListener listener) {
        onBubbleClickListener = listener;
    }

    public void setOnBubbleLongClickListener(final OnBubbleLongClickListener listener) {
        setOnLongClickListener(listener == null ? null : new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onBubbleLongClick(BubbleLayout.this);
                return true;
            }
        });
    }

    public void setShouldStickToWall(boolean shouldStick) {
        shouldStickToWall = shouldStick;
    }

    void attach(BubblesManager manager, WindowManager windowManager, WindowManager.LayoutParams params) {
        this.manager = manager;
        this.windowManager = windowManager;
        this.viewParams = params;
    }

    WindowManager.LayoutParams getViewParams() {
        return viewParams;
    }

    void notifyBubbleRemoved() {
        if (onBubbleRemoveListener != null) {
            onBubbleRemoveListener.onBubbleRemoved(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (bubbleUse) {
            trackTouch(event);
        }
        return super.dispatchTouchEvent(event) || bubbleUse;
    }

    private void trackTouch(MotionEvent event) {
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = viewParams == null ? 0 : viewParams.x;
                downY = viewParams == null ? 0 : viewParams.y;
                downTime = event.getEventTime();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!moved && Math.abs(dx) < slop && Math.abs(dy) < slop) {
                    break;
                }
                moved = true;
                cancelLongPress();
                if (viewParams != null && windowManager != null && isAttachedToWindow()) {
                    viewParams.x = downX + (int) dx;
                    viewParams.y = downY + (int) dy;
                    windowManager.updateViewLayout(this, viewParams);
                }
                if (manager != null) {
                    manager.showTrash(this);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    if (event.getEventTime() - downTime < ViewConfiguration.getLongPressTimeout()
                            && onBubbleClickListener != null) {
                        onBubbleClickListener.onBubbleClick(this);
                    }
                } else if (manager != null && manager.releasedOverTrash(this)) {
                    notifyBubbleRemoved();
                } else {
                    stickToWall();
                }
                if (manager != null) {
                    manager.hideTrash();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (manager != null) {
                    manager.hideTrash();
                }
                break;
            default:
                break;
        }
    }

    private void stickToWall() {
        if (!shouldStickToWall || viewParams == null || windowManager == null || !isAttachedToWindow()) {
            return;
        }
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        int middle = size.x / 2;
        viewParams.x = viewParams.x + getWidth() / 2 < middle ? 0 : Math.max(0, size.x - getWidth());
        windowManager.updateViewLayout(this, viewParams);
    }
}
