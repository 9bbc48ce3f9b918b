/*
 * Wires 45 view slots into the parent's fields and runs one expression: on each pass it hands
 * rlFetching and the unboxed isFetch to CustomBindingAdapter.showHide. mDirtyFlags is guarded by
 * the instance lock. setIsFetch ORs in bit 0, invalidateAll replaces the flags with bit 1, and
 * executeBindings takes and clears them before touching the view. A caller sets isFetch directly
 * or through setVariable with id 9. requestRebind then has the library run executeBindings later,
 * so the view updates only after that pass.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class FragmentWhosHereBindingImpl extends FragmentWhosHereBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at slot 2. Slot 0 is the root, rlParent, and slot 1 is rlFetching, the one
        // view an expression writes to. mapBindings locates both through their view tags rather
        // than this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlWhosHereMain, 2);
        sViewsWithIds.put(R.id.cvTop, 3);
        sViewsWithIds.put(R.id.rlTop, 4);
        sViewsWithIds.put(R.id.rlSearchShort, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.rlMale, 8);
        sViewsWithIds.put(R.id.ivMale, 9);
        sViewsWithIds.put(R.id.rlFemale, 10);
        sViewsWithIds.put(R.id.ivFemale, 11);
        sViewsWithIds.put(R.id.rlOther, 12);
        sViewsWithIds.put(R.id.ivOther, 13);
        sViewsWithIds.put(R.id.rlMore, 14);
        sViewsWithIds.put(R.id.rlSearchLarge, 15);
        sViewsWithIds.put(R.id.ivSearchMain, 16);
        sViewsWithIds.put(R.id.etSearch, 17);
        sViewsWithIds.put(R.id.rlCross, 18);
        sViewsWithIds.put(R.id.ivCross, 19);
        sViewsWithIds.put(R.id.rlBottom, 20);
        sViewsWithIds.put(R.id.liveOptions, 21);
        sViewsWithIds.put(R.id.tvFollowing, 22);
        sViewsWithIds.put(R.id.tvOnTheWay, 23);
        sViewsWithIds.put(R.id.tvHereNow, 24);
        sViewsWithIds.put(R.id.tvGone, 25);
        sViewsWithIds.put(R.id.pastOptions, 26);
        sViewsWithIds.put(R.id.tvFollowed, 27);
        sViewsWithIds.put(R.id.tvAttended, 28);
        sViewsWithIds.put(R.id.tvPeopleCount, 29);
        sViewsWithIds.put(R.id.rvFollowing, 30);
        sViewsWithIds.put(R.id.rvOnTheWay, 31);
        sViewsWithIds.put(R.id.rvHereNow, 32);
        sViewsWithIds.put(R.id.rvGone, 33);
        sViewsWithIds.put(R.id.tvNoData, 34);
        sViewsWithIds.put(R.id.pbLoading, 35);
        sViewsWithIds.put(R.id.llRetry, 36);
        sViewsWithIds.put(R.id.tvNoResponse, 37);
        sViewsWithIds.put(R.id.btnRetry, 38);
        sViewsWithIds.put(R.id.llppvView, 39);
        sViewsWithIds.put(R.id.ivPrivate, 40);
        sViewsWithIds.put(R.id.tvEventName, 41);
        sViewsWithIds.put(R.id.tvEventDescription, 42);
        sViewsWithIds.put(R.id.tvEventPrice, 43);
        sViewsWithIds.put(R.id.btnBuyNow, 44);
    }

    public FragmentWhosHereBindingImpl(@Nullable androidx.databinding.DataBindingComponent
                                               bindingComponent, @NonNull View root) {
        // 45 slots: the two tagged views at 0 and 1 plus the 43 ids at 2 to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    private FragmentWhosHereBindingImpl(androidx.databinding.DataBindingComponent
                                                bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot order; for example, btnBuyNow,
        // passed first, comes from slot 44, and rlParent comes from slot 0.
        super(bindingComponent, root, 0
                                , (android.widget.Button) bindings[44]
                                , (android.widget.Button) bindings[38]
                                , (androidx.cardview.widget.CardView) bindings[3]
                                , (com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText) bindings[17]
                                , (android.widget.ImageView) bindings[19]
                                , (android.widget.Switch) bindings[11]
                                , (android.widget.Switch) bindings[9]
                                , (android.widget.Switch) bindings[13]
                                , (android.widget.ImageView) bindings[40]
                                , (android.widget.ImageView) bindings[6]
                                , (android.widget.ImageView) bindings[16]
                                , (android.widget.LinearLayout) bindings[21]
                                , (android.widget.LinearLayout) bindings[36]
                                , (android.widget.LinearLayout) bindings[39]
                                , (android.widget.LinearLayout) bindings[26]
                                , (android.widget.ProgressBar) bindings[35]
                                , (android.widget.RelativeLayout) bindings[20]
                                , (android.widget.RelativeLayout) bindings[18]
                                , (android.widget.RelativeLayout) bindings[10]
                                , (android.widget.RelativeLayout) bindings[1]
                                , (android.widget.RelativeLayout) bindings[8]
                                , (android.widget.RelativeLayout) bindings[14]
                                , (android.widget.RelativeLayout) bindings[12]
                                , (android.widget.LinearLayout) bindings[0]
                                , (android.widget.RelativeLayout) bindings[15]
                                , (android.widget.RelativeLayout) bindings[5]
                                , (android.widget.RelativeLayout) bindings[4]
                                , (android.widget.RelativeLayout) bindings[2]
                                , (androidx.recyclerview.widget.RecyclerView) bindings[30]
                                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                                , (android.widget.TextView) bindings[28]
                                , (android.widget.TextView) bindings[42]
                                , (android.widget.TextView) bindings[41]
                                , (android.widget.TextView) bindings[43]
                                , (android.widget.TextView) bindings[27]
                                , (android.widget.TextView) bindings[22]
                                , (android.widget.TextView) bindings[25]
                                , (android.widget.TextView) bindings[24]
                                , (android.widget.TextView) bindings[34]
                                , (android.widget.TextView) bindings[37]
                                , (android.widget.TextView) bindings[23]
                                , (android.widget.TextView) bindings[29]
                                , (android.widget.TextView) bindings[7]
        );
        // Both views were found through their tags during mapping; clearing the tags afterward
        // leaves them empty for app code.
        this.rlFetching.setTag(null);
        this.rlParent.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first executeBindings sees a complete object.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 2 is bit 1, the full-rebind bit. It replaces a pending bit 0, but executeBindings
            // tests both bits together, so the isFetch update still happens.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same property id this class passes to notifyPropertyChanged. Any other id
        // returns false to signal that the variable does not belong to this layout. A non-Boolean
        // value throws ClassCastException at the cast.
        if (9 == variableId) {
            setIsFetch((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsFetch(@Nullable Boolean IsFetch) {
        // The field is written outside the lock and only the flag inside it; executeBindings reads
        // mIsFetch after taking the flags, so it sees this value or a newer one.
        this.mIsFetch = IsFetch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about id 9 before the rebind is scheduled, so they run before
        // the view has changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setIsFetch during this pass
        // sets a fresh bit and triggers another pass, instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock so both uses in this pass see the same value.
        java.lang.Boolean isFetch = mIsFetch;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsFetch = false;

        // 0x3 covers bit 0 (isFetch) and bit 1 (full rebind). Just after construction the flags
        // are 2, and 2 & 3 = 2, so this runs; with no bits set it is skipped and the view keeps
        // its state. safeUnbox turns a null isFetch into false.
        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewDataBinding.safeUnbox(isFetch)
            androidxDatabindingViewDataBindingSafeUnboxIsFetch = androidx.databinding.ViewDataBinding.safeUnbox(isFetch);
        }
        // Same mask test as above, so the view is written exactly when the value was computed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter.showHide(this.rlFetching, androidxDatabindingViewDataBindingSafeUnboxIsFetch);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int
            fieldId) {
        // With a local field count of 0 nothing is observed, so this never requests a rebind.
        return false;
    }

    // dirty flag: bit 0 (0x1L) is isFetch, bit 1 (0x2L) marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
