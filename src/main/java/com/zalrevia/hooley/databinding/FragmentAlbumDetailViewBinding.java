/*
 * Gives typed, final references to the views of fragment_album_detail_view, and supplies the
 * static entry points that inflate that layout or attach to a view tree already inflated from it.
 * The overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those hand the layout id to the ViewDataBinding base, which returns the
 * concrete subclass that fills every field through this class's constructor. The fields are
 * read-only references; the class keeps no other state.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.felipecsl.asymmetricgridview.AsymmetricRecyclerView;
import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText;

/**
 * Two field types come from outside the platform: TypeFaceEditText from the app's helper views,
 * and AsymmetricRecyclerView from the asymmetric grid library. Both classes must be present for
 * inflation to succeed and for the subclass casts to work.
 */
public abstract class FragmentAlbumDetailViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final TypeFaceEditText etSearch;
    @NonNull
    public final ImageView ivCross;
    /**
     * ivGrid and ivList are typed as Switch, so callers get checked-state methods such as
     * isChecked and setChecked on them.
     */
    @NonNull
    public final Switch ivGrid;
    @NonNull
    public final Switch ivList;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSearchMain;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llRetry;
    /**
     * A ProgressBar, so code showing or hiding progress reaches it directly through this
     * reference, with no view lookup.
     */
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
    public final RelativeLayout rlSearchLarge;
    @NonNull
    public final RelativeLayout rlSearchShort;
    @NonNull
    public final LinearLayout rlToolbar;
    @NonNull
    public final RelativeLayout rlTop;
    /**
     * rvList is a plain RecyclerView, while rvTrending keeps its asymmetric type so callers can
     * use that type's own methods without casting.
     */
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final AsymmetricRecyclerView rvTrending;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvNoResponse;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvToolbarTitle;
    /**
     * The 26 view parameters follow the alphabetical order of the fields. The subclass must pass
     * them in exactly this order, and since many of them are RelativeLayout, a transposed argument
     * would still compile.
     */
    protected FragmentAlbumDetailViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnRetry, TypeFaceEditText etSearch, ImageView ivCross,
        Switch ivGrid, Switch ivList, ImageView ivSearch, ImageView ivSearchMain,
        LinearLayout llBack, LinearLayout llRetry, ProgressBar pbLoading,
        RelativeLayout rlAboveContent, RelativeLayout rlCross, RelativeLayout rlEmpty,
        RelativeLayout rlGrid, RelativeLayout rlList, RelativeLayout rlMore,
        RelativeLayout rlSearchLarge, RelativeLayout rlSearchShort, LinearLayout rlToolbar,
        RelativeLayout rlTop, RecyclerView rvList, AsymmetricRecyclerView rvTrending,
        TextView tvNoData, TextView tvNoResponse, TextView tvSearch, TextView tvToolbarTitle) {
        // _localFieldCount sizes the base class's storage for listeners on observed fields; the
        // view fields are assigned only after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.etSearch = etSearch;
        this.ivCross = ivCross;
        this.ivGrid = ivGrid;
        this.ivList = ivList;
        this.ivSearch = ivSearch;
        this.ivSearchMain = ivSearchMain;
        this.llBack = llBack;
        this.llRetry = llRetry;
        this.pbLoading = pbLoading;
        this.rlAboveContent = rlAboveContent;
        this.rlCross = rlCross;
        this.rlEmpty = rlEmpty;
        this.rlGrid = rlGrid;
        this.rlList = rlList;
        this.rlMore = rlMore;
        this.rlSearchLarge = rlSearchLarge;
        this.rlSearchShort = rlSearchShort;
        this.rlToolbar = rlToolbar;
        this.rlTop = rlTop;
        this.rvList = rvList;
        this.rvTrending = rvTrending;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
        this.tvSearch = tvSearch;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static FragmentAlbumDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so any app-wide DataBindingComponent registered with
        // DataBindingUtil applies to this binding too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentAlbumDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_album_detail_view into root, attaching only if attachToRoot
        // is true. With a null root, the layout_* attributes of the layout's root view have no
        // parent to be resolved against.
        return ViewDataBinding.<FragmentAlbumDetailViewBinding>inflateInternal(inflater, R.layout.fragment_album_detail_view, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlbumDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the parentless path through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentAlbumDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false yields a detached tree, which the caller must add
        // to a container before it is shown.
        return ViewDataBinding.<FragmentAlbumDetailViewBinding>inflateInternal(inflater, R.layout.fragment_album_detail_view, null, false, component);
    }

    public static FragmentAlbumDetailViewBinding bind(@NonNull View view) {
        // For a view inflated earlier from fragment_album_detail_view; no new views are created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentAlbumDetailViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library's mapper picks the binding class registered for this layout id. The cast
        // narrows the ViewDataBinding it returns.
        return (FragmentAlbumDetailViewBinding)bind(component, view, R.layout.fragment_album_detail_view);
    }
}
