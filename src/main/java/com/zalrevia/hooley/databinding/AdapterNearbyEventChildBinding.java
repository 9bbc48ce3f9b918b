/*
 * Gives typed access to the twenty-two views of the adapter_nearby_event_child layout. These
 * include a CardView around the event cover, two Switch widgets, icon and text pairs grouped in
 * LinearLayouts, and RelativeLayout containers for free and live markers. The static inflate
 * overloads create the layout and bind wraps an existing view; both go through ViewDataBinding
 * with R.layout.adapter_nearby_event_child and cast to this type. The protected constructor
 * assigns each view once to a final field.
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

public abstract class AdapterNearbyEventChildBinding extends ViewDataBinding {

    /**
     * This is an androidx CardView that contains the cover image. ivEventCover is a separate field
     * for the image inside it.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvEventCover;

    /**
     * Despite the iv prefix, this field is typed as Switch. Callers therefore use its
     * checked-state methods, not ImageView methods.
     */
    @NonNull
    public final android.widget.Switch ivAttend;

    @NonNull
    public final android.widget.ImageView ivEventCover;

    /**
     * This field is also typed as Switch, like ivAttend.
     */
    @NonNull
    public final android.widget.Switch ivFollow;

    @NonNull
    public final android.widget.ImageView ivFree;

    @NonNull
    public final android.widget.ImageView ivLike;

    /**
     * llAttend, llFollow, llLike and llShare are four LinearLayouts. Each pairs with a TextView of
     * the matching suffix, such as tvAttend.
     */
    @NonNull
    public final android.widget.LinearLayout llAttend;

    @NonNull
    public final android.widget.LinearLayout llFollow;

    @NonNull
    public final android.widget.LinearLayout llLike;

    @NonNull
    public final android.widget.LinearLayout llShare;

    /**
     * rlFree, ivFree and tvFree are three views whose names share the Free suffix. This class sets
     * none of their visibility or content.
     */
    @NonNull
    public final android.widget.RelativeLayout rlFree;

    @NonNull
    public final android.widget.RelativeLayout rlLive;

    /**
     * This is the first of ten TextViews. Since all share one type, only the field name identifies
     * which text each holds.
     */
    @NonNull
    public final android.widget.TextView tvAttend;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvEventAddress;

    @NonNull
    public final android.widget.TextView tvEventDate;

    @NonNull
    public final android.widget.TextView tvEventName;

    @NonNull
    public final android.widget.TextView tvEventTag;

    @NonNull
    public final android.widget.TextView tvFollow;

    @NonNull
    public final android.widget.TextView tvFree;

    @NonNull
    public final android.widget.TextView tvLike;

    @NonNull
    public final android.widget.TextView tvShare;

    /**
     * The twenty-two views arrive in field-name order. Many share a type, with ten TextViews, four
     * LinearLayouts, two Switches and two RelativeLayouts. A caller that swaps two of the same
     * type compiles fine but wires the wrong view.
     */
    protected AdapterNearbyEventChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvEventCover
        , android.widget.Switch ivAttend
        , android.widget.ImageView ivEventCover
        , android.widget.Switch ivFollow
        , android.widget.ImageView ivFree
        , android.widget.ImageView ivLike
        , android.widget.LinearLayout llAttend
        , android.widget.LinearLayout llFollow
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llShare
        , android.widget.RelativeLayout rlFree
        , android.widget.RelativeLayout rlLive
        , android.widget.TextView tvAttend
        , android.widget.TextView tvCount
        , android.widget.TextView tvEventAddress
        , android.widget.TextView tvEventDate
        , android.widget.TextView tvEventName
        , android.widget.TextView tvEventTag
        , android.widget.TextView tvFollow
        , android.widget.TextView tvFree
        , android.widget.TextView tvLike
        , android.widget.TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvEventCover = cvEventCover;
        this.ivAttend = ivAttend;
        this.ivEventCover = ivEventCover;
        this.ivFollow = ivFollow;
        this.ivFree = ivFree;
        this.ivLike = ivLike;
        this.llAttend = llAttend;
        this.llFollow = llFollow;
        this.llLike = llLike;
        this.llShare = llShare;
        this.rlFree = rlFree;
        this.rlLive = rlLive;
        this.tvAttend = tvAttend;
        this.tvCount = tvCount;
        this.tvEventAddress = tvEventAddress;
        this.tvEventDate = tvEventDate;
        this.tvEventName = tvEventName;
        this.tvEventTag = tvEventTag;
        this.tvFollow = tvFollow;
        this.tvFree = tvFree;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
    }

    @NonNull
    public static AdapterNearbyEventChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNearbyEventChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result of inflateInternal for this layout id is cast to this type. Any other binding
        // type throws ClassCastException here.
        return (AdapterNearbyEventChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nearby_event_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNearbyEventChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNearbyEventChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterNearbyEventChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nearby_event_child, null, false, bindingComponent);
    }
    /**
     * This wraps a view already inflated from adapter_nearby_event_child instead of inflating a
     * new one.
     */
    public static AdapterNearbyEventChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNearbyEventChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterNearbyEventChildBinding)bind(bindingComponent, view, R.layout.adapter_nearby_event_child);
    }
}
