/*
 * Binds the forgot-password layout, which has no variables or expressions. The static table gives
 * twelve view ids the array slots 1 to 12, and mapBindings fills a 13-slot array from the inflated
 * root. The private constructor hands those slots to the superclass and keeps slot 0 as the root
 * ScrollView. The dirty flag starts as all ones; invalidateAll sets it to 0x1 and requests a
 * rebind, and executeBindings only clears it, so a rebind changes no view.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are indices into the bindings array; slot 0 has no entry
        // because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llTitle, 3);
        sViewsWithIds.put(R.id.rlPic, 4);
        sViewsWithIds.put(R.id.tvfp, 5);
        sViewsWithIds.put(R.id.tvv, 6);
        sViewsWithIds.put(R.id.rlField1, 7);
        sViewsWithIds.put(R.id.rlEmail, 8);
        sViewsWithIds.put(R.id.rlEField, 9);
        sViewsWithIds.put(R.id.edEmail, 10);
        sViewsWithIds.put(R.id.ivEmail, 11);
        sViewsWithIds.put(R.id.rlReset, 12);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above, so every index in the table must stay
        // below 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange has nothing
        // to handle; the arguments follow the superclass's parameter order, not slot order, e.g.
        // the edit text in slot 10 is passed first.
        super(bindingComponent, root, 0
                , (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout's binding tag on the root; setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
