/*
 * Gives typed access to the fifteen id-bearing views of fragment_nearby, including two
 * RecyclerViews, a ProgressBar, a CardView and a Button. The subclass fills these final fields
 * through the protected constructor. That constructor takes the views in field-name order and
 * passes only the component, root and observed-field count to ViewDataBinding. Every static
 * factory ends in inflateInternal or bind with the fragment_nearby id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentNearbyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRetry;

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.LinearLayout llMaps;

    @NonNull
    public final android.widget.LinearLayout llMenu;

    /**
     * A RelativeLayout despite the ll prefix; the subclass casts slot 4 to this type.
     */
    @NonNull
    public final android.widget.RelativeLayout llNotification;

    @NonNull
    public final android.widget.LinearLayout llRetry;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final android.widget.LinearLayout llSlider;

    /**
     * The only ProgressBar here; the subclass takes it from slot 9.
     */
    @NonNull
    public final android.widget.ProgressBar menuProgress;

    @NonNull
    public final android.widget.RelativeLayout rlMenu;

    /**
     * rvMenu and rvNearBy are separate RecyclerViews. Each needs its own layout manager and
     * adapter before it shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMenu;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNearBy;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvNoResponse;

    /**
     * Parameter order must match the casts in the subclass one for one, because both follow field
     * names. _localFieldCount is 0 from the subclass.
     */
    protected FragmentNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView ivNotification
        , android.widget.LinearLayout llMaps
        , android.widget.LinearLayout llMenu
        , android.widget.RelativeLayout llNotification
        , android.widget.LinearLayout llRetry
        , android.widget.LinearLayout llSearch
        , android.widget.LinearLayout llSlider
        , android.widget.ProgressBar menuProgress
        , android.widget.RelativeLayout rlMenu
        , androidx.recyclerview.widget.RecyclerView rvMenu
        , androidx.recyclerview.widget.RecyclerView rvNearBy
        , android.widget.TextView tvNoData
        , android.widget.TextView tvNoResponse
    ) {
        // Must come first. ViewDataBinding keeps the component, root and count before the views
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.cardView = cardView;
        this.ivNotification = ivNotification;
        this.llMaps = llMaps;
        this.llMenu = llMenu;
        this.llNotification = llNotification;
        this.llRetry = llRetry;
        this.llSearch = llSearch;
        this.llSlider = llSlider;
        this.menuProgress = menuProgress;
        this.rlMenu = rlMenu;
        this.rvMenu = rvMenu;
        this.rvNearBy = rvNearBy;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNearbyBinding>inflateInternal(inflater, R.layout.fragment_nearby, null, false, component);
    }

    /**
     * For a view already inflated from fragment_nearby.
     */
    public static FragmentNearbyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library builds the binding for fragment_nearby, so the view
        // must come from that layout.
        return (FragmentNearbyBinding)bind(component, view, R.layout.fragment_nearby);
    }
}
