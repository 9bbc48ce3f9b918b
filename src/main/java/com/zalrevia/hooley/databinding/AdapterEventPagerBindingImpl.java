/*
 * Completes the pager item binding. It maps the inflated views into an array once, passes them to
 * the parent in field order, tags the root and marks the binding dirty. mDirtyFlags, guarded by
 * synchronized(this), tracks whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterEventPagerBindingImpl extends AdapterEventPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each id a slot in the mapped array. The root occupies slot 0, so the eight ids take
     * slots 1 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEventCover, 1);
        sViewsWithIds.put(R.id.llEventVideo, 2);
        sViewsWithIds.put(R.id.ivThumbnail, 3);
        sViewsWithIds.put(R.id.blurView, 4);
        sViewsWithIds.put(R.id.video_view, 5);
        sViewsWithIds.put(R.id.llSpeaker, 6);
        sViewsWithIds.put(R.id.ivSpeaker, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
    }

    public AdapterEventPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterEventPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a view from its slot. For example, videoView comes from slot 5 because
        // R.id.video_view maps to 5. The leading 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.zalrevia.hooley.utilities.helper.views.RealtimeBlurView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[5]
            );
        // Removes the root's mapping tag, then setRootTag attaches this binding to the root so a
        // later bind on that view can find it.
        this.rlMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. 0x1 replaces the all-bits-set starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag to 0 without touching any view, so hasPendingBindings reports false
        // afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
