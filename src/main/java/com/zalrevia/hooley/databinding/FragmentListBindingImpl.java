/*
 * Binds the list screen's views into the FragmentListBinding fields and shows or hides one view,
 * rlFetching, according to a single Boolean variable. The constructor maps 29 views into an array
 * and passes them to the superclass. It then marks everything dirty so that the first rebind runs.
 * setIsFetch or setVariable stores the value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits under the object's lock and calls
 * CustomBindingAdapter.showHide. Bit 0x1 means the Boolean changed, and bit 0x2 means a full
 * refresh.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter;
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText;

public class FragmentListBindingImpl extends FragmentListBinding {

    /**
     * There are no included sub-layouts, so mapBindings has nothing nested to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here, so
     * mapBindings fills them from the layout's binding tags rather than from ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 2);
        sViewsWithIds.put(R.id.llBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.cvTop, 5);
        sViewsWithIds.put(R.id.rlTop, 6);
        sViewsWithIds.put(R.id.rlSearchShort, 7);
        sViewsWithIds.put(R.id.ivSearch, 8);
        sViewsWithIds.put(R.id.tvSearch, 9);
        sViewsWithIds.put(R.id.rlMale, 10);
        sViewsWithIds.put(R.id.ivMale, 11);
        sViewsWithIds.put(R.id.rlFemale, 12);
        sViewsWithIds.put(R.id.ivFemale, 13);
        sViewsWithIds.put(R.id.rlOther, 14);
        sViewsWithIds.put(R.id.ivOther, 15);
        sViewsWithIds.put(R.id.rlMore, 16);
        sViewsWithIds.put(R.id.rlSearchLarge, 17);
        sViewsWithIds.put(R.id.ivSearchMain, 18);
        sViewsWithIds.put(R.id.etSearch, 19);
        sViewsWithIds.put(R.id.rlCross, 20);
        sViewsWithIds.put(R.id.ivCross, 21);
        sViewsWithIds.put(R.id.tvPeopleCount, 22);
        sViewsWithIds.put(R.id.rvList, 23);
        sViewsWithIds.put(R.id.tvNoData, 24);
        sViewsWithIds.put(R.id.pbLoading, 25);
        sViewsWithIds.put(R.id.llRetry, 26);
        sViewsWithIds.put(R.id.tvNoResponse, 27);
        sViewsWithIds.put(R.id.btnRetry, 28);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull
            View root) {
        // 29 is the array length, covering slots 0 through 28, which is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * Hands each array slot to the superclass in its parameter order. Each cast must match the
     * view type in the layout, or construction throws ClassCastException.
     */
    private FragmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (TypeFaceEditText) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.Switch) bindings[13]
                , (android.widget.Switch) bindings[11]
                , (android.widget.Switch) bindings[15]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ProgressBar) bindings[25]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags that were used to locate these two views, then tags the root
        // with this binding and schedules the first bind.
        this.rlFetching.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags instead of OR-ing into them, so the next executeBindings sees 0x2
            // and rebinds rlFetching from whatever mIsFetch holds then.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 9 is the same id that setIsFetch reports through notifyPropertyChanged. Any other id
        // changes nothing and returns false. A value that is not a Boolean throws
        // ClassCastException at the cast.
        if (9 == variableId) {
            setIsFetch((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsFetch(@Nullable java.lang.Boolean IsFetch) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value. Null is accepted.
        this.mIsFetch = IsFetch;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setIsFetch that arrives during
        // this pass sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsFetch = mIsFetch;

        if ((dirtyFlags & 0x3L) != 0) {

            boolean isIsFetch = false;

            // safeUnbox turns null into false. For example, after construction the flags are 0x2
            // and mIsFetch is null, so showHide gets rlFetching and false. After setIsFetch(true)
            // the flags are 0x1 and showHide gets true.
            isIsFetch = androidx.databinding.ViewDataBinding.safeUnbox(IsFetch);

            if ((dirtyFlags & 0x3L) != 0) {

                CustomBindingAdapter.showHide(this.rlFetching, isIsFetch);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
