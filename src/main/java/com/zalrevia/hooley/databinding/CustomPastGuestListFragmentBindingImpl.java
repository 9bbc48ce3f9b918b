/*
 * Connects the past guest list fragment layout to its views and keeps the loading panel rlFetching
 * in step with the isFetch value. The constructor maps the inflated tree into a slot array, hands
 * the views to CustomPastGuestListFragmentBinding and queues a first pass. setIsFetch and
 * setVariable set bit 0x1 in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of the flags, clears them and calls showHide. Every read and write of mDirtyFlags holds
 * the lock on this, so a change made during a pass is either in the snapshot or kept for the next
 * pass.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.BR;
import com.zalrevia.hooley.R;

public class CustomPastGuestListFragmentBindingImpl extends CustomPastGuestListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, and
        // rlFetching reaches slot 6 through its binding tag instead of an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvAdd, 4);
        sViewsWithIds.put(R.id.rvEvents, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomPastGuestListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five id views at 1 to 5, and rlFetching at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CustomPastGuestListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above, because each cast fails if a slot holds a
        // different view type.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings read, so the views no longer carry them.
        this.mboundView0.setTag(null);
        this.rlFetching.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is queued only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit, and executeBindings tests 0x3, so this bit alone is
            // enough to reapply isFetch.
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
        // Only BR.isFetch is accepted; any other id returns false and changes nothing.
        if (BR.isFetch == variableId) {
            setIsFetch((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsFetch(@Nullable java.lang.Boolean IsFetch) {
        this.mIsFetch = IsFetch;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the rebind is queued.
        notifyPropertyChanged(BR.isFetch);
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
        java.lang.Boolean isFetch = mIsFetch;

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setIsFetch(null) sets 0x1, which passes the 0x3 test, and safeUnbox
            // turns the null into false before showHide gets it.
            com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.rlFetching, androidx.databinding.ViewDataBinding.safeUnbox(isFetch));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
