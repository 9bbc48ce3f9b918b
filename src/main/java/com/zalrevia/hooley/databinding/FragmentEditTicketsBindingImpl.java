/*
 * Builds the edit-tickets binding over a large tree. Twenty-nine named views, from the toolbar and
 * PPV controls to the ticket lists, the retry row and the loading bar, are numbered in a static
 * table. They are found in one mapBindings walk, with the root RelativeLayout in slot 0. The
 * private constructor casts every slot and passes the views to the parent in alphabetical order of
 * their names. Afterwards the only state is a dirty-flag word managed under this object's lock.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentEditTicketsBindingImpl extends FragmentEditTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Entries run in slot order from 1 to 29. Adding a view means a new slot here, a larger
        // array size below, and a cast at the matching position in the argument list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.tvTime, 5);
        sViewsWithIds.put(R.id.llticketType, 6);
        sViewsWithIds.put(R.id.rlCharity, 7);
        sViewsWithIds.put(R.id.tvCharity, 8);
        sViewsWithIds.put(R.id.tvCharityAmount, 9);
        sViewsWithIds.put(R.id.llPPV, 10);
        sViewsWithIds.put(R.id.llPPVLeft, 11);
        sViewsWithIds.put(R.id.tvPPV, 12);
        sViewsWithIds.put(R.id.tbPPVSelector, 13);
        sViewsWithIds.put(R.id.llPPVSold, 14);
        sViewsWithIds.put(R.id.tvSoldPPV, 15);
        sViewsWithIds.put(R.id.rlPPVRight, 16);
        sViewsWithIds.put(R.id.tvPPVAmount, 17);
        sViewsWithIds.put(R.id.rlEditPPV, 18);
        sViewsWithIds.put(R.id.etPPV, 19);
        sViewsWithIds.put(R.id.rvEditTickets, 20);
        sViewsWithIds.put(R.id.llAddTicket, 21);
        sViewsWithIds.put(R.id.rvAddTickets, 22);
        sViewsWithIds.put(R.id.tvBuyerPlaceholder, 23);
        sViewsWithIds.put(R.id.tvBuyerTotal, 24);
        sViewsWithIds.put(R.id.btnViewDetails, 25);
        sViewsWithIds.put(R.id.llRetry, 26);
        sViewsWithIds.put(R.id.tvNoResponse, 27);
        sViewsWithIds.put(R.id.btnRetry, 28);
        sViewsWithIds.put(R.id.pbLoading, 29);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEditTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 covers slot 0 for the root and slots 1 to 29 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private FragmentEditTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive out of sequence because the arguments are alphabetical by name. btnRetry
        // from slot 28 comes first, btnViewDetails from slot 25 is cast to TextView, and rlToolbar
        // from slot 1 is cast to LinearLayout. Each cast must match the view's real class, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[28]
                , (android.widget.TextView) bindings[25]
                , (android.widget.EditText) bindings[19]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ProgressBar) bindings[29]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.ToggleButton) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is scheduled only once every field holds its view.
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
            // Nonzero flags, starting from the all-ones initial value, mean a pass is still
            // pending.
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
        // The field count of 0 passed to super means no fields are observed, so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a concurrent
            // invalidateAll is either taken by this pass or leaves the word nonzero for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
