/*
 * Concrete binding for the chat detail layout that turns the isFetching variable into a showHide
 * call on one RelativeLayout that has no id field. Setting the variable through setVariable or
 * setIsFetching sets bit 0x1 of the dirty flags and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock. If either bit was set, it passes
 * the unboxed flag to CustomBindingAdapter.showHide for that layout.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.BR;
import com.zalrevia.hooley.R;

public class FragmentChatDetailBindingImpl extends FragmentChatDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 0 and 3 have no entry; they are the
        // root and the layout that receives the isFetching binding.
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvToolbarTitle, 2);
        sViewsWithIds.put(R.id.rvChat, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.rlCamera, 6);
        sViewsWithIds.put(R.id.rlRound, 7);
        sViewsWithIds.put(R.id.etMessage, 8);
        sViewsWithIds.put(R.id.btnSend, 9);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public FragmentChatDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indexes 0 through 9 cover the root, the bound layout and the eight id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentChatDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, distinct from the isFetching bit 0x1, so a full invalidate still
            // passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id is reported as not set by returning false.
        if (BR.isFetching == variableId) {
            setIsFetching((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFetching(@Nullable java.lang.Boolean IsFetching) {
        this.mIsFetching = IsFetching;
        synchronized (this) {
            // Sets the flag before requesting the rebind so the scheduled pass sees the change;
            // the value itself was stored just above, outside the lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isFetching);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isFetching = mIsFetching;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null isFetching into false, so showHide always gets a primitive.
            // For example, flags 0x1 or 0x2 both enter this branch, while flags 0 skip it.
            com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(isFetching));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
