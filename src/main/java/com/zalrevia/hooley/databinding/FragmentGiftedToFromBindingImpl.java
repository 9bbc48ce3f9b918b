/*
 * Connects fragment_gifted_to_from to its three variables and writes them into three text views.
 * Each setter stores its value, ORs its own bit into mDirtyFlags under the lock, notifies property
 * observers and requests a rebind. executeBindings then takes a snapshot of the flags, clears them
 * and rewrites only the texts whose masks match. invalidateAll sets a separate bit that every mask
 * includes, so a full refresh updates all three texts. setVariable lets callers reach the same
 * setters by BR id.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.BR;
import com.zalrevia.hooley.R;

public class FragmentGiftedToFromBindingImpl extends FragmentGiftedToFromBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 4 because slots 1 to 3 hold the three TextViews. Those views carry bound
        // text but have no entry here.
        sViewsWithIds.put(R.id.llBack, 4);
        sViewsWithIds.put(R.id.rvUser, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentGiftedToFromBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 = the root, the three bound TextViews, and the two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentGiftedToFromBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each tag after mapBindings has used it means the view's tag is not left holding
        // binding data.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable. Each mask in executeBindings contains it, so a full
                // invalidation rewrites all three texts, while a single setter's bit rewrites only
                // one.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the BR id and casts the value. A value of the wrong type throws
        // ClassCastException. An unknown id leaves everything unchanged and returns false. For
        // example, setVariable(BR.totalTicket, "3") calls setTotalTicket and returns true.
        if (BR.isGiftedTo == variableId) {
            setIsGiftedTo((Boolean) variable);
        }
        else if (BR.categoryName == variableId) {
            setCategoryName((String) variable);
        }
        else if (BR.totalTicket == variableId) {
            setTotalTicket((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGiftedTo(@Nullable Boolean IsGiftedTo) {
        // The field is written before the bit is set. So an executeBindings pass that sees the bit
        // also reads the new value.
        this.mIsGiftedTo = IsGiftedTo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isGiftedTo);
        // Asks the base class to schedule executeBindings instead of updating the view right away.
        super.requestRebind();
    }

    @Override
    public void setCategoryName(@Nullable String CategoryName) {
        // Sets bit 0x2 below, which only the 0xa mask in executeBindings tests.
        this.mCategoryName = CategoryName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.categoryName);
        super.requestRebind();
    }

    @Override
    public void setTotalTicket(@Nullable String TotalTicket) {
        // Sets bit 0x4 below, which only the 0xc mask in executeBindings tests.
        this.mTotalTicket = TotalTicket;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.totalTicket);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step. A setter that runs right after the
        // reset sets a fresh bit, which leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals makes the text choices below use one consistent set of
        // values.
        Boolean isGiftedTo = mIsGiftedTo;
        String categoryName = mCategoryName;
        String totalTicket = mTotalTicket;

        // 0x9 is the isGiftedTo bit plus the full-refresh bit. safeUnbox turns null into false, so
        // an unset or null value shows "Gifted from".
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(isGiftedTo) ? "Gifted to" : "Gifted from");
        }

        // After only setCategoryName, dirtyFlags is 0x2. Then 0x2 & 0x9 = 0, 0x2 & 0xa = 0x2 and
        // 0x2 & 0xc = 0, so only mboundView2 is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryName);
        }

        // 0xc is the totalTicket bit plus the full-refresh bit. The string is shown as given, with
        // no formatting.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, totalTicket);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGiftedTo
        flag 1 (0x2L): categoryName
        flag 2 (0x4L): totalTicket
        flag 3 (0x8L): null
    flag mapping end*/
}
