/*
 * Fills a ticket detail row from five bound values: the MyTicketList model, the Integers giftedTo,
 * giftedFrom and scanned, and the counter string. Each setter stores its value, sets one dirty bit
 * and asks for a rebind; executeBindings later takes and clears all bits under the lock and
 * rewrites only the TextViews whose bit, or the invalidate-all bit 0x20, is set. setVariable is
 * the untyped entry that routes BR ids to these setters.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.BR;
import com.zalrevia.hooley.R;

public class AdapterViewMyTicketsDetailBindingImpl extends AdapterViewMyTicketsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without expressions are listed; slot 0 (the root) and slots 2, 6, 9 and 11,
        // the TextViews that receive bound text, are found by mapBindings from their layout tags
        // instead of ids.
        sViewsWithIds.put(R.id.tvCategory, 1);
        sViewsWithIds.put(R.id.llViews, 3);
        sViewsWithIds.put(R.id.cvGiftedTo, 4);
        sViewsWithIds.put(R.id.ivGift, 5);
        sViewsWithIds.put(R.id.cvGiftedFrom, 7);
        sViewsWithIds.put(R.id.ivGiftFrom, 8);
        sViewsWithIds.put(R.id.ivScanned, 10);
        sViewsWithIds.put(R.id.rvTickets, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView11;

    public AdapterViewMyTicketsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12: the root, the eight id-mapped views and the four
        // bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private AdapterViewMyTicketsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView11 = (android.widget.TextView) bindings[11];
        // Clearing the tags on the root and the four bound TextViews removes the tags mapBindings
        // used to locate them, before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView6.setTag(null);
        this.mboundView9.setTag(null);
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies outside the five setter bits 0x1 to 0x10; every mask in executeBindings
            // includes it, so one invalidateAll rewrites all five TextViews.
            mDirtyFlags = 0x20L;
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
        // Routes a BR id to its typed setter; a value of the wrong type throws ClassCastException
        // at the cast, and an id not listed returns false with nothing stored.
        if (BR.model == variableId) {
            setModel((com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel.MyTicketList) variable);
        }
        else if (BR.giftedTo == variableId) {
            setGiftedTo((java.lang.Integer) variable);
        }
        else if (BR.giftedFrom == variableId) {
            setGiftedFrom((java.lang.Integer) variable);
        }
        else if (BR.scanned == variableId) {
            setScanned((java.lang.Integer) variable);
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
    public void setModel(@Nullable com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel.MyTicketList Model) {
        // Bit 0x1 only affects tvCategory; notifyPropertyChanged tells observers of this binding
        // that BR.model changed.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setGiftedTo(@Nullable java.lang.Integer GiftedTo) {
        this.mGiftedTo = GiftedTo;
        synchronized (this) {
            // Bit 0x2 selects mboundView6 through mask 0x22 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.giftedTo);
        super.requestRebind();
    }

    @Override
    public void setGiftedFrom(@Nullable java.lang.Integer GiftedFrom) {
        this.mGiftedFrom = GiftedFrom;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.giftedFrom);
        super.requestRebind();
    }

    @Override
    public void setScanned(@Nullable java.lang.Integer Scanned) {
        this.mScanned = Scanned;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scanned);
        super.requestRebind();
    }

    @Override
    public void setCounter(@Nullable java.lang.String Counter) {
        this.mCounter = Counter;
        synchronized (this) {
            // Bit 0x10 selects mboundView2 through mask 0x30; setGiftedFrom and setScanned follow
            // the same pattern with 0x4 and 0x8.
            mDirtyFlags |= 0x10L;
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
            // Copying then zeroing the flags inside one lock means a setter that runs during this
            // pass sets its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel.MyTicketList model = mModel;
        java.lang.Integer giftedTo = mGiftedTo;
        java.lang.Integer giftedFrom = mGiftedFrom;
        java.lang.Integer scanned = mScanned;
        java.lang.String counter = mCounter;

        // Example: after only setModel, dirtyFlags is 0x1, so this block runs and the four blocks
        // below, whose masks lack 0x1, are skipped. A null model sets the text to null.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, model != null ? model.getCategoryName() : null);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Integer into 0, so an unset giftedTo shows the text 0 rather
            // than null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(giftedTo)));
        }

        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(giftedFrom)));
        }

        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(scanned)));
        }

        if ((dirtyFlags & 0x30L) != 0) {
            // The counter string is set as is, with no unboxing, so null leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, counter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
