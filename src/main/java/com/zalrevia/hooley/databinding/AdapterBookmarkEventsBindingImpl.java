/*
 * Concrete binding for adapter_bookmark_events: it walks the inflated view tree once, collects 35
 * views into an array indexed by the sViewsWithIds table, and hands them to the parent
 * constructor. Dirty flags follow ViewDataBinding's rebind cycle. invalidateAll marks the binding
 * dirty and requests a rebind, executeBindings later clears the flag, and hasPendingBindings
 * reports whether that has happened yet. With no variables or observable fields, a rebind changes
 * only the flag and none of the views.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterBookmarkEventsBindingImpl extends AdapterBookmarkEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, cast to
        // rlParent, which is why the entries start at 1 and mapBindings gets 35 slots for 34 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMainContent, 1);
        sViewsWithIds.put(R.id.cvEventCover, 2);
        sViewsWithIds.put(R.id.ivEventCover, 3);
        sViewsWithIds.put(R.id.rlLive, 4);
        sViewsWithIds.put(R.id.ivLive, 5);
        sViewsWithIds.put(R.id.tvLive, 6);
        sViewsWithIds.put(R.id.rlFree, 7);
        sViewsWithIds.put(R.id.ivFree, 8);
        sViewsWithIds.put(R.id.tvFree, 9);
        sViewsWithIds.put(R.id.rlInterested, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
        sViewsWithIds.put(R.id.llInteraction, 12);
        sViewsWithIds.put(R.id.llLike, 13);
        sViewsWithIds.put(R.id.rlLike, 14);
        sViewsWithIds.put(R.id.ivLike, 15);
        sViewsWithIds.put(R.id.pbLike, 16);
        sViewsWithIds.put(R.id.tvLike, 17);
        sViewsWithIds.put(R.id.llShare, 18);
        sViewsWithIds.put(R.id.ivShare, 19);
        sViewsWithIds.put(R.id.tvShare, 20);
        sViewsWithIds.put(R.id.llFollow, 21);
        sViewsWithIds.put(R.id.rlFollow, 22);
        sViewsWithIds.put(R.id.ivFollow, 23);
        sViewsWithIds.put(R.id.pbFollow, 24);
        sViewsWithIds.put(R.id.tvFollow, 25);
        sViewsWithIds.put(R.id.llAttend, 26);
        sViewsWithIds.put(R.id.rlAttend, 27);
        sViewsWithIds.put(R.id.ivAttend, 28);
        sViewsWithIds.put(R.id.pbAttend, 29);
        sViewsWithIds.put(R.id.tvAttend, 30);
        sViewsWithIds.put(R.id.llInfo, 31);
        sViewsWithIds.put(R.id.tvEventName, 32);
        sViewsWithIds.put(R.id.tvEventDate, 33);
        sViewsWithIds.put(R.id.tvEventAddress, 34);
    }

    /**
     * Starts at -1L, every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AdapterBookmarkEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot whose id is not found stays null, and the parent's fields are @NonNull, so every
        // id in the table must exist in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private AdapterBookmarkEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[2], (android.widget.Switch) bindings[28], (android.widget.ImageView) bindings[3], (android.widget.Switch) bindings[23], (android.widget.ImageView) bindings[8], (android.widget.Switch) bindings[15], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[19], (android.widget.LinearLayout) bindings[26], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[31], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[18], (android.widget.ProgressBar) bindings[29], (android.widget.ProgressBar) bindings[24], (android.widget.ProgressBar) bindings[16], (android.widget.RelativeLayout) bindings[27], (android.widget.RelativeLayout) bindings[22], (android.widget.RelativeLayout) bindings[7], (android.widget.LinearLayout) bindings[10], (android.widget.RelativeLayout) bindings[14], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[20]);
        // Clears the tag on the root that was read during mapping; setRootTag then stores this
        // binding on the root so it can later be found from the view.
        this.rlParent.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are synchronized because invalidation can come from any thread while the
        // scheduled executeBindings runs separately.
        synchronized(this) {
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
        // Accepts any id, stores nothing and returns true on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable can report a change, so this never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. There are no expressions to write into the views, so their content
        // is whatever the adapter sets.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
