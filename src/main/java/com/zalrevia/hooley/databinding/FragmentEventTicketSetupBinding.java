/*
 * Typed handle on the fragment_event_ticket_setup layout, holding a public final field per view
 * plus one bindable value, isPrivate. A subclass supplies the views through the constructor and
 * implements setIsPrivate. getIsPrivate reads the protected mIsPrivate field, so it only sees what
 * a setIsPrivate implementation writes there. The static bind and inflate methods resolve
 * R.layout.fragment_event_ticket_setup through the library and cast the result to this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentEventTicketSetupBinding extends ViewDataBinding {
    /**
     * bppv, bppv1, vts1 and vts2 are held as plain View, so only View methods apply to them
     * without a cast.
     */
    @NonNull
    public final View bppv;
    @NonNull
    public final View bppv1;
    /**
     * Declared as TextView, not Button; clicks are handled through ordinary View listeners.
     */
    @NonNull
    public final TextView btnViewDetails;
    /**
     * This class does no parsing or validation of what is typed into the EditText fields.
     */
    @NonNull
    public final EditText edMax;
    @NonNull
    public final EditText edMin;
    @NonNull
    public final EditText edtCharityPrice;
    @NonNull
    public final EditText edtPpvPrice;
    @NonNull
    public final RelativeLayout etCharityField;
    @NonNull
    public final ImageView ivAddCategories;
    @NonNull
    public final ImageView ivCharity;
    @NonNull
    public final ImageView ivD;
    @NonNull
    public final ImageView ivDC;
    @NonNull
    public final ImageView ivInfoHooleyWallet;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final LinearLayout llAdvanceSettings;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llBottomMenu;
    @NonNull
    public final LinearLayout llConnected;
    @NonNull
    public final LinearLayout llTSetup;
    @NonNull
    public final NestedScrollView nsvMain;
    @NonNull
    public final RelativeLayout rlAddCategoryBtn;
    /**
     * rlCharity, rlPPV and rlToolbar are LinearLayouts while most rl fields are RelativeLayouts; a
     * cast to RelativeLayout would fail.
     */
    @NonNull
    public final LinearLayout rlCharity;
    @NonNull
    public final LinearLayout rlPPV;
    @NonNull
    public final RelativeLayout rlPpvEt;
    @NonNull
    public final RelativeLayout rlPpvTitle;
    @NonNull
    public final RelativeLayout rlRefund;
    @NonNull
    public final RelativeLayout rlSetup;
    @NonNull
    public final RelativeLayout rlShowSearch;
    @NonNull
    public final RelativeLayout rlStrip;
    @NonNull
    public final RelativeLayout rlStripe;
    @NonNull
    public final LinearLayout rlToolbar;
    /**
     * Shows no items until an adapter and layout manager are set; this class sets neither.
     */
    @NonNull
    public final RecyclerView rvCategories;
    /**
     * The six ToggleButtons each keep their own checked state, which this class neither reads nor
     * sets.
     */
    @NonNull
    public final ToggleButton tbAbsorbedFeeCheck;
    @NonNull
    public final ToggleButton tbEventVisibility;
    @NonNull
    public final ToggleButton tbPpvCheck;
    @NonNull
    public final ToggleButton tbSearch;
    @NonNull
    public final ToggleButton tbSetupCheck;
    @NonNull
    public final ToggleButton tbTicketRefundCheck;
    @NonNull
    public final TextView tvBuyerPlaceholder;
    @NonNull
    public final TextView tvBuyerTotal;
    @NonNull
    public final TextView tvPpvDetail;
    @NonNull
    public final TextView tvPpvTitle;
    @NonNull
    public final TextView tvPublish;
    @NonNull
    public final TextView tvSetup;
    @NonNull
    public final TextView tvStripConnectedEmail;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTicketPerOrder;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vts1;
    @NonNull
    public final View vts2;
    @Bindable
    protected Boolean mIsPrivate;
    /**
     * Parameters mirror the field order above, so a subclass must pass each view in this order,
     * cast from its mapped slot.
     */
    protected FragmentEventTicketSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bppv
            , View bppv1
            , TextView btnViewDetails
            , EditText edMax
            , EditText edMin
            , EditText edtCharityPrice
            , EditText edtPpvPrice
            , RelativeLayout etCharityField
            , ImageView ivAddCategories
            , ImageView ivCharity
            , ImageView ivD
            , ImageView ivDC
            , ImageView ivInfoHooleyWallet
            , ImageView ivMenu
            , LinearLayout llAdvanceSettings
            , LinearLayout llBack
            , LinearLayout llBottomMenu
            , LinearLayout llConnected
            , LinearLayout llTSetup
            , NestedScrollView nsvMain
            , RelativeLayout rlAddCategoryBtn
            , LinearLayout rlCharity
            , LinearLayout rlPPV
            , RelativeLayout rlPpvEt
            , RelativeLayout rlPpvTitle
            , RelativeLayout rlRefund
            , RelativeLayout rlSetup
            , RelativeLayout rlShowSearch
            , RelativeLayout rlStrip
            , RelativeLayout rlStripe
            , LinearLayout rlToolbar
            , RecyclerView rvCategories
            , ToggleButton tbAbsorbedFeeCheck
            , ToggleButton tbEventVisibility
            , ToggleButton tbPpvCheck
            , ToggleButton tbSearch
            , ToggleButton tbSetupCheck
            , ToggleButton tbTicketRefundCheck
            , TextView tvBuyerPlaceholder
            , TextView tvBuyerTotal
            , TextView tvPpvDetail
            , TextView tvPpvTitle
            , TextView tvPublish
            , TextView tvSetup
            , TextView tvStripConnectedEmail
            , TextView tvText
            , TextView tvTicketPerOrder
            , TextView tvTitle
            , View vts1
            , View vts2
    ) {
        // The parent constructor must run before each final field receives its one assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.bppv = bppv;
        this.bppv1 = bppv1;
        this.btnViewDetails = btnViewDetails;
        this.edMax = edMax;
        this.edMin = edMin;
        this.edtCharityPrice = edtCharityPrice;
        this.edtPpvPrice = edtPpvPrice;
        this.etCharityField = etCharityField;
        this.ivAddCategories = ivAddCategories;
        this.ivCharity = ivCharity;
        this.ivD = ivD;
        this.ivDC = ivDC;
        this.ivInfoHooleyWallet = ivInfoHooleyWallet;
        this.ivMenu = ivMenu;
        this.llAdvanceSettings = llAdvanceSettings;
        this.llBack = llBack;
        this.llBottomMenu = llBottomMenu;
        this.llConnected = llConnected;
        this.llTSetup = llTSetup;
        this.nsvMain = nsvMain;
        this.rlAddCategoryBtn = rlAddCategoryBtn;
        this.rlCharity = rlCharity;
        this.rlPPV = rlPPV;
        this.rlPpvEt = rlPpvEt;
        this.rlPpvTitle = rlPpvTitle;
        this.rlRefund = rlRefund;
        this.rlSetup = rlSetup;
        this.rlShowSearch = rlShowSearch;
        this.rlStrip = rlStrip;
        this.rlStripe = rlStripe;
        this.rlToolbar = rlToolbar;
        this.rvCategories = rvCategories;
        this.tbAbsorbedFeeCheck = tbAbsorbedFeeCheck;
        this.tbEventVisibility = tbEventVisibility;
        this.tbPpvCheck = tbPpvCheck;
        this.tbSearch = tbSearch;
        this.tbSetupCheck = tbSetupCheck;
        this.tbTicketRefundCheck = tbTicketRefundCheck;
        this.tvBuyerPlaceholder = tvBuyerPlaceholder;
        this.tvBuyerTotal = tvBuyerTotal;
        this.tvPpvDetail = tvPpvDetail;
        this.tvPpvTitle = tvPpvTitle;
        this.tvPublish = tvPublish;
        this.tvSetup = tvSetup;
        this.tvStripConnectedEmail = tvStripConnectedEmail;
        this.tvText = tvText;
        this.tvTicketPerOrder = tvTicketPerOrder;
        this.tvTitle = tvTitle;
        this.vts1 = vts1;
        this.vts2 = vts2;
    }

    /**
     * Binds a view already inflated from fragment_event_ticket_setup instead of inflating it
     * again.
     */
    public static FragmentEventTicketSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventTicketSetupBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind takes the component first, then the view and this layout id.
        return (FragmentEventTicketSetupBinding) bind(component, view, R.layout.fragment_event_ticket_setup);
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, receives the inflated view
     * as a child.
     */
    @NonNull
    public static FragmentEventTicketSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEventTicketSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, as the component overload below passes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventTicketSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEventTicketSetupBinding) inflateInternal(inflater, R.layout.fragment_event_ticket_setup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEventTicketSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEventTicketSetupBinding) inflateInternal(inflater, R.layout.fragment_event_ticket_setup, null, false, component);
    }

    /**
     * Abstract, so how a new value is stored and whether views rebind depends on the subclass;
     * null is accepted.
     */
    public abstract void setIsPrivate(@Nullable Boolean isPrivate);

    @Nullable
    public Boolean getIsPrivate() {
        // Returns null until a value has been stored in mIsPrivate.
        return mIsPrivate;
    }
}
