/*
 * Finds the media tile views and keeps a progress bar's visibility in step with isCompressing. The
 * constructor maps six slots and calls invalidateAll. setIsCompressing stores the value, sets its
 * dirty bit and requests a rebind. executeBindings then takes the flags under the lock and shows
 * or hides the bar. Bit 0x1 means isCompressing changed and bit 0x2 means everything is invalid;
 * either one causes the visibility to be rewritten.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterEventMediaBindingImpl extends AdapterEventMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is absent from this table. The ProgressBar in that slot has no id here, and
        // mapBindings finds it through the binding tag its bound visibility gives it.
        sViewsWithIds.put(R.id.rlMedia, 2);
        sViewsWithIds.put(R.id.ivMedia, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.rlAddMedia, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public AdapterEventMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root FrameLayout at 0, the ProgressBar at 1, and the four views with ids
        // at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterEventMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The ProgressBar is private because only executeBindings drives it. Clearing its tag
        // after mapping frees the tag.
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2, separate from the variable's bit 0x1, so a full invalidation still
            // passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the isCompressing id is accepted. Any other id returns false. The value is unboxed,
        // so a null throws NullPointerException and a non-Boolean throws ClassCastException.
        if (com.zalrevia.hooley.BR.isCompressing == variableId) {
            setIsCompressing((((Boolean) variable).booleanValue()));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsCompressing(boolean isCompressing) {
        // The value is stored before the flag is set, so a rebind triggered by this call reads the
        // new value.
        this.mIsCompressing = isCompressing;
        synchronized(this) {
            // The OR keeps any pending 0x2 bit, so a full invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the property changed. requestRebind then schedules
        // the visibility update.
        notifyPropertyChanged(com.zalrevia.hooley.BR.isCompressing);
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets a bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isCompressing = mIsCompressing;
        int isCompressingViewVISIBLEViewGONE = 0;
        // Either bit counts. For example, after setIsCompressing(true) the flags are 0x1, and 0x1
        // & 0x3 is non-zero, so the result is VISIBLE. With false it would be GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            isCompressingViewVISIBLEViewGONE = ((isCompressing) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same 0x3 check guards the write, so when no relevant bit is set the bar keeps
            // its current visibility.
            this.mboundView1.setVisibility(isCompressingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
