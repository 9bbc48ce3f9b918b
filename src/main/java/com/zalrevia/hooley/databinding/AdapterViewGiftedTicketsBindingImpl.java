/*
 * Keeps direct references to the six id-tagged views of a gifted-ticket row and binds no data to
 * them. The static table gives each view id a slot, the public constructor has the library walk
 * the root into a slot array, and the private constructor casts each slot into the parent's final
 * fields. The casts follow the parent's parameter order, not slot order. A single dirty-flag word
 * records whether a rebind is pending, and since there are no variables or observed fields, a
 * rebind only clears it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterViewGiftedTicketsBindingImpl extends AdapterViewGiftedTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot must match the index cast in the private constructor; for example, ivMap goes
        // in slot 6, is read back as bindings[6] and is passed as the first view argument.
        sViewsWithIds.put(R.id.ivUser, 1);
        sViewsWithIds.put(R.id.ivWaffer, 2);
        sViewsWithIds.put(R.id.tvExpired, 3);
        sViewsWithIds.put(R.id.llGiftedContent, 4);
        sViewsWithIds.put(R.id.tvGiftedPersonName, 5);
        sViewsWithIds.put(R.id.ivMap, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterViewGiftedTicketsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the highest slot, 6, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterViewGiftedTicketsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
