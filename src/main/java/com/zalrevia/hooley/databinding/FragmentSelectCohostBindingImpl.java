/*
 * Builds the cohost-selection binding by walking an inflated fragment_select_cohost tree once,
 * collecting its views into an array indexed by the id table, and passing them to the abstract
 * parent's constructor. The layout declares no variables or expressions, so the dirty flag only
 * records whether a rebind is pending. The constructor calls invalidateAll, which sets the flag
 * and requests a rebind, and executeBindings later just clears the flag again.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentSelectCohostBindingImpl extends FragmentSelectCohostBinding {

    /**
     * Null because this layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, which is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvPreview, 3);
        sViewsWithIds.put(R.id.ivSearch, 4);
        sViewsWithIds.put(R.id.edtSearch, 5);
        sViewsWithIds.put(R.id.ivCancel, 6);
        sViewsWithIds.put(R.id.selectedHosts, 7);
        sViewsWithIds.put(R.id.ivPlaceholder, 8);
        sViewsWithIds.put(R.id.rlItems, 9);
        sViewsWithIds.put(R.id.ivItem1, 10);
        sViewsWithIds.put(R.id.ivItem2, 11);
        sViewsWithIds.put(R.id.ivItem3, 12);
        sViewsWithIds.put(R.id.tagUsersText, 13);
        sViewsWithIds.put(R.id.rvCoHost, 14);
        sViewsWithIds.put(R.id.rvSelectFriend, 15);
        sViewsWithIds.put(R.id.tvNoData, 16);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectCohostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the array size: the 16 ids in the table fill slots 1 to 16 and the root takes
        // slot 0. Adding a view id to the table means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentSelectCohostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by index, so each cast must agree with the table. For example, edtSearch,
        // the first parameter, comes from slot 5 because its id was put at 5, and tvTitle, the
        // last, comes from slot 2. The 0 tells the parent that no observable fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit is enough to make hasPendingBindings report true until
                // executeBindings runs. The lock keeps reads and writes of the flag consistent
                // across threads.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever schedules a rebind; with zero local fields there
        // is nothing to observe anyway.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because the layout has no expressions to push into views;
            // after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
