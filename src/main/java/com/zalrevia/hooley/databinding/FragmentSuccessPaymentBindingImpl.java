/*
 * Concrete binding for fragment_success_payment that maps view ids to array slots and casts the
 * slots into the parent's nineteen fields. It tracks rebinding with a single dirty flag. The
 * static table numbers the views 1 to 19, and mapBindings fills a twenty-slot array with the root
 * RelativeLayout in slot 0. The private constructor reorders the slots into the parent's parameter
 * order. With no variables or observed fields, invalidateAll just raises the flag and schedules
 * executeBindings, which clears it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSuccessPaymentBindingImpl extends FragmentSuccessPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the array that mapBindings returns. Numbers must stay
        // unique and below the count passed to mapBindings, which is 20 here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrevia.hooley.R.id.rlToolbar, 1);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llBack, 2);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llHome, 3);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llSearch, 5);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llNotification, 6);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.ivNotification, 7);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.rlImage, 8);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.lavConfirmSignUp, 9);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llTickets, 10);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvEmail, 11);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.btnViewMyTicket, 12);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.btnViewEvent, 13);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llPPV, 14);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvEmailPPV, 15);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.btnViewEvent2, 16);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llDonation, 17);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvEmail3, 18);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.btnDone, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSuccessPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter list, so the slot numbers jump around. For
        // example, btnDone is registered as 19 and is passed first, while rlToolbar, registered as
        // 1, is the fifteenth view argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root is kept in its own field because it has no entry in the id table. Its tag is
        // cleared, and then setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero flag counts as pending. The field starts with all bits set, and the
                // constructor's invalidateAll narrows it to 1. A fresh binding therefore reports
                // pending until executeBindings runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
