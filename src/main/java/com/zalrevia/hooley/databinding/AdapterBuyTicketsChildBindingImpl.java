/*
 * Turns an inflated buy-tickets child layout into a binding object. A static table maps 31 view
 * ids to slots 1–31 of a lookup array. The constructor has the library walk the view tree into
 * that array and hands each slot, cast to its widget type, to the superclass fields. It then
 * attaches this binding to the root and requests a first rebind. A single dirty-flag word drives
 * the rebind cycle: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it. No view is ever written, so the binding only holds view references.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class AdapterBuyTicketsChildBindingImpl extends AdapterBuyTicketsChildBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0
        // holds the root, so numbering starts at 1 and the array size below is 32 (31 ids plus the
        // root). Adding a view needs a new entry here, a larger size and a matching superclass
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTopContent, 1);
        sViewsWithIds.put(R.id.vMain, 2);
        sViewsWithIds.put(R.id.rlInfoHead, 3);
        sViewsWithIds.put(R.id.llInfo, 4);
        sViewsWithIds.put(R.id.tvCategory, 5);
        sViewsWithIds.put(R.id.tvAvailableCount, 6);
        sViewsWithIds.put(R.id.tvAvailable, 7);
        sViewsWithIds.put(R.id.tvAmount, 8);
        sViewsWithIds.put(R.id.tvAbsorbedFee, 9);
        sViewsWithIds.put(R.id.btnDonate, 10);
        sViewsWithIds.put(R.id.rlSelection, 11);
        sViewsWithIds.put(R.id.rlTicketBottomContent, 12);
        sViewsWithIds.put(R.id.cvSelection, 13);
        sViewsWithIds.put(R.id.rlBuyContainer, 14);
        sViewsWithIds.put(R.id.rlMinus, 15);
        sViewsWithIds.put(R.id.tvCounter, 16);
        sViewsWithIds.put(R.id.rlPlus, 17);
        sViewsWithIds.put(R.id.rlBuyTickets, 18);
        sViewsWithIds.put(R.id.llLeftLabels, 19);
        sViewsWithIds.put(R.id.rlFee, 20);
        sViewsWithIds.put(R.id.tvSubTotal, 21);
        sViewsWithIds.put(R.id.tvFee, 22);
        sViewsWithIds.put(R.id.vTicket, 23);
        sViewsWithIds.put(R.id.tvTotalAmount, 24);
        sViewsWithIds.put(R.id.rlPPVBottomContent, 25);
        sViewsWithIds.put(R.id.tvPPVPriceWithFee, 26);
        sViewsWithIds.put(R.id.btnBuyPPV, 27);
        sViewsWithIds.put(R.id.rlCharitySelection, 28);
        sViewsWithIds.put(R.id.etDonation, 29);
        sViewsWithIds.put(R.id.tvCharityTargetAmount, 30);
        sViewsWithIds.put(R.id.tvCharityCollectedAmount, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AdapterBuyTicketsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree walk runs first so the private constructor gets the finished array; for
        // example, the view with id tvCounter lands in bindings[16].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AdapterBuyTicketsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 27 goes first
        // and slot 2 near the end. Each cast must match the real widget in the layout, or
        // construction throws ClassCastException. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.EditText) bindings[29]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the one bit this layout uses rather than OR-ing into
                // them. The lock keeps the write from interleaving with executeBindings clearing
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
