/*
 * Binds one ticket card: a Ticket model and a counter string drive the text and visibility of the
 * card's views. setModel and setCounter store their value, set bit 0x1 or 0x2 and request a
 * rebind; invalidateAll sets 0x4, which both masks in executeBindings include. The model block
 * derives two booleans, gifted and valid, and from them decides which of the gifted content, blur
 * overlay, expired label, gift box and refund icon are shown.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.BR;
import com.zalrevia.hooley.R;

public class AdapterViewTicketsHorizontalBindingImpl extends AdapterViewTicketsHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 13 are absent because the root and the counter TextView are located by their
        // layout tags, not by id.
        sViewsWithIds.put(R.id.ivTopTicket, 1);
        sViewsWithIds.put(R.id.rlQr, 2);
        sViewsWithIds.put(R.id.ivQR, 3);
        sViewsWithIds.put(R.id.blurView, 4);
        sViewsWithIds.put(R.id.tvExpired, 5);
        sViewsWithIds.put(R.id.llGiftedContent, 6);
        sViewsWithIds.put(R.id.tvGiftedPersonName, 7);
        sViewsWithIds.put(R.id.rlBottom, 8);
        sViewsWithIds.put(R.id.ivMap, 9);
        sViewsWithIds.put(R.id.ivGiftBox, 10);
        sViewsWithIds.put(R.id.ivRefund, 11);
        sViewsWithIds.put(R.id.rlCounter, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView13;

    public AdapterViewTicketsHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root at 0, twelve id-mapped views at 1 to 12 and the counter
        // TextView at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AdapterViewTicketsHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.zalrevia.hooley.utilities.helper.views.RealtimeBlurView) bindings[4]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView0.setTag(null);
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies outside the two setter bits and is in both masks 0x5 and 0x6, so one call
            // refreshes the model views and the counter.
            mDirtyFlags = 0x4L;
        }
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
        // A wrong-typed value fails at the cast; unlisted ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel.Ticket) variable);
        }
        else if (BR.counter == variableId) {
            setCounter((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel.Ticket Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setCounter(@Nullable java.lang.String Counter) {
        this.mCounter = Counter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.counter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one lock lets a setter that runs mid-pass set its
            // bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel.Ticket model = mModel;
        java.lang.String counter = mCounter;

        if ((dirtyFlags & 0x5L) != 0) {
            // A null model counts as neither gifted nor valid, and its name text becomes null.
            boolean gifted = model != null && model.isGifted();
            boolean valid = model != null && model.isValid();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftedPersonName, model != null ? model.getGiftedName() : null);
            // Worked cases: gifted and valid shows only llGiftedContent; not gifted and valid
            // shows ivGiftBox, plus ivRefund when refunds are allowed; not gifted and not valid,
            // including a null model, shows blurView and tvExpired; gifted and not valid shows
            // llGiftedContent and blurView.
            this.llGiftedContent.setVisibility(gifted ? android.view.View.VISIBLE : android.view.View.GONE);
            this.blurView.setVisibility(valid ? android.view.View.GONE : android.view.View.VISIBLE);
            this.tvExpired.setVisibility(!gifted && !valid ? android.view.View.VISIBLE : android.view.View.GONE);
            this.ivGiftBox.setVisibility(!gifted && valid ? android.view.View.VISIBLE : android.view.View.GONE);
            // model.isRefundAllow() is reached only when valid is true, which already requires a
            // non-null model.
            this.ivRefund.setVisibility(!gifted && valid && model.isRefundAllow() ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Runs for setCounter (0x2) or invalidateAll (0x4), never for setModel alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, counter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
