/*
 * Turns an inflated side-menu view tree into typed fields. The static table below gives each menu
 * view id a slot, and the public constructor has the library walk the tree into a 22-slot array.
 * The private constructor then casts those slots and hands them to the parent's fields. The layout
 * has no variables or observables, so the remaining methods only use one dirty-flag word to track
 * whether the first, empty bind pass is still pending.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentSideMenuBindingImpl extends FragmentSideMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id gets a fixed slot from 1 to 21, and the slots must stay unique and below the
        // array size of 22. Slot 0 is kept for the root, which has no entry here. The llCancel
        // view, for example, lands in bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llCancel, 1);
        sViewsWithIds.put(R.id.llHome, 2);
        sViewsWithIds.put(R.id.llNames, 3);
        sViewsWithIds.put(R.id.ivDp, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.iv_theme, 6);
        sViewsWithIds.put(R.id.tvTheme, 7);
        sViewsWithIds.put(R.id.llFriends, 8);
        sViewsWithIds.put(R.id.llHooleyWallet, 9);
        sViewsWithIds.put(R.id.llInviteFriends, 10);
        sViewsWithIds.put(R.id.llAccount, 11);
        sViewsWithIds.put(R.id.llChangeBuild, 12);
        sViewsWithIds.put(R.id.llTerms, 13);
        sViewsWithIds.put(R.id.llPrivacy, 14);
        sViewsWithIds.put(R.id.llFAQ, 15);
        sViewsWithIds.put(R.id.llAbout, 16);
        sViewsWithIds.put(R.id.llFeedback, 17);
        sViewsWithIds.put(R.id.llLogout, 18);
        sViewsWithIds.put(R.id.txtWeb, 19);
        sViewsWithIds.put(R.id.tvWeb, 20);
        sViewsWithIds.put(R.id.tvVersion, 21);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSideMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus the 21 table entries; a slot whose view is not found stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentSideMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, and each cast must match the
        // real view. For example, bindings[4], the ivDp slot, becomes the first view argument and
        // must hold a CircleImageView or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
        );
        // Slot 0 is the root LinearLayout; its tag is cleared once mapping has read it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is queued only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because any nonzero value means a pass is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and every id, known or not, returns true.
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
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
