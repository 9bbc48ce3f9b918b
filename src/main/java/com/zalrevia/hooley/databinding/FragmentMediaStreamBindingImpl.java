/*
 * Ties FragmentMediaStreamBinding's fields to the views of its layout and runs the data-binding
 * dirty-flag cycle for them. mapBindings fills a 35-slot array from the inflated tree, with the
 * root at slot 0 and each id from sViewsWithIds at its listed slot. The private constructor casts
 * those slots to the field types in the superclass's parameter order. The constructor sets the
 * dirty flag through invalidateAll, hasPendingBindings reads it, and executeBindings clears it. No
 * values are bound, because the layout has no variables or observable fields.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentMediaStreamBindingImpl extends FragmentMediaStreamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null: the layout has no included layouts with bindings of their own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id toolbar2 takes slot 1, which the constructor passes as rlToolbar, so
        // the field name differs from the XML id.
        sViewsWithIds.put(R.id.toolbar2, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.llNotification, 4);
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.rlAboveContent, 7);
        sViewsWithIds.put(R.id.rlSearchBottom, 8);
        sViewsWithIds.put(R.id.llFollowing, 9);
        sViewsWithIds.put(R.id.tvItem1, 10);
        sViewsWithIds.put(R.id.llExplore, 11);
        sViewsWithIds.put(R.id.tvItem2, 12);
        sViewsWithIds.put(R.id.llFriends, 13);
        sViewsWithIds.put(R.id.tvItem3, 14);
        sViewsWithIds.put(R.id.rlTop, 15);
        sViewsWithIds.put(R.id.rlback, 16);
        sViewsWithIds.put(R.id.rlSearchShort, 17);
        sViewsWithIds.put(R.id.ivSearch, 18);
        sViewsWithIds.put(R.id.tvSearch, 19);
        sViewsWithIds.put(R.id.rlEmpty, 20);
        sViewsWithIds.put(R.id.rlList, 21);
        sViewsWithIds.put(R.id.ivList, 22);
        sViewsWithIds.put(R.id.rlGrid, 23);
        sViewsWithIds.put(R.id.ivGrid, 24);
        sViewsWithIds.put(R.id.rlMore, 25);
        sViewsWithIds.put(R.id.rlSearchLarge, 26);
        sViewsWithIds.put(R.id.ivSearchMain, 27);
        sViewsWithIds.put(R.id.rlCross, 28);
        sViewsWithIds.put(R.id.ivCross, 29);
        sViewsWithIds.put(R.id.etSearch, 30);
        // rvList and rvTrending take slots 31 and 32 and become a plain RecyclerView and an
        // AsymmetricRecyclerView. Each cast in the constructor must match the view class in the
        // layout, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.rvList, 31);
        sViewsWithIds.put(R.id.rvTrending, 32);
        sViewsWithIds.put(R.id.pbLoading, 33);
        sViewsWithIds.put(R.id.tvNoData, 34);
    }

    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as dirty even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentMediaStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the highest slot (34, for tvNoData) plus one; a new id in sViewsWithIds needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentMediaStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass parameters: etSearch comes first
        // from slot 30, then ivCross from slot 29 and ivGrid from slot 24. Reordering these
        // arguments would assign views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
                , (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[30]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.Switch) bindings[24]
                , (android.widget.Switch) bindings[22]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.ProgressBar) bindings[33]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (com.felipecsl.asymmetricgridview.AsymmetricRecyclerView) bindings[32]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings for a later frame rather than running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only clears the flag, so pending rebinds finish without changing any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
