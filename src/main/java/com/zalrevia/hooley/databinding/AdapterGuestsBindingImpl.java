/*
 * Concrete binding for adapter_guests. mapBindings fills an 8-slot array with the root at slot 0
 * and the seven id-mapped views at slots 1 to 7, and the constructor passes them to the parent in
 * its parameter order. The root is kept privately as mboundView0. With no expressions or
 * variables, the flag methods only record whether a rebind is pending, and executeBindings just
 * clears that record.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterGuestsBindingImpl extends AdapterGuestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMain, 1);
        sViewsWithIds.put(R.id.ivHostPic, 2);
        sViewsWithIds.put(R.id.tvHostName, 3);
        sViewsWithIds.put(R.id.tvHostLocation, 4);
        sViewsWithIds.put(R.id.rbSelectUser, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.vBottom, 7);
    }
    /**
     * Root of the layout, taken from slot 0 and held here because the parent declares no field for
     * it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The initial -1 marks a new binding as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public AdapterGuestsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterGuestsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.ivClose maps to slot 6, so bindings[6] becomes the first argument,
        // ivClose.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (CircleImageView) bindings[2]
            , (RadioButton) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used to find the root before setRootTag records this binding on it.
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
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so neither argument is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
