/*
 * Concrete binding for the side menu: it resolves eleven views by id plus the root, passes them
 * up, and tracks a single dirty flag since the layout binds no data. Construction ends with
 * invalidateAll so a rebind is queued, and executeBindings only clears the flag.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class GuestSideMenuBindingImpl extends GuestSideMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 11; the iv_theme id keeps its underscore but feeds the ivTheme field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCancel, 1);
        sViewsWithIds.put(R.id.llNames, 2);
        sViewsWithIds.put(R.id.llBookmarks, 3);
        sViewsWithIds.put(R.id.llFeedback, 4);
        sViewsWithIds.put(R.id.llAbout, 5);
        sViewsWithIds.put(R.id.llFAQ, 6);
        sViewsWithIds.put(R.id.llTerms, 7);
        sViewsWithIds.put(R.id.llPrivacy, 8);
        sViewsWithIds.put(R.id.iv_theme, 9);
        sViewsWithIds.put(R.id.tvTheme, 10);
        sViewsWithIds.put(R.id.tvVersion, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GuestSideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GuestSideMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument, ivTheme, reads bindings[9] since iv_theme was put at 9; the rest
        // likewise follow the superclass parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind so hasPendingBindings reports true until executeBindings runs.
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
            // Any nonzero flag, including the all-ones start value, counts as pending.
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
        synchronized(this) {
            // With no expressions to evaluate, a rebind only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
