/*
 * Concrete binding for adapter_view_avatar: a single mapBindings pass fills a sixteen-slot array,
 * with the root LinearLayout in slot 0 and fifteen id-mapped views in slots 1 to 15. The private
 * constructor casts those slots into the parent's fields, tags the root with this binding and
 * invalidates it. Nothing is bound to expressions, so the dirty flag only tracks whether a pass is
 * pending.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterViewAvatarBindingImpl extends AdapterViewAvatarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's slot here must match the index the private constructor reads; llCancel is slot
        // 1 and btnMyProfile slot 15, the last of the sixteen.
        sViewsWithIds.put(R.id.llCancel, 1);
        sViewsWithIds.put(R.id.ivUserPic, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvCityState, 4);
        sViewsWithIds.put(R.id.tvYear, 5);
        sViewsWithIds.put(R.id.rlBottom, 6);
        sViewsWithIds.put(R.id.llTwoButtons, 7);
        sViewsWithIds.put(R.id.btnViewProfile, 8);
        sViewsWithIds.put(R.id.btnMessage, 9);
        sViewsWithIds.put(R.id.llTwoButtons2, 10);
        sViewsWithIds.put(R.id.btnAccept, 11);
        sViewsWithIds.put(R.id.btnIgnore, 12);
        sViewsWithIds.put(R.id.btnOtherProfile, 13);
        sViewsWithIds.put(R.id.btnOtherMessage, 14);
        sViewsWithIds.put(R.id.btnMyProfile, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterViewAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AdapterViewAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order: btnAccept comes first
        // from slot 11, btnIgnore from slot 12 and btnMessage from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags with 0x1 before requestRebind schedules the pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
            // No views are updated; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
