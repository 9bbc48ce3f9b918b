/*
 * Gives typed access to fifteen views of the fragment_charity_account layout. These include a back
 * row, an image, eight text views, two RelativeLayout groups, a card holding a withdraw button,
 * and a progress bar. The inflate and bind methods pass the layout id to ViewDataBinding and cast
 * the binding it returns, and the constructor fixes every supplied view in a final field. No
 * variables are declared, so caller code fills in the text, shows or hides the groups and the
 * progress bar, and handles the button.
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

public abstract class FragmentCharityAccountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnWithDraw;

    /**
     * CardView comes from the androidx cardview library, which must be on the classpath.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvWithdraw;

    @NonNull
    public final android.widget.ImageView ivTop;

    @NonNull
    public final android.widget.LinearLayout llBack;

    /**
     * This is typed as a plain ProgressBar, and this class never shows or hides it.
     */
    @NonNull
    public final android.widget.ProgressBar pbLoading;

    /**
     * Both RelativeLayout fields are groups inside the layout, separate from the root, which the
     * subclass also keeps as a RelativeLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAccountsStuff;

    @NonNull
    public final android.widget.RelativeLayout rlCharityStuff;

    @NonNull
    public final android.widget.TextView tvBottom1;

    @NonNull
    public final android.widget.TextView tvBottom2;

    @NonNull
    public final android.widget.TextView tvCollected;

    @NonNull
    public final android.widget.TextView tvFeeAmount;

    @NonNull
    public final android.widget.TextView tvFeeRevenue;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTop1;

    @NonNull
    public final android.widget.TextView tvTop2;

    /**
     * The fifteen views arrive in alphabetical field order, and each is assigned once to its
     * same-named field. Eight of them share the TextView type, so their order must stay aligned
     * with the subclass call or views would be swapped without a compile error.
     */
    protected FragmentCharityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnWithDraw
        , androidx.cardview.widget.CardView cvWithdraw
        , android.widget.ImageView ivTop
        , android.widget.LinearLayout llBack
        , android.widget.ProgressBar pbLoading
        , android.widget.RelativeLayout rlAccountsStuff
        , android.widget.RelativeLayout rlCharityStuff
        , android.widget.TextView tvBottom1
        , android.widget.TextView tvBottom2
        , android.widget.TextView tvCollected
        , android.widget.TextView tvFeeAmount
        , android.widget.TextView tvFeeRevenue
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTop1
        , android.widget.TextView tvTop2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnWithDraw = btnWithDraw;
        this.cvWithdraw = cvWithdraw;
        this.ivTop = ivTop;
        this.llBack = llBack;
        this.pbLoading = pbLoading;
        this.rlAccountsStuff = rlAccountsStuff;
        this.rlCharityStuff = rlCharityStuff;
        this.tvBottom1 = tvBottom1;
        this.tvBottom2 = tvBottom2;
        this.tvCollected = tvCollected;
        this.tvFeeAmount = tvFeeAmount;
        this.tvFeeRevenue = tvFeeRevenue;
        this.tvTitle = tvTitle;
        this.tvTop1 = tvTop1;
        this.tvTop2 = tvTop2;
    }

    @NonNull
    public static FragmentCharityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCharityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCharityAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charity_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCharityAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCharityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCharityAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_charity_account, null, false, bindingComponent);
    }
    /**
     * Wraps an existing tree using the default component, so the view should be the root of a
     * fragment_charity_account tree.
     */
    public static FragmentCharityAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCharityAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCharityAccountBinding)bind(bindingComponent, view, R.layout.fragment_charity_account);
    }
}
