/*
 * Holds typed references to the views of R.layout.fragment_media_stream and offers the static
 * factories that inflate or attach that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor only copies the views it
 * receives into final fields, so the subclass decides which view goes to which field. No binding
 * variables are declared, so callers set these views directly.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.asymmetricgridview.AsymmetricRecyclerView;
import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText;

public abstract class FragmentMediaStreamBinding extends ViewDataBinding {

    @NonNull
    public final TypeFaceEditText etSearch;

    @NonNull
    public final ImageView ivCross;

    /**
     * Declared as a Switch despite the iv prefix, so callers read and set its checked state rather
     * than an image; ivList below is the same.
     */
    @NonNull
    public final Switch ivGrid;

    @NonNull
    public final Switch ivList;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivSearchMain;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llExplore;

    @NonNull
    public final LinearLayout llFollowing;

    @NonNull
    public final LinearLayout llFriends;

    /**
     * A RelativeLayout despite the ll prefix, while rlToolbar and rlback below are LinearLayouts.
     * Go by the declared type, not the prefix, when casting or setting layout params.
     */
    @NonNull
    public final RelativeLayout llNotification;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlAboveContent;

    @NonNull
    public final RelativeLayout rlCross;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlGrid;

    @NonNull
    public final RelativeLayout rlList;

    @NonNull
    public final RelativeLayout rlMore;

    @NonNull
    public final RelativeLayout rlSearchBottom;

    @NonNull
    public final RelativeLayout rlSearchLarge;

    @NonNull
    public final RelativeLayout rlSearchShort;

    @NonNull
    public final LinearLayout rlToolbar;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final LinearLayout rlback;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Typed as the library's AsymmetricRecyclerView rather than a plain RecyclerView, unlike
     * rvList above.
     */
    @NonNull
    public final AsymmetricRecyclerView rvTrending;

    @NonNull
    public final TextView tvItem1;

    @NonNull
    public final TextView tvItem2;

    @NonNull
    public final TextView tvItem3;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvSearch;

    @NonNull
    public final TextView tvToolbarTitle;

    protected FragmentMediaStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TypeFaceEditText etSearch, ImageView ivCross, Switch ivGrid, Switch ivList,
        ImageView ivNotification, ImageView ivSearch, ImageView ivSearchMain, LinearLayout llBack,
        LinearLayout llExplore, LinearLayout llFollowing, LinearLayout llFriends,
        RelativeLayout llNotification, LinearLayout llSearch, ProgressBar pbLoading,
        RelativeLayout rlAboveContent, RelativeLayout rlCross, RelativeLayout rlEmpty,
        RelativeLayout rlGrid, RelativeLayout rlList, RelativeLayout rlMore,
        RelativeLayout rlSearchBottom, RelativeLayout rlSearchLarge, RelativeLayout rlSearchShort,
        LinearLayout rlToolbar, RelativeLayout rlTop, LinearLayout rlback, RecyclerView rvList,
        AsymmetricRecyclerView rvTrending, TextView tvItem1, TextView tvItem2, TextView tvItem3,
        TextView tvNoData, TextView tvSearch, TextView tvToolbarTitle) {
        // _localFieldCount tells the base class how many observable fields to track;
        // FragmentMediaStreamBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivCross = ivCross;
        this.ivGrid = ivGrid;
        this.ivList = ivList;
        this.ivNotification = ivNotification;
        this.ivSearch = ivSearch;
        this.ivSearchMain = ivSearchMain;
        this.llBack = llBack;
        this.llExplore = llExplore;
        this.llFollowing = llFollowing;
        this.llFriends = llFriends;
        this.llNotification = llNotification;
        this.llSearch = llSearch;
        this.pbLoading = pbLoading;
        this.rlAboveContent = rlAboveContent;
        this.rlCross = rlCross;
        this.rlEmpty = rlEmpty;
        this.rlGrid = rlGrid;
        this.rlList = rlList;
        this.rlMore = rlMore;
        this.rlSearchBottom = rlSearchBottom;
        this.rlSearchLarge = rlSearchLarge;
        this.rlSearchShort = rlSearchShort;
        this.rlToolbar = rlToolbar;
        this.rlTop = rlTop;
        this.rlback = rlback;
        this.rvList = rvList;
        this.rvTrending = rvTrending;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static FragmentMediaStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless the app has set
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMediaStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout using root as the parent. With attachToRoot true, it
        // also adds the tree to root; the binding is then built from the layout's own root view.
        return ViewDataBinding.<FragmentMediaStreamBinding>inflateInternal(inflater, R.layout.fragment_media_stream, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMediaStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMediaStreamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false. LayoutInflater needs a parent to build layout params, so
        // the layout_ attributes on the layout's root view are ignored.
        return ViewDataBinding.<FragmentMediaStreamBinding>inflateInternal(inflater, R.layout.fragment_media_stream, null, false, component);
    }

    public static FragmentMediaStreamBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentMediaStreamBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding by this layout id; the cast assumes the view came
        // from fragment_media_stream.
        return (FragmentMediaStreamBinding)bind(component, view, R.layout.fragment_media_stream);
    }
}
