/*
 * Concrete binding for the search screen layout. One mapBindings walk fills a 23-slot array, and
 * the private constructor hands each slot to the superclass field at the matching parameter
 * position. The layout has no variables or expressions, so the dirty-flag cycle only marks one
 * initial pass (bit 0x1). executeBindings clears that bit without changing any view, after which
 * hasPendingBindings reports false.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 22 follow registration order, not constructor order. For example, edtSearch
        // is the first superclass argument but lives in slot 6. Slot 0 is the root, found by its
        // layout tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.llHome, 2);
        sViewsWithIds.put(R.id.llNotification, 3);
        sViewsWithIds.put(R.id.ivNotification, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
        sViewsWithIds.put(R.id.ivFilter, 8);
        sViewsWithIds.put(R.id.rlSearchBottom, 9);
        sViewsWithIds.put(R.id.llEvents, 10);
        sViewsWithIds.put(R.id.tvItem1, 11);
        sViewsWithIds.put(R.id.llUsers, 12);
        sViewsWithIds.put(R.id.tvItem2, 13);
        sViewsWithIds.put(R.id.llPreContent, 14);
        sViewsWithIds.put(R.id.llRecentMain, 15);
        sViewsWithIds.put(R.id.rlClearSearch, 16);
        sViewsWithIds.put(R.id.rvRecentSearches, 17);
        sViewsWithIds.put(R.id.llNoResult, 18);
        sViewsWithIds.put(R.id.rlPostContent, 19);
        sViewsWithIds.put(R.id.rvEvents, 20);
        sViewsWithIds.put(R.id.rvUsers, 21);
        sViewsWithIds.put(R.id.rlNoEvent, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 covers the root slot plus the 22 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the element in the layout: slot 3 must be a RelativeLayout for
        // llNotification, and slots 17, 20 and 21 must be RecyclerViews. Otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[21]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after lookup. setRootTag then records this binding so
        // later lookups on the root return this instance instead of a new one.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the scheduled pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one flag 0x1 stands for a full pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before invalidateAll, since the field initializer sets every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are defined: every call returns true and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never requests a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass consists only of clearing the flags; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
