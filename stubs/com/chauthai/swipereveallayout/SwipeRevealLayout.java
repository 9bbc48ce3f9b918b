// Stand-in for com.chauthai.swipereveallayout.SwipeRevealLayout (the swipe-reveal-layout library is not served).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A FrameLayout of two children: the first (secondary) lies behind, the second (main) on top.
 * Opening slides the main view aside by the secondary view's width and so reveals it: to the left
 * when the secondary view has layout_gravity end/right, to the right otherwise. A horizontal drag
 * opens or closes it, as do open and close.
 */
public class SwipeRevealLayout extends FrameLayout {
    /** Told by the layout when it opens or closes (ViewBinderHelper keeps the state by id). */
    interface StateListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    private boolean mOpened = false;
    private StateListener mStateListener;
    private final int mTouchSlop;
    private float mDownX;
    private float mStartTranslation;
    private boolean mDragging = false;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        // Attributes such as dragEdge and mode are not read in this stub. The library takes the
        // reveal side from dragEdge, not from the secondary view's gravity.
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    void setStateListener(StateListener listener) {
        mStateListener = listener;
    }

    private View secondaryView() {
        return getChildCount() >= 2 ? getChildAt(0) : null;
    }

    private View mainView() {
        return getChildCount() >= 2 ? getChildAt(1) : null;
    }

    /** The main view's translation when open: minus the secondary width when it lies at the end. */
    private float openTranslation() {
        View secondary = secondaryView();
        if (secondary == null) {
            return 0f;
        }
        int gravity = ((LayoutParams) secondary.getLayoutParams()).gravity;
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        int width = secondary.getWidth();
        return horizontal == Gravity.RIGHT ? -width : width;
    }

    private void moveMain(float translation, boolean animate) {
        View main = mainView();
        if (main == null) {
            return;
        }
        main.animate().cancel();
        if (animate) {
            main.animate().translationX(translation).start();
        } else {
            main.setTranslationX(translation);
        }
    }

    private void setOpened(boolean opened) {
        boolean changed = mOpened != opened;
        mOpened = opened;
        if (changed && mStateListener != null) {
            mStateListener.onStateChanged(this, opened);
        }
    }

    public void open(boolean animation) {
        setOpened(true);
        moveMain(openTranslation(), animation);
    }

    public void close(boolean animation) {
        setOpened(false);
        moveMain(0f, animation);
    }

    public boolean isOpened() {
        return mOpened;
    }

    public boolean isClosed() {
        return !mOpened;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View main = mainView();
        if (changed && main != null && !mDragging) {
            // Keeps an open layout open once the secondary view has its width.
            main.setTranslationX(mOpened ? openTranslation() : 0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mainView() == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mStartTranslation = mainView().getTranslationX();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (main == null) {
            return super.onTouchEvent(ev);
        }
        float open = openTranslation();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mStartTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                mDragging = true;
                float t = mStartTranslation + ev.getX() - mDownX;
                float min = Math.min(0f, open);
                float max = Math.max(0f, open);
                main.setTranslationX(Math.max(min, Math.min(max, t)));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = mDragging;
                mDragging = false;
                if (!wasDragging) {
                    return super.onTouchEvent(ev);
                }
                // Here only the distance decides, opening past half the secondary width. The
                // library also opens or closes on a fast enough fling, whatever the distance.
                if (open != 0f && Math.abs(main.getTranslationX()) > Math.abs(open) / 2f) {
                    open(true);
                } else {
                    close(true);
                }
                return true;
            }
            default:
                return super.onTouchEvent(ev);
        }
    }
}
