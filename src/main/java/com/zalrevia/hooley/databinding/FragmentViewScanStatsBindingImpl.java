/*
 * Holds the view references for the scan-stats fragment layout and keeps a single dirty flag, but
 * pushes no values into any view. The public constructor has mapBindings walk the root view into a
 * 14-slot array, using sViewsWithIds to place each view that has an id at its slot. The private
 * constructor then casts those slots and hands them to the superclass fields. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class FragmentViewScanStatsBindingImpl extends FragmentViewScanStatsBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the bindings array, leaving slot 0 for the root;
        // for example, btnRetry lands in bindings[13] and is passed to the superclass as its first
        // Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvEventName, 4);
        sViewsWithIds.put(R.id.tvEventAddress, 5);
        sViewsWithIds.put(R.id.tvEventStartDate, 6);
        sViewsWithIds.put(R.id.llSales, 7);
        sViewsWithIds.put(R.id.llScanParent, 8);
        sViewsWithIds.put(R.id.llScan, 9);
        sViewsWithIds.put(R.id.btnScanTicket, 10);
        sViewsWithIds.put(R.id.llRetry, 11);
        sViewsWithIds.put(R.id.tvNoResponse, 12);
        sViewsWithIds.put(R.id.btnRetry, 13);
    }
    private final android.widget.RelativeLayout mboundView0;

    public FragmentViewScanStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                                    bindingComponent, @NonNull View root) {
        // Passing 14 covers the root at slot 0 plus the thirteen ids at slots 1 to 13, so every
        // index used below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentViewScanStatsBindingImpl(androidx.databinding.DataBindingComponent
                                                     bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[13]
                , (Button) bindings[10]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
        );
        // Slot 0 is the root view itself, so this cast fails if the layout's root is not a
        // RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so a later bind on the same view can find it.
        // invalidateAll comes last so the first pass is scheduled only once every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 rather than OR-ing leaves a single bit set; any nonzero value makes
            // hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them, and reports true for every input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written during the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        // The superclass was given a local field count of 0, so nothing is observed and this never
        // asks for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
