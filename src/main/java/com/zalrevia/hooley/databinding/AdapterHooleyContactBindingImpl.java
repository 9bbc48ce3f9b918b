/*
 * Turns the contact row layout into a binding object whose fields point at its views, with no data
 * variables or expressions to evaluate. The static id table tells mapBindings which array slot
 * each view goes into. The private constructor casts those slots into the superclass fields,
 * clears the root's tag and registers this binding on the root. mDirtyFlags is state guarded by
 * this object's monitor: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterHooleyContactBindingImpl extends AdapterHooleyContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the layout root, so the ids start at 1; the array size of 12 below is
        // these 11 ids plus the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlItem, 1);
        sViewsWithIds.put(R.id.civProfilePic, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvCityState, 4);
        sViewsWithIds.put(R.id.rlRight, 5);
        sViewsWithIds.put(R.id.tvAddFriend, 6);
        sViewsWithIds.put(R.id.tvAccept, 7);
        sViewsWithIds.put(R.id.tvFriend, 8);
        sViewsWithIds.put(R.id.tvRequested, 9);
        sViewsWithIds.put(R.id.btnInvite, 10);
        sViewsWithIds.put(R.id.vBottom, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterHooleyContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 12-element array, putting
        // each view whose id appears in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterHooleyContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout, or a ClassCastException is
        // thrown here; for example, the view with id btnInvite lands in slot 10 and is cast to
        // RelativeLayout. The 0 means there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is slot 0; its tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer runs after the super call, so mDirtyFlags is all ones until this
        // call sets it to 1 and asks for a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, binding only clears the flag, so hasPendingBindings
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
