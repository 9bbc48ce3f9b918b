/*
 * Concrete binding for adapter_search_event_result. A static table maps forty-one view ids to
 * slots 1 to 41. The constructor has mapBindings walk the tree into a 42-slot array and casts each
 * slot into the base constructor. It keeps the root LinearLayout from slot 0 in a private field.
 * No variables or expressions are bound, so the dirty flag only records a pending rebind, which
 * executeBindings clears.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterSearchEventResultBindingImpl extends AdapterSearchEventResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number here is the index the constructor reads. For example, R.id.cvContent maps to
        // 6, so bindings[6] is cast to CardView and passed as the first base argument, cvContent.
        sViewsWithIds.put(R.id.rlNoEvent, 1);
        sViewsWithIds.put(R.id.cvNoEvent, 2);
        sViewsWithIds.put(R.id.ivNoEvent, 3);
        sViewsWithIds.put(R.id.tvMostRelevant, 4);
        sViewsWithIds.put(R.id.rlItem, 5);
        sViewsWithIds.put(R.id.cvContent, 6);
        sViewsWithIds.put(R.id.rlMainContent, 7);
        sViewsWithIds.put(R.id.cvEventCover, 8);
        sViewsWithIds.put(R.id.ivEventCover, 9);
        sViewsWithIds.put(R.id.rlLive, 10);
        sViewsWithIds.put(R.id.ivLive, 11);
        sViewsWithIds.put(R.id.tvLive, 12);
        sViewsWithIds.put(R.id.rlFree, 13);
        sViewsWithIds.put(R.id.ivFree, 14);
        sViewsWithIds.put(R.id.tvFree, 15);
        sViewsWithIds.put(R.id.rlInterested, 16);
        sViewsWithIds.put(R.id.tvCount, 17);
        sViewsWithIds.put(R.id.llInteraction, 18);
        sViewsWithIds.put(R.id.llLike, 19);
        sViewsWithIds.put(R.id.rlLike, 20);
        sViewsWithIds.put(R.id.ivLike, 21);
        sViewsWithIds.put(R.id.pbLike, 22);
        sViewsWithIds.put(R.id.tvLike, 23);
        sViewsWithIds.put(R.id.llShare, 24);
        sViewsWithIds.put(R.id.ivShare, 25);
        sViewsWithIds.put(R.id.tvShare, 26);
        sViewsWithIds.put(R.id.llFollow, 27);
        sViewsWithIds.put(R.id.rlFollow, 28);
        sViewsWithIds.put(R.id.ivFollow, 29);
        sViewsWithIds.put(R.id.pbFollow, 30);
        sViewsWithIds.put(R.id.tvFollow, 31);
        sViewsWithIds.put(R.id.llAttend, 32);
        sViewsWithIds.put(R.id.rlAttend, 33);
        sViewsWithIds.put(R.id.ivAttend, 34);
        sViewsWithIds.put(R.id.pbAttend, 35);
        sViewsWithIds.put(R.id.tvAttend, 36);
        sViewsWithIds.put(R.id.v1, 37);
        sViewsWithIds.put(R.id.llInfo, 38);
        sViewsWithIds.put(R.id.tvEventName, 39);
        sViewsWithIds.put(R.id.tvEventDate, 40);
        sViewsWithIds.put(R.id.tvEventAddress, 41);
    }
    /**
     * The root from slot 0 has no public field in the base class; it is kept here so its tag can
     * be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterSearchEventResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is the root at slot 0 plus the 41 ids in the table, so it must cover the highest
        // slot, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private AdapterSearchEventResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Argument order follows the base
        // parameters: slot 2 is third because cvNoEvent is the third parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Switch) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Switch) bindings[29]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.Switch) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[37]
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
        // Nothing is observed, so field changes never request a rebind.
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
