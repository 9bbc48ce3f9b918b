/*
 * Declares every view reference of the who's-here fragment layout plus one bindable Boolean,
 * isFetch, and the static factories that inflate or bind R.layout.fragment_whos_here. The
 * constructor only stores the views it is given. A subclass supplies those views and implements
 * setIsFetch, which is the route for changing the bound value from outside, while getIsFetch reads
 * back the stored field. inflate builds a new view tree with its binding, and bind wraps a view
 * already inflated from the same layout. The plain overloads pass the default component; the
 * deprecated ones take it explicitly.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText;

public abstract class FragmentWhosHereBinding extends ViewDataBinding {
    public final Button btnBuyNow;
    public final Button btnRetry;
    public final CardView cvTop;
    public final TypeFaceEditText etSearch;
    public final ImageView ivCross;
    public final Switch ivFemale;
    public final Switch ivMale;
    public final Switch ivOther;
    public final ImageView ivPrivate;
    public final ImageView ivSearch;
    public final ImageView ivSearchMain;
    public final LinearLayout liveOptions;
    public final LinearLayout llRetry;
    public final LinearLayout llppvView;
    public final LinearLayout pastOptions;
    public final ProgressBar pbLoading;
    /**
     * Backing value for isFetch, protected so the subclass setter can write it. Null is allowed,
     * and the subclass unboxes null to false when it binds rlFetching.
     */
    @Nullable
    @Bindable
    protected Boolean mIsFetch;
    public final RelativeLayout rlBottom;
    public final RelativeLayout rlCross;
    public final RelativeLayout rlFemale;
    /**
     * The one view annotated nullable; the subclass passes it, together with the unboxed isFetch,
     * to CustomBindingAdapter.showHide on each pass.
     */
    @Nullable
    public final RelativeLayout rlFetching;
    public final RelativeLayout rlMale;
    public final RelativeLayout rlMore;
    public final RelativeLayout rlOther;
    /**
     * Typed LinearLayout; the subclass fills it from slot 0, which is the root view itself.
     */
    public final LinearLayout rlParent;
    public final RelativeLayout rlSearchLarge;
    public final RelativeLayout rlSearchShort;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlWhosHereMain;
    public final RecyclerView rvFollowing;
    public final RecyclerView rvGone;
    public final RecyclerView rvHereNow;
    public final RecyclerView rvOnTheWay;
    public final TextView tvAttended;
    public final TextView tvEventDescription;
    public final TextView tvEventName;
    public final TextView tvEventPrice;
    public final TextView tvFollowed;
    public final TextView tvFollowing;
    public final TextView tvGone;
    public final TextView tvHereNow;
    public final TextView tvNoData;
    public final TextView tvNoResponse;
    public final TextView tvOnTheWay;
    public final TextView tvPeopleCount;
    public final TextView tvSearch;

    /**
     * localFieldCount is forwarded unchanged; the subclass passes 0, so no observable objects are
     * tracked. The views must arrive in exactly this order, which is alphabetical by field name.
     * Each one is stored without checks, so a null argument stays null in its field.
     */
    protected FragmentWhosHereBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , Button btnBuyNow, Button btnRetry, CardView cvTop, TypeFaceEditText etSearch
            , ImageView ivCross, Switch ivFemale, Switch ivMale, Switch ivOther
            , ImageView ivPrivate, ImageView ivSearch, ImageView ivSearchMain, LinearLayout
            liveOptions, LinearLayout llRetry, LinearLayout llppvView, LinearLayout
            pastOptions, ProgressBar pbLoading, RelativeLayout rlBottom, RelativeLayout
            rlCross, RelativeLayout rlFemale, @Nullable RelativeLayout rlFetching, RelativeLayout
            rlMale, RelativeLayout rlMore, RelativeLayout rlOther, LinearLayout
            rlParent, RelativeLayout rlSearchLarge, RelativeLayout rlSearchShort, RelativeLayout
            rlTop, RelativeLayout rlWhosHereMain, RecyclerView rvFollowing, RecyclerView
            rvGone, RecyclerView rvHereNow, RecyclerView rvOnTheWay, TextView
            tvAttended, TextView tvEventDescription, TextView tvEventName, TextView
            tvEventPrice, TextView tvFollowed, TextView tvFollowing, TextView
            tvGone, TextView tvHereNow, TextView tvNoData, TextView
            tvNoResponse, TextView tvOnTheWay, TextView tvPeopleCount, TextView
            tvSearch) {
        super(bindingComponent, root, localFieldCount);
        this.btnBuyNow = btnBuyNow;
        this.btnRetry = btnRetry;
        this.cvTop = cvTop;
        this.etSearch = etSearch;
        this.ivCross = ivCross;
        this.ivFemale = ivFemale;
        this.ivMale = ivMale;
        this.ivOther = ivOther;
        this.ivPrivate = ivPrivate;
        this.ivSearch = ivSearch;
        this.ivSearchMain = ivSearchMain;
        this.liveOptions = liveOptions;
        this.llRetry = llRetry;
        this.llppvView = llppvView;
        this.pastOptions = pastOptions;
        this.pbLoading = pbLoading;
        this.rlBottom = rlBottom;
        this.rlCross = rlCross;
        this.rlFemale = rlFemale;
        this.rlFetching = rlFetching;
        this.rlMale = rlMale;
        this.rlMore = rlMore;
        this.rlOther = rlOther;
        this.rlParent = rlParent;
        this.rlSearchLarge = rlSearchLarge;
        this.rlSearchShort = rlSearchShort;
        this.rlTop = rlTop;
        this.rlWhosHereMain = rlWhosHereMain;
        this.rvFollowing = rvFollowing;
        this.rvGone = rvGone;
        this.rvHereNow = rvHereNow;
        this.rvOnTheWay = rvOnTheWay;
        this.tvAttended = tvAttended;
        this.tvEventDescription = tvEventDescription;
        this.tvEventName = tvEventName;
        this.tvEventPrice = tvEventPrice;
        this.tvFollowed = tvFollowed;
        this.tvFollowing = tvFollowing;
        this.tvGone = tvGone;
        this.tvHereNow = tvHereNow;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
        this.tvOnTheWay = tvOnTheWay;
        this.tvPeopleCount = tvPeopleCount;
        this.tvSearch = tvSearch;
    }
    /**
     * The subclass stores the value, sets its dirty bit, notifies listeners and schedules a
     * rebind. The view therefore changes only after executeBindings runs, not when this returns.
     */
    public abstract void setIsFetch(@Nullable Boolean isFetch);
    @Nullable
    public Boolean getIsFetch() {
        return mIsFetch;
    }

    @NonNull
    public static FragmentWhosHereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // Uses the default component; with attachToRoot true the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWhosHereBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // If root is given but attachToRoot is false, root only supplies layout params and the
        // tree stays detached.
        return ViewDataBinding.<FragmentWhosHereBinding>inflateInternal(inflater, R.layout.fragment_whos_here, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentWhosHereBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWhosHereBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the tree is detached and has no container layout params; the caller must
        // add it somewhere.
        return ViewDataBinding.<FragmentWhosHereBinding>inflateInternal(inflater, R.layout.fragment_whos_here, null, false, component);
    }

    @NonNull
    public static FragmentWhosHereBinding bind(@NonNull View view) {
        // Delegates with the default component so callers need no component argument.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWhosHereBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_whos_here, since the layout id
        // selects which binding class is created.
        return (FragmentWhosHereBinding)bind(component, view, R.layout.fragment_whos_here);
    }
}
