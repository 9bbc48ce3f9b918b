/*
 * Binds a swipeable list-row layout to the view fields declared by its parent class; the layout
 * has no data variables, so a binding pass does nothing but clear a dirty flag. The public
 * constructor has mapBindings collect 8 views into an array indexed by the slot numbers registered
 * in the static block. The private constructor then passes those slots to the superclass in
 * parameter order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and
 * touch it only under the instance's lock.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class ChildItemPreferenceBindingImpl extends ChildItemPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot here must match the cast that reads it in the private constructor, and the
        // casts follow the parameter order rather than slot order: slot 3 is the first
        // RelativeLayout argument and slot 1 the second. Slot 0 is the root SwipeRevealLayout,
        // which has no entry.
        sViewsWithIds.put(R.id.rlDouble, 1);
        sViewsWithIds.put(R.id.rlEdit, 2);
        sViewsWithIds.put(R.id.rlDelete, 3);
        sViewsWithIds.put(R.id.rlMain, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvCount, 6);
        sViewsWithIds.put(R.id.vBottom, 7);
    }

    public ChildItemPreferenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 sizes the array: the root at slot 0 plus the seven ids registered above, so a new view
        // needs slot 8 and this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChildItemPreferenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        // Clears the tag that mapBindings used to find this view; setRootTag then ties the root
        // view to this binding.
        this.srLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, 0x1 is the only flag this binding has, as the flag mapping
            // records.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and the method reports true for every id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so
        // nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flags is the whole binding pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
