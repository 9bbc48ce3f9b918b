/*
 * Binds the custom_old_lists_fragment layout and evaluates one expression: the isFetch variable
 * shows or hides the fetching panel through CustomBindingAdapter.showHide. setIsFetch, called
 * directly or through setVariable with id 9, stores the value, sets dirty bit 0x1, notifies
 * observers and requests a rebind. executeBindings later takes and clears the flags under the
 * lock. When bit 0x1 or 0x2 is set, it unboxes the value and applies it to the panel.
 * invalidateAll sets only 0x2, which still passes the 0x3 mask, so a full refresh reapplies the
 * current value.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class CustomOldListsFragmentBindingImpl extends CustomOldListsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids start at slot 2: the constructor reads the root from slot 0 and rlFetching from slot
        // 1, and neither is found through this table.
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvAdd, 5);
        sViewsWithIds.put(R.id.rvEvents, 6);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomOldListsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array for slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CustomOldListsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The fetching panel is a bound view, so its lookup tag is cleared like the root's.
        this.rlFetching.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh-all flag; it falls inside the 0x3 mask that executeBindings
            // tests, so the isFetch expression is reapplied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of isFetch
        if (9 == variableId) {
            setIsFetch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFetch(@Nullable Boolean IsFetch) {
        // The field is written before the flag is set, and executeBindings reads mIsFetch when it
        // runs, so two sets before one pass apply only the later value.
        this.mIsFetch = IsFetch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports a change to property id 9, the isFetch property, to registered listeners.
        notifyPropertyChanged(9);
        // Only schedules a pass; executeBindings runs later, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during the pass sets a
            // fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFetchJavaLangBooleanFalse = false;
        java.lang.Boolean isFetch = mIsFetch;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false. For example, on the first pass after
                // construction the flags are 0x2 and mIsFetch is null, so showHide receives false.
                isFetchJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isFetch);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Repeats the same mask test; both 0x1 (a new value) and 0x2 (full refresh) lead here.
            com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.rlFetching, isFetchJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFetch
        flag 1 (0x2L): null
    flag mapping end*/
}
