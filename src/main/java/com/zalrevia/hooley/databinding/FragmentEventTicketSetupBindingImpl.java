/*
 * Binds the ticket-setup fragment's views and drives several of them from one nullable Boolean,
 * isPrivate. The constructor has mapBindings fill a 53-slot view array, passes most slots to the
 * superclass and keeps three views privately. setIsPrivate and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock, then applies isPrivate to enabled state, alpha and visibility. Any call to
 * setIsPrivate, before or after the first pass, marks the binding dirty again and leads to a fresh
 * pass.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentEventTicketSetupBindingImpl extends FragmentEventTicketSetupBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array, for views that carry only an
     * id; slots 0 to 6 are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.edMax goes to slot 52, which the constructor casts to EditText and passes
        // as the fourth view argument to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.llBack, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvPublish, 10);
        sViewsWithIds.put(R.id.nsvMain, 11);
        sViewsWithIds.put(R.id.rlCharity, 12);
        sViewsWithIds.put(R.id.tvText, 13);
        sViewsWithIds.put(R.id.ivCharity, 14);
        sViewsWithIds.put(R.id.etCharityField, 15);
        sViewsWithIds.put(R.id.edtCharityPrice, 16);
        sViewsWithIds.put(R.id.ivDC, 17);
        sViewsWithIds.put(R.id.tbSetupCheck, 18);
        sViewsWithIds.put(R.id.ll_tSetup, 19);
        sViewsWithIds.put(R.id.rvCategories, 20);
        sViewsWithIds.put(R.id.rlAddCategoryBtn, 21);
        sViewsWithIds.put(R.id.ivAddCategories, 22);
        sViewsWithIds.put(R.id.vts1, 23);
        sViewsWithIds.put(R.id.vts2, 24);
        sViewsWithIds.put(R.id.rlPPV, 25);
        sViewsWithIds.put(R.id.rlPpvTitle, 26);
        sViewsWithIds.put(R.id.rlShowSearch, 27);
        sViewsWithIds.put(R.id.tbEventVisibility, 28);
        sViewsWithIds.put(R.id.rlPpvEt, 29);
        sViewsWithIds.put(R.id.edtPpvPrice, 30);
        sViewsWithIds.put(R.id.ivD, 31);
        sViewsWithIds.put(R.id.tvBuyerPlaceholder, 32);
        sViewsWithIds.put(R.id.tvBuyerTotal, 33);
        sViewsWithIds.put(R.id.btnViewDetails, 34);
        sViewsWithIds.put(R.id.bppv1, 35);
        sViewsWithIds.put(R.id.bppv, 36);
        sViewsWithIds.put(R.id.rlStripe, 37);
        sViewsWithIds.put(R.id.rlStrip, 38);
        sViewsWithIds.put(R.id.rlSetup, 39);
        sViewsWithIds.put(R.id.tvSetup, 40);
        sViewsWithIds.put(R.id.ivInfoHooleyWallet, 41);
        sViewsWithIds.put(R.id.llConnected, 42);
        sViewsWithIds.put(R.id.tvStripConnectedEmail, 43);
        sViewsWithIds.put(R.id.tbAbsorbedFeeCheck, 44);
        sViewsWithIds.put(R.id.llAdvanceSettings, 45);
        sViewsWithIds.put(R.id.ivMenu, 46);
        sViewsWithIds.put(R.id.llBottomMenu, 47);
        sViewsWithIds.put(R.id.rlRefund, 48);
        sViewsWithIds.put(R.id.tbTicketRefundCheck, 49);
        sViewsWithIds.put(R.id.tvTicketPerOrder, 50);
        sViewsWithIds.put(R.id.edMin, 51);
        sViewsWithIds.put(R.id.edMax, 52);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView4 and mboundView5 are not exposed to callers; only executeBindings touches them,
     * for visibility and alpha.
     */
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // state

    private long mDirtyFlags = -1L;

    /**
     * 53 is the size of the bindings array, slots 0 to 52, and must cover the highest slot in
     * sViewsWithIds.
     */
    public FragmentEventTicketSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 0 observable fields to the superclass, then the views in the superclass's parameter
     * order. That order differs from slot order, so each cast must match the view type actually at
     * that slot.
     */
    private FragmentEventTicketSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.EditText) bindings[52]
                , (android.widget.EditText) bindings[51]
                , (android.widget.EditText) bindings[16]
                , (android.widget.EditText) bindings[30]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[19]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[48]
                , (android.widget.RelativeLayout) bindings[39]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.ToggleButton) bindings[44]
                , (android.widget.ToggleButton) bindings[28]
                , (android.widget.ToggleButton) bindings[2]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.ToggleButton) bindings[18]
                , (android.widget.ToggleButton) bindings[49]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[24]
        );
        // Slot 0 is the layout root, which is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // These four views (slots 2, 6, 3 and 1) are also updated in executeBindings, so their
        // locating tags are cleared as well.
        this.tbPpvCheck.setTag(null);
        this.tbSearch.setTag(null);
        this.tvPpvDetail.setTag(null);
        this.tvPpvTitle.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first binding pass can reach all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means refresh everything. It replaces the initial -1, and executeBindings'
            // mask 0x3 handles it the same way as an isPrivate change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a pending pass, from either bit, or the initial -1 before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 12 is accepted; any other id returns false, so the caller learns the variable is
        // unknown. A non-Boolean value for id 12 fails the cast.
        boolean variableSet = true;
        // 12 is the generated id of the isPrivate variable
        if (12 == variableId) {
            setIsPrivate((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPrivate(@Nullable Boolean IsPrivate) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit reads
        // the new value.
        this.mIsPrivate = IsPrivate;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of id 12, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no field change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setIsPrivate that arrives during the pass sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsPrivate = mIsPrivate;
        boolean IsPrivateBooleanTrueIsPrivateB = false;
        boolean tvPpvDetailIsPrivateViewShowHideBooleanTrueIsPrivate = false;
        float mboundView5IsPrivateFloatNullTrueIsPrivateFloat05 = 0.0f;

        // Mask 0x3 covers 0x1 from setIsPrivate and 0x2 from invalidateAll. safeUnbox turns null
        // into false. Traced through: false or null gives alpha 0.5, disabled toggles and true for
        // showHide; true gives alpha 1.0, enabled toggles and false for showHide.
        if ((dirtyFlags & 0x3L) != 0) {


            // read IsPrivate
            IsPrivateBooleanTrueIsPrivateB = ViewDataBinding.safeUnbox(IsPrivate);
            if ((dirtyFlags & 0x3L) != 0) {
                if (IsPrivateBooleanTrueIsPrivateB) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read !IsPrivate
            tvPpvDetailIsPrivateViewShowHideBooleanTrueIsPrivate = ViewDataBinding.safeUnbox(!IsPrivateBooleanTrueIsPrivateB);
            // read IsPrivate ? 1.0f : 0.5f
            mboundView5IsPrivateFloatNullTrueIsPrivateFloat05 = ((IsPrivateBooleanTrueIsPrivateB) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView4 and tvPpvDetail both receive !isPrivate through
            // CustomBindingAdapter.showHide. tbPpvCheck and tbSearch get isPrivate for both
            // clickable and enabled.
            CustomBindingAdapter.showHide(this.mboundView4, tvPpvDetailIsPrivateViewShowHideBooleanTrueIsPrivate);
            this.tbPpvCheck.setClickable(IsPrivateBooleanTrueIsPrivateB);
            this.tbPpvCheck.setEnabled(IsPrivateBooleanTrueIsPrivateB);
            this.tbSearch.setClickable(IsPrivateBooleanTrueIsPrivateB);
            this.tbSearch.setEnabled(IsPrivateBooleanTrueIsPrivateB);
            CustomBindingAdapter.showHide(this.tvPpvDetail, tvPpvDetailIsPrivateViewShowHideBooleanTrueIsPrivate);
            // View.setAlpha exists from API 11 onward. On older builds only the alpha step is
            // skipped; the other updates above still apply.
            if (getBuildSdkInt() >= 11) {
                this.mboundView5.setAlpha(mboundView5IsPrivateFloatNullTrueIsPrivateFloat05);
                this.tbSearch.setAlpha(mboundView5IsPrivateFloatNullTrueIsPrivateFloat05);
                this.tvPpvTitle.setAlpha(mboundView5IsPrivateFloatNullTrueIsPrivateFloat05);
            }
        }
    }

}
