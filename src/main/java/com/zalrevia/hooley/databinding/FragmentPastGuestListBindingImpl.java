/*
 * Binds the past guest list layout to one nullable Boolean variable, isFetch, and otherwise only
 * exposes its views. setIsFetch stores the value, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the instance
 * lock. If either bit was set, it passes rlFetching and the unboxed value to
 * CustomBindingAdapter.showHide.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter;

public class FragmentPastGuestListBindingImpl extends FragmentPastGuestListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 are not
        // listed here; the constructor reads them as the root and rlFetching.
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(R.id.rlTabs, 6);
        sViewsWithIds.put(R.id.tvItem1, 7);
        sViewsWithIds.put(R.id.tvItem2, 8);
        sViewsWithIds.put(R.id.tvItem3, 9);
        sViewsWithIds.put(R.id.tvItem4, 10);
        sViewsWithIds.put(R.id.rvRecycler, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPastGuestListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, one more than the highest slot index, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPastGuestListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so edtSearch
        // from slot 4 comes first. Each cast must match the view's type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFetching.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass applies showHide even if
        // isFetch was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 9 is the id of the isFetch variable
        if (9 == variableId) {
            // A non-Boolean value throws ClassCastException here; null is accepted.
            setIsFetch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFetch(@Nullable Boolean IsFetch) {
        this.mIsFetch = IsFetch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter running meanwhile sets a fresh
            // bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFetch = mIsFetch;
        boolean isFetchGet = false;

        // 0x3 covers both flags. After setIsFetch(true) the flags are 0x1, 0x1 & 0x3 is 1, and
        // showHide runs. safeUnbox turns a null isFetch into false.
        if ((dirtyFlags & 0x3L) != 0) {
        // read isFetch
        isFetchGet = androidx.databinding.ViewDataBinding.safeUnbox(isFetch);


        // read CustomBindingAdapter.showHide(rlFetching, isFetch)
        CustomBindingAdapter.showHide(this.rlFetching, isFetchGet);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFetch
        flag 1 (0x2L): null
    */
}
