/*
 * Supplies the concrete view wiring for the my-tickets row. Nine ids are mapped to slots 1 to 9,
 * the library fills a 10-slot array from the root, and each slot is cast into the matching parent
 * field. There are no variables, so the dirty-flag word only tracks whether a pending rebind has
 * run, and executeBindings does nothing but clear it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterViewMyTicketsBindingImpl extends AdapterViewMyTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopTicket, 1);
        sViewsWithIds.put(R.id.ivQR, 2);
        sViewsWithIds.put(R.id.blurView, 3);
        sViewsWithIds.put(R.id.tvExpired, 4);
        sViewsWithIds.put(R.id.llGiftedContent, 5);
        sViewsWithIds.put(R.id.tvGiftedPersonName, 6);
        sViewsWithIds.put(R.id.ivMap, 7);
        sViewsWithIds.put(R.id.ivGiftBox, 8);
        sViewsWithIds.put(R.id.ivRefund, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterViewMyTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterViewMyTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the slot numbers look shuffled: blurView
        // is slot 3 but comes first, and ivTopTicket is slot 1 but comes sixth. Swapping two
        // indices of the same type would wire the wrong view without any cast error.
        super(bindingComponent, root, 0
            , (com.zalrevia.hooley.utilities.helper.views.RealtimeBlurView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the word to 1 is enough, because hasPendingBindings only tests for
                // nonzero.
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
