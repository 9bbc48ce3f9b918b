/*
 * Typed handle on the fragment_event_gallery layout: a subclass fills one public final field per
 * view through the constructor, and callers then reach each view directly instead of looking it up
 * by id. The static inflate methods inflate R.layout.fragment_event_gallery through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view already inflated from it;
 * each casts the library's result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one explicitly.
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

public abstract class FragmentEventGalleryBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBuyNow;
    @NonNull
    public final TypeFaceEditText etSearch;
    @NonNull
    public final ImageView ivCross;
    /**
     * Typed as Switch, like ivList below, so callers work with its checked state rather than an
     * image.
     */
    @NonNull
    public final Switch ivGrid;
    @NonNull
    public final Switch ivList;
    @NonNull
    public final ImageView ivPrivate;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final ImageView ivSearchMain;
    @NonNull
    public final LinearLayout llExplore;
    @NonNull
    public final LinearLayout llFollowing;
    @NonNull
    public final LinearLayout llFriends;
    @NonNull
    public final LinearLayout llppvView;
    @NonNull
    public final ProgressBar pbAll;
    @NonNull
    public final RelativeLayout rlCross;
    @NonNull
    public final RelativeLayout rlEmpty;
    @NonNull
    public final RelativeLayout rlFetching;
    @NonNull
    public final RelativeLayout rlGrid;
    @NonNull
    public final RelativeLayout rlList;
    @NonNull
    public final RelativeLayout rlMore;
    /**
     * Typed as LinearLayout; FragmentEventGalleryBindingImpl fills it from slot 0, the layout
     * root.
     */
    @NonNull
    public final LinearLayout rlParent;
    @NonNull
    public final RelativeLayout rlSearchBottom;
    @NonNull
    public final RelativeLayout rlSearchLarge;
    @NonNull
    public final RelativeLayout rlSearchShort;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final LinearLayout rlback;
    @NonNull
    public final RecyclerView rvAll;
    @NonNull
    public final RecyclerView rvFriends;
    /**
     * AsymmetricRecyclerView comes from the imported asymmetricgridview library, not from
     * androidx.
     */
    @NonNull
    public final AsymmetricRecyclerView rvTrending;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final TextView tvEventDescription;
    @NonNull
    public final TextView tvEventName;
    @NonNull
    public final TextView tvEventPrice;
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
    /**
     * _localFieldCount sizes the parent's table of observed fields;
     * FragmentEventGalleryBindingImpl passes 0. Parameters are in field order, and each is stored
     * under the field of the same name.
     */
    protected FragmentEventGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnBuyNow
            , TypeFaceEditText etSearch
            , ImageView ivCross
            , Switch ivGrid
            , Switch ivList
            , ImageView ivPrivate
            , ImageView ivSearch
            , ImageView ivSearchMain
            , LinearLayout llExplore
            , LinearLayout llFollowing
            , LinearLayout llFriends
            , LinearLayout llppvView
            , ProgressBar pbAll
            , RelativeLayout rlCross
            , RelativeLayout rlEmpty
            , RelativeLayout rlFetching
            , RelativeLayout rlGrid
            , RelativeLayout rlList
            , RelativeLayout rlMore
            , LinearLayout rlParent
            , RelativeLayout rlSearchBottom
            , RelativeLayout rlSearchLarge
            , RelativeLayout rlSearchShort
            , RelativeLayout rlTop
            , LinearLayout rlback
            , RecyclerView rvAll
            , RecyclerView rvFriends
            , AsymmetricRecyclerView rvTrending
            , RelativeLayout top
            , TextView tvEventDescription
            , TextView tvEventName
            , TextView tvEventPrice
            , TextView tvItem1
            , TextView tvItem2
            , TextView tvItem3
            , TextView tvNoData
            , TextView tvSearch
    ) {
        // Java requires the parent constructor first; only then can each final view field receive
        // its single assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyNow = btnBuyNow;
        this.etSearch = etSearch;
        this.ivCross = ivCross;
        this.ivGrid = ivGrid;
        this.ivList = ivList;
        this.ivPrivate = ivPrivate;
        this.ivSearch = ivSearch;
        this.ivSearchMain = ivSearchMain;
        this.llExplore = llExplore;
        this.llFollowing = llFollowing;
        this.llFriends = llFriends;
        this.llppvView = llppvView;
        this.pbAll = pbAll;
        this.rlCross = rlCross;
        this.rlEmpty = rlEmpty;
        this.rlFetching = rlFetching;
        this.rlGrid = rlGrid;
        this.rlList = rlList;
        this.rlMore = rlMore;
        this.rlParent = rlParent;
        this.rlSearchBottom = rlSearchBottom;
        this.rlSearchLarge = rlSearchLarge;
        this.rlSearchShort = rlSearchShort;
        this.rlTop = rlTop;
        this.rlback = rlback;
        this.rvAll = rvAll;
        this.rvFriends = rvFriends;
        this.rvTrending = rvTrending;
        this.top = top;
        this.tvEventDescription = tvEventDescription;
        this.tvEventName = tvEventName;
        this.tvEventPrice = tvEventPrice;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated view, as with LayoutInflater.
     */
    @NonNull
    public static FragmentEventGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated in favour of the overload without a component; the cast assumes the library
     * returns the binding registered for fragment_event_gallery.
     */
    @Deprecated
    @NonNull
    public static FragmentEventGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEventGalleryBinding) inflateInternal(inflater, R.layout.fragment_event_gallery, root, attachToRoot, component);
    }

    /**
     * Equivalent to inflating with a null parent and attachToRoot false, as the component overload
     * below passes.
     */
    @NonNull
    public static FragmentEventGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEventGalleryBinding) inflateInternal(inflater, R.layout.fragment_event_gallery, null, false, component);
    }

    /**
     * For a view already inflated from fragment_event_gallery, returning its binding instead of
     * inflating again.
     */
    @NonNull
    public static FragmentEventGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEventGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind takes the component first, then the view and this layout id.
        return (FragmentEventGalleryBinding) bind(component, view, R.layout.fragment_event_gallery);
    }
}
