/*
 * Concrete binding for add_guest_list_fragment that maps the layout's views once and keeps
 * rlFetching in step with the isFetch variable. setIsFetch or setVariable stores the value and
 * sets a dirty bit, and requestRebind later runs executeBindings. That method snapshots and clears
 * the bits under the lock. If a relevant bit was set, it passes the unboxed value to
 * CustomBindingAdapter.showHide on rlFetching. Bit 0x1 means isFetch changed, and bit 0x2 means a
 * full refresh.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AddGuestListFragmentBindingImpl extends AddGuestListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here; the constructor still receives rlFetching from bindings[1]
        // and clears its tag.
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDone, 5);
        sViewsWithIds.put(R.id.v1, 6);
        sViewsWithIds.put(R.id.cvTop, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.edtSearch, 9);
        sViewsWithIds.put(R.id.llCancel, 10);
        sViewsWithIds.put(R.id.ivCancel, 11);
        sViewsWithIds.put(R.id.rvSelectFriend, 12);
        sViewsWithIds.put(R.id.tvNoData, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AddGuestListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots: the root at 0, rlFetching at 1 and the mapped views at 2 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddGuestListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlFetching is the only view besides the root whose tag is cleared, and it is the only
        // view executeBindings writes to.
        this.rlFetching.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass applies showHide even if
        // isFetch was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. That is harmless, because executeBindings
                // tests both bits through the 0x3 mask.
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
        // 9 is the same id that setIsFetch announces through notifyPropertyChanged; any other id
        // is rejected with false.
        if (9 == variableId) {
            setIsFetch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsFetch(@Nullable java.lang.Boolean IsFetch) {
        this.mIsFetch = IsFetch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind, so they read the new value
        // through getIsFetch.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFetch = mIsFetch;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFetch = false;

        // safeUnbox turns a null isFetch into false. For example, setIsFetch(null) sets bit 0x1,
        // 0x1 & 0x3 is nonzero, and showHide receives false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isFetch)
                androidxDatabindingViewDataBindingSafeUnboxIsFetch = androidx.databinding.ViewDataBinding.safeUnbox(isFetch);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on both a full refresh and an isFetch change.
            com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.rlFetching, androidxDatabindingViewDataBindingSafeUnboxIsFetch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFetch
        flag 1 (0x2L): null
    flag mapping end*/
}
