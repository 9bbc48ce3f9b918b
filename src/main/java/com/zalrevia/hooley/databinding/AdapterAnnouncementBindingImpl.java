/*
 * Builds the adapter_announcement binding by locating its seventeen id'd views; it has no data
 * variables to bind. The public constructor asks ViewDataBinding.mapBindings to walk the root and
 * fill an 18-slot array, with the root in slot 0 and each id'd view in the slot given by
 * sViewsWithIds. The private constructor then passes those slots to the parent's fields. A single
 * long, mDirtyFlags, starts with every bit set; invalidateAll sets it to 1 and schedules a rebind,
 * and executeBindings clears it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterAnnouncementBindingImpl extends AdapterAnnouncementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to an array slot. Slot 0 is reserved for the root, so ids start at 1,
        // and the highest slot, 17, is why mapBindings is asked for 18 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDate, 1);
        sViewsWithIds.put(R.id.rlMore, 2);
        sViewsWithIds.put(R.id.llTextAnnouncement, 3);
        sViewsWithIds.put(R.id.tvAnnouncement, 4);
        sViewsWithIds.put(R.id.rlImageAnnouncement, 5);
        sViewsWithIds.put(R.id.ivAnnouncement, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.llDateAnnouncement, 8);
        sViewsWithIds.put(R.id.tvPostPoneReason, 9);
        sViewsWithIds.put(R.id.tvNewStartDate, 10);
        sViewsWithIds.put(R.id.tvNewEndDate, 11);
        sViewsWithIds.put(R.id.tvOldStartDate, 12);
        sViewsWithIds.put(R.id.tvOldEndDate, 13);
        sViewsWithIds.put(R.id.llLocationAnnouncement, 14);
        sViewsWithIds.put(R.id.tvNewLoc, 15);
        sViewsWithIds.put(R.id.tvOldLoc, 16);
        sViewsWithIds.put(R.id.llViews, 17);
    }
    /**
     * Holds the root LinearLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The work runs inside this(...) so that mapBindings completes before any superclass
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdapterAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means there are no observable variables to watch. Each cast reads the
        // slot registered above: for example, tvDate is slot 1, so it is passed as bindings[1],
        // and llViews is slot 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any plain tag on the root view before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so pending bindings exist right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, so repeated calls always leave the single bit 0x1.
            mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released, so requestRebind never runs while this
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view is written here, so views keep
            // whatever values are set on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
