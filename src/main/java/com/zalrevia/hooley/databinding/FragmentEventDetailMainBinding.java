/*
 * Holds typed references to the views of the fragment_event_detail_main layout and provides
 * factories that create bindings for it. The inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from it; both
 * cast the library's result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and then take the same path as the ones that accept a
 * component. The view fields are set once, by the protected constructor a subclass calls.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager;

/**
 * Abstract because it holds no binding logic of its own; the binding the library creates for the
 * layout extends it and passes in the views it found.
 */
public abstract class FragmentEventDetailMainBinding extends ViewDataBinding {

    // widget
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final ImageView ivChat;
    @NonNull
    public final ImageView ivChatStreamLiveCircle;
    @NonNull
    public final ImageView ivDetail;
    @NonNull
    public final ImageView ivGallery;
    @NonNull
    public final ImageView ivGalleryLiveCircle;
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final ImageView ivWhosHere;
    @NonNull
    public final ImageView ivWhosHereLiveCircle;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llCamera;
    @NonNull
    public final LinearLayout llChat;
    @NonNull
    public final LinearLayout llDetails;
    @NonNull
    public final LinearLayout llGallery;
    @NonNull
    public final LinearLayout llHome;
    /**
     * Declared as a RelativeLayout despite its prefix, while rlToolbar below is a LinearLayout, so
     * code using these fields must go by the declared types, not the prefixes.
     */
    @NonNull
    public final RelativeLayout llNotification;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final LinearLayout llSlider;
    @NonNull
    public final LinearLayout llWhosHere;
    @NonNull
    public final LinearLayout rlToolbar;
    @NonNull
    public final TextView tvCamera;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvGallery;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final TextView tvWhosHere;
    @NonNull
    public final NonSwipeableViewPager vpEvents;

    /**
     * Stores each view in its final field exactly as given. A view passed in the wrong position
     * lands in the wrong field with no error as long as the types match. _localFieldCount goes to
     * the base class, which sizes its tracking of observable fields from it.
     */
    protected FragmentEventDetailMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView ivCamera, ImageView ivChat, ImageView ivChatStreamLiveCircle, ImageView ivDetail, ImageView ivGallery, ImageView ivGalleryLiveCircle, ImageView ivNotification, ImageView ivWhosHere, ImageView ivWhosHereLiveCircle, LinearLayout llBack, LinearLayout llCamera, LinearLayout llChat, LinearLayout llDetails, LinearLayout llGallery, LinearLayout llHome, RelativeLayout llNotification, LinearLayout llSearch, LinearLayout llSlider, LinearLayout llWhosHere, LinearLayout rlToolbar, TextView tvCamera, TextView tvChat, TextView tvDetail, TextView tvGallery, TextView tvToolbarTitle, TextView tvWhosHere, NonSwipeableViewPager vpEvents) {

        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivCamera = ivCamera;
        this.ivChat = ivChat;
        this.ivChatStreamLiveCircle = ivChatStreamLiveCircle;
        this.ivDetail = ivDetail;
        this.ivGallery = ivGallery;
        this.ivGalleryLiveCircle = ivGalleryLiveCircle;
        this.ivNotification = ivNotification;
        this.ivWhosHere = ivWhosHere;
        this.ivWhosHereLiveCircle = ivWhosHereLiveCircle;
        this.llBack = llBack;
        this.llCamera = llCamera;
        this.llChat = llChat;
        this.llDetails = llDetails;
        this.llGallery = llGallery;
        this.llHome = llHome;
        this.llNotification = llNotification;
        this.llSearch = llSearch;
        this.llSlider = llSlider;
        this.llWhosHere = llWhosHere;
        this.rlToolbar = rlToolbar;
        this.tvCamera = tvCamera;
        this.tvChat = tvChat;
        this.tvDetail = tvDetail;
        this.tvGallery = tvGallery;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvWhosHere = tvWhosHere;
        this.vpEvents = vpEvents;
    }

    @NonNull
    public static FragmentEventDetailMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventDetailMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentEventDetailMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_detail_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentEventDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEventDetailMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentEventDetailMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_detail_main, null, false, component);
    }

    /**
     * The view must be the root of an already inflated fragment_event_detail_main layout; the
     * binding wraps its existing views rather than inflating new ones.
     */
    public static FragmentEventDetailMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEventDetailMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEventDetailMainBinding) bind(component, view, R.layout.fragment_event_detail_main);
    }
}
