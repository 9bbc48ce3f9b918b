/*
 * Builds the adapter_contacts binding by mapping eleven id'd views into slots 1 to 11 of a
 * 12-entry array, with the root in slot 0. The private constructor casts each slot to the parent's
 * parameter type and keeps the root privately. The binding has no variables or observed fields, so
 * its only state is mDirtyFlags, guarded by this object's lock. invalidateAll sets that to 1 and
 * requests a rebind, and executeBindings resets it to 0.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterContactsBindingImpl extends AdapterContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 follow the view ids; with the root in slot 0, the array needs 12 entries,
        // which is the size passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlHooleyUser, 1);
        sViewsWithIds.put(R.id.civProfilePic, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvCityState, 4);
        sViewsWithIds.put(R.id.rbSelectItem, 5);
        sViewsWithIds.put(R.id.btnInvited, 6);
        sViewsWithIds.put(R.id.rlContact, 7);
        sViewsWithIds.put(R.id.tvContactName, 8);
        sViewsWithIds.put(R.id.rbSelectItemContact, 9);
        sViewsWithIds.put(R.id.btnContactInvited, 10);
        sViewsWithIds.put(R.id.vBigSeparator, 11);
    }
    /**
     * Holds the root LinearLayout from slot 0, kept privately so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterContactsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AdapterContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: btnContactInvited is registered at slot 10 and btnInvited at slot 6, so
        // the first two arguments read bindings[10] and then bindings[6]. Swapping those two
        // indices would still compile and would swap the buttons.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any earlier value, including the initial all-ones value, with the single
            // bit 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind has been requested but executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, although no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes no views, so view content must be set on the fields directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
