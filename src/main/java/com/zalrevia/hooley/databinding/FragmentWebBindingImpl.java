/*
 * Finds the top bar, back icon and web view by id and hands them to the FragmentWebBinding fields.
 * Construction maps the root into a four-slot array, stores this binding on the root and marks it
 * dirty. executeBindings only resets the flag, so a rebind changes no view. mDirtyFlags is read
 * and written under the instance lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class FragmentWebBindingImpl extends FragmentWebBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTop, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                          bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids listed in sViewsWithIds at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWebBindingImpl(androidx.databinding.DataBindingComponent
                                           bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order, so ivBack comes from
        // slot 2 and rlTop from slot 1.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[1]
                , (WebView) bindings[3]
        );
        // Slot 0 is the root; the cast fails if the layout's root is not a RelativeLayout.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier flags with one bit; requestRebind then schedules
            // executeBindings rather than running it here.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value and returns true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        // No observable is registered, since the local field count is 0, so no field change ever
        // triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
