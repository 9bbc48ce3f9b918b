/*
 * Concrete binding for adapter_search_user_results. A static table assigns thirteen view ids to
 * slots 1 to 13. The constructor has mapBindings walk the tree into a 14-slot array and casts the
 * slots into the base fields. It keeps the root LinearLayout from slot 0 privately. No variables
 * or expressions are bound, so rebinding only clears the dirty flag.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterSearchUserResultsBindingImpl extends AdapterSearchUserResultsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array indices read by the constructor. For example, tvAccept maps to 10
        // and tvAddFriend to 9, yet bindings[10] is passed first because the base parameters run
        // alphabetically.
        sViewsWithIds.put(R.id.rlNoUser, 1);
        sViewsWithIds.put(R.id.cvNoUser, 2);
        sViewsWithIds.put(R.id.ivNoUser, 3);
        sViewsWithIds.put(R.id.rlContent, 4);
        sViewsWithIds.put(R.id.civProfilePic, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvCityState, 7);
        sViewsWithIds.put(R.id.rlRight, 8);
        sViewsWithIds.put(R.id.tvAddFriend, 9);
        sViewsWithIds.put(R.id.tvAccept, 10);
        sViewsWithIds.put(R.id.tvFriend, 11);
        sViewsWithIds.put(R.id.tvRequested, 12);
        sViewsWithIds.put(R.id.vBottom, 13);
    }
    /**
     * The root from slot 0 has no public field in the base class; it is kept here so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSearchUserResultsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root at slot 0 plus the 13 ids above, so it must cover the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AdapterSearchUserResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit; any nonzero value marks a pending rebind.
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
        // Returns true for any id and stores nothing.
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
            // Clears the flag under the same lock as invalidateAll, so hasPendingBindings stays
            // true until this runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
