/*
 * Concrete binding for the complete register layout, with no variables or expressions. The
 * constructor asks mapBindings for fifteen slots, one for the root and one for each id in the
 * static table. It casts each slot into the parent's fields, then tags the root with this binding
 * and marks it dirty. Later passes only clear the dirty flags, since there is nothing to write to
 * the views.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentCompleteRegisterBindingImpl extends FragmentCompleteRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers give the indexes the constructor reads from the bindings array. For
        // example, edEmail is slot 13 and is passed first to the parent, while ivBack at slot 1
        // goes fourth.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlFName, 2);
        sViewsWithIds.put(R.id.rlFNField, 3);
        sViewsWithIds.put(R.id.ivFName, 4);
        sViewsWithIds.put(R.id.edFname, 5);
        sViewsWithIds.put(R.id.rlLName, 6);
        sViewsWithIds.put(R.id.rlLNField, 7);
        sViewsWithIds.put(R.id.ivLName, 8);
        sViewsWithIds.put(R.id.edLname, 9);
        sViewsWithIds.put(R.id.rlEt, 10);
        sViewsWithIds.put(R.id.rlNField, 11);
        sViewsWithIds.put(R.id.ivEmail, 12);
        sViewsWithIds.put(R.id.edEmail, 13);
        sViewsWithIds.put(R.id.rlVerifyEmail, 14);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCompleteRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 must cover slots 0 through 14, all of which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentCompleteRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[14]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared before setRootTag, which then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, is enough because no variable bits exist; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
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
            // Accepts every id and stores nothing, so callers always get true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared together under the lock; with nothing to bind, the
            // copied value is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
