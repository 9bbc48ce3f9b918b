/*
 * Abstract binding for the fragment_hooley_wallet layout: eleven id-tagged views are exposed as
 * public final fields, and the static inflate and bind methods route to ViewDataBinding with that
 * layout id. There is no bindable variable, so the class is only a typed handle on the views.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentHooleyWalletBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnMain;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llHome;

    /**
     * Typed RelativeLayout, unlike llBack, llHome and llSearch, which are LinearLayouts.
     */
    @NonNull
    public final android.widget.RelativeLayout llNotification;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final android.widget.RelativeLayout rlAddCard;

    @NonNull
    public final android.widget.RelativeLayout rlAddCardCenter;

    @NonNull
    public final android.widget.RelativeLayout rlBtns;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCards;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow alphabetical name order, which the subclass must match when casting its
     * bindings slots. For example, btnMain comes first although it sits in slot 10.
     */
    protected FragmentHooleyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnMain
        , android.widget.ImageView ivNotification
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llHome
        , android.widget.RelativeLayout llNotification
        , android.widget.LinearLayout llSearch
        , android.widget.RelativeLayout rlAddCard
        , android.widget.RelativeLayout rlAddCardCenter
        , android.widget.RelativeLayout rlBtns
        , androidx.recyclerview.widget.RecyclerView rvCards
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMain = btnMain;
        this.ivNotification = ivNotification;
        this.llBack = llBack;
        this.llHome = llHome;
        this.llNotification = llNotification;
        this.llSearch = llSearch;
        this.rlAddCard = rlAddCard;
        this.rlAddCardCenter = rlAddCardCenter;
        this.rlBtns = rlBtns;
        this.rvCards = rvCards;
        this.tvTitle = tvTitle;
    }

    /**
     * Supplies DataBindingUtil's default component. attachToRoot decides whether the inflated tree
     * is added to root.
     */
    @NonNull
    public static FragmentHooleyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component as a plain Object; the three-argument form
     * calls this one.
     */
    @NonNull
    @Deprecated
    public static FragmentHooleyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHooleyWalletBinding>inflateInternal(inflater, R.layout.fragment_hooley_wallet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent group and without attaching.
     */
    @NonNull
    public static FragmentHooleyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload reached from the one-argument inflate. It passes a null parent and false
     * for attachment.
     */
    @NonNull
    @Deprecated
    public static FragmentHooleyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHooleyWalletBinding>inflateInternal(inflater, R.layout.fragment_hooley_wallet, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_hooley_wallet, using the default component.
     */
    public static FragmentHooleyWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from fragment_hooley_wallet.
     */
    @Deprecated
    public static FragmentHooleyWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHooleyWalletBinding)bind(component, view, R.layout.fragment_hooley_wallet);
    }
}
