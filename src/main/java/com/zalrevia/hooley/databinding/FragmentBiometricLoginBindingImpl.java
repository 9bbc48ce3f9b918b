/*
 * Concrete biometric-login binding that locates its twelve views once and keeps only a dirty-flag
 * word afterwards. The public constructor runs mapBindings against the static id table, and the
 * private constructor casts the resulting slots into the parent's fields. The flag word is shared
 * by invalidateAll, hasPendingBindings and executeBindings and is guarded by the instance lock.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentBiometricLoginBindingImpl extends FragmentBiometricLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the layout's order of ids, and slot 0 is left for the root. For
        // example, R.id.cbViewPass maps to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rlEt, 2);
        sViewsWithIds.put(R.id.rlNField, 3);
        sViewsWithIds.put(R.id.ivEmail, 4);
        sViewsWithIds.put(R.id.edEmail, 5);
        sViewsWithIds.put(R.id.rlPassEt, 6);
        sViewsWithIds.put(R.id.rlPField, 7);
        sViewsWithIds.put(R.id.ivPass, 8);
        sViewsWithIds.put(R.id.edPass, 9);
        sViewsWithIds.put(R.id.cbViewPass, 10);
        sViewsWithIds.put(R.id.rlSignIn, 11);
        sViewsWithIds.put(R.id.tvSignIn, 12);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBiometricLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 13 is the twelve mapped slots plus the root. A new id at slot 13 would need
        // the size raised to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentBiometricLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match each view's real class in the layout. bindings[10] is the ImageView
        // that becomes cbViewPass, the first parameter.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so a first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind runs after the lock is released, so the scheduled pass can take the lock
        // itself.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers means a value set by invalidateAll on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // Swapping the flags to zero under the lock consumes every request made so far.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
