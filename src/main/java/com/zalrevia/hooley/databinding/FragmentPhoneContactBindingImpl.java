/*
 * Binds the phone-contact screen's layout to typed view references and keeps one Boolean, isFetch,
 * in step with whether the rlFetching view is shown. The public constructor walks the inflated
 * tree once through mapBindings. The private constructor passes the resulting array slots to the
 * superclass fields, then invalidateAll schedules the first pass. setIsFetch, directly or through
 * setVariable, records a change in mDirtyFlags and requests a rebind. executeBindings later copies
 * and clears those flags under the same lock and calls CustomBindingAdapter.showHide only when a
 * relevant bit is set.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.BR;
import com.zalrevia.hooley.R;

public class FragmentPhoneContactBindingImpl extends FragmentPhoneContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a fixed slot in the bindings array. Slots 0 and 1 are not listed
        // because the root and rlFetching are located by their layout binding tags instead of by
        // id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v1, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(R.id.rlTabs, 6);
        sViewsWithIds.put(R.id.tvItem1, 7);
        sViewsWithIds.put(R.id.tvItem2, 8);
        sViewsWithIds.put(R.id.tvItem3, 9);
        sViewsWithIds.put(R.id.tvItem4, 10);
        sViewsWithIds.put(R.id.rvPhoneContacts, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
        sViewsWithIds.put(R.id.contactsPb, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPhoneContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 through 13, one more than the highest index registered
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPhoneContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[13]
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
        // Slot 0 is the layout root. Its binding tag, like rlFetching's below, was only needed for
        // mapBindings to find the view, so both tags are cleared once the references are held.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlFetching.setTag(null);
        // Records this binding on the root view so a later lookup on the same view returns this
        // instance instead of building another.
        setRootTag(root);
        // Runs last so the first scheduled executeBindings only sees view fields that are already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "null" entry of the flag mapping and forces a full pass. Plain
                // assignment rather than OR drops any pending 0x1 bit, since executeBindings' 0x3
                // mask covers both anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value from the field initializer, which
            // holds until the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the isFetch id is handled here, and a value that is not a Boolean throws
        // ClassCastException at the cast. Any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.isFetch == variableId) {
            setIsFetch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFetch(@Nullable Boolean IsFetch) {
        // The value is stored before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        this.mIsFetch = IsFetch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that isFetch changed,
        // separately from the view update done in executeBindings.
        notifyPropertyChanged(BR.isFetch);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (local field count 0), so no change can reach it through
        // this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setIsFetch that runs during this pass
            // sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isFetch = mIsFetch;

        // The 0x3 mask matches either bit. After construction the flags are 0x2, and 0x2 & 0x3 =
        // 2, so showHide runs with safeUnbox(null) = false. After setIsFetch(true) the flags are
        // 0x1, so showHide runs with true.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.rlFetching, androidx.databinding.ViewDataBinding.safeUnbox(isFetch));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isFetch
        flag 1 (0x2L): null
    flag mapping end*/
}
