/*
 * Binds the view tree of fragment_album_detail_view to the superclass fields, with no binding
 * expressions behind it. The public constructor runs mapBindings with the static id table to fill
 * a 27-slot array. The private constructor casts each slot into its field, tags the root, and
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings then only set,
 * test or clear a single dirty flag under the object's lock.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentAlbumDetailViewBindingImpl extends FragmentAlbumDetailViewBinding  {

    /**
     * Null means no included layouts take part in the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 belongs to the
        // root, so 26 ids give 27 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Two distinct ids are involved here: rl_top fills slot 1 and ends up as the rlToolbar
        // field, while R.id.rlTop fills slot 5 and becomes the rlTop field.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.rlAboveContent, 4);
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.rlSearchShort, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.tvSearch, 8);
        sViewsWithIds.put(R.id.rlEmpty, 9);
        sViewsWithIds.put(R.id.rlList, 10);
        sViewsWithIds.put(R.id.ivList, 11);
        sViewsWithIds.put(R.id.rlGrid, 12);
        sViewsWithIds.put(R.id.ivGrid, 13);
        sViewsWithIds.put(R.id.rlMore, 14);
        sViewsWithIds.put(R.id.rlSearchLarge, 15);
        sViewsWithIds.put(R.id.ivSearchMain, 16);
        sViewsWithIds.put(R.id.rlCross, 17);
        sViewsWithIds.put(R.id.ivCross, 18);
        sViewsWithIds.put(R.id.etSearch, 19);
        sViewsWithIds.put(R.id.llRetry, 20);
        sViewsWithIds.put(R.id.tvNoResponse, 21);
        sViewsWithIds.put(R.id.btnRetry, 22);
        sViewsWithIds.put(R.id.rvList, 23);
        sViewsWithIds.put(R.id.rvTrending, 24);
        sViewsWithIds.put(R.id.pbLoading, 25);
        sViewsWithIds.put(R.id.tvNoData, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAlbumDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to produce the array before super can take its slots, hence the chained
        // constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The casts follow the table: R.id.btnRetry sits at 22, so
        // bindings[22] becomes the Button btnRetry, and slot 19 is cast to TypeFaceEditText for
        // etSearch. A mismatched type throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Switch) bindings[13]
            , (android.widget.Switch) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.felipecsl.asymmetricgridview.AsymmetricRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the layout root; the cast requires it to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root. setRootTag then ties the root to this binding, so
        // the binding can be retrieved from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so a hasPendingBindings call made
        // right after construction returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because there are no variables or observed fields
                // needing their own flags.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block, so the monitor is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any non-zero flag value, including the initial all-ones
            // state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id and value is answered with true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, every field-change callback returns false, consistent with the 0 observed
        // fields given to super.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass consists only of resetting the flag; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
