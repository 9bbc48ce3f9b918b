/*
 * Holds typed references to every id-bearing view of the adapter_featured_events layout and offers
 * the static ways to obtain them. The inflate and bind overloads that take no component fill in
 * the default binding component and forward to the overloads that take one. Those overloads hand
 * the layout id to the ViewDataBinding helpers. The helpers build the concrete subclass, whose
 * constructor passes each view it found to the protected constructor here, so every field is set
 * once and never changes. No bindable variables are declared, so callers read and update the views
 * directly.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class AdapterFeaturedEventsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvEventCover;
    /**
     * Declared as Switch, like ivFollow and ivLike, so its checked state can be read and set;
     * ivShare below is a plain ImageView with no checked state.
     */
    @NonNull
    public final Switch ivAttend;
    @NonNull
    public final ImageView ivEventCover;
    @NonNull
    public final Switch ivFollow;
    @NonNull
    public final ImageView ivFree;
    @NonNull
    public final Switch ivLike;
    @NonNull
    public final ImageView ivShare;
    @NonNull
    public final LinearLayout llAttend;
    @NonNull
    public final LinearLayout llFollow;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llInteraction;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llShare;
    /**
     * Paired with the attend, follow and like toggles; nothing in this class changes their
     * visibility.
     */
    @NonNull
    public final ProgressBar pbAttend;
    @NonNull
    public final ProgressBar pbFollow;
    @NonNull
    public final ProgressBar pbLike;
    @NonNull
    public final RelativeLayout rlAttend;
    @NonNull
    public final RelativeLayout rlFollow;
    @NonNull
    public final RelativeLayout rlFree;
    @NonNull
    public final LinearLayout rlInterested;
    @NonNull
    public final RelativeLayout rlLike;
    @NonNull
    public final RelativeLayout rlMainContent;
    /**
     * Root view of the layout; the concrete binding supplies it from mapping slot 0 rather than
     * through an id lookup.
     */
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final TextView tvAttend;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvEventAddress;
    @NonNull
    public final TextView tvEventDate;
    @NonNull
    public final TextView tvEventName;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvFree;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvShare;

    /**
     * Stores each view exactly as given. localFieldCount is forwarded to ViewDataBinding to size
     * its table of observed fields, and the concrete subclass passes 0.
     */
    protected AdapterFeaturedEventsBinding(Object bindingComponent, View root, int localFieldCount, CardView cvEventCover, Switch ivAttend, ImageView ivEventCover, Switch ivFollow, ImageView ivFree, Switch ivLike, ImageView ivShare, LinearLayout llAttend, LinearLayout llFollow, LinearLayout llInfo, LinearLayout llInteraction, LinearLayout llLike, LinearLayout llShare, ProgressBar pbAttend, ProgressBar pbFollow, ProgressBar pbLike, RelativeLayout rlAttend, RelativeLayout rlFollow, RelativeLayout rlFree, LinearLayout rlInterested, RelativeLayout rlLike, RelativeLayout rlMainContent, RelativeLayout rlParent, TextView tvAttend, TextView tvCount, TextView tvEventAddress, TextView tvEventDate, TextView tvEventName, TextView tvFollow, TextView tvFree, TextView tvLike, TextView tvShare) {
        super(bindingComponent, root, localFieldCount);
        this.cvEventCover = cvEventCover;
        this.ivAttend = ivAttend;
        this.ivEventCover = ivEventCover;
        this.ivFollow = ivFollow;
        this.ivFree = ivFree;
        this.ivLike = ivLike;
        this.ivShare = ivShare;
        this.llAttend = llAttend;
        this.llFollow = llFollow;
        this.llInfo = llInfo;
        this.llInteraction = llInteraction;
        this.llLike = llLike;
        this.llShare = llShare;
        this.pbAttend = pbAttend;
        this.pbFollow = pbFollow;
        this.pbLike = pbLike;
        this.rlAttend = rlAttend;
        this.rlFollow = rlFollow;
        this.rlFree = rlFree;
        this.rlInterested = rlInterested;
        this.rlLike = rlLike;
        this.rlMainContent = rlMainContent;
        this.rlParent = rlParent;
        this.tvAttend = tvAttend;
        this.tvCount = tvCount;
        this.tvEventAddress = tvEventAddress;
        this.tvEventDate = tvEventDate;
        this.tvEventName = tvEventName;
        this.tvFollow = tvFollow;
        this.tvFree = tvFree;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
    }

    /**
     * root supplies the layout parameters for the new view and, when attachToRoot is true, also
     * receives it as a child.
     */
    @NonNull
    public static AdapterFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the process-wide default component, which stays null unless one was set
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdapterFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here: inflateInternal inflates
        // R.layout.adapter_featured_events and returns the binding built for it, typed as this
        // class.
        return ViewDataBinding.<AdapterFeaturedEventsBinding>inflateInternal(inflater, R.layout.adapter_featured_events, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdapterFeaturedEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the layout_ attributes of the root
        // element are not applied and the caller must add getRoot() to a container itself.
        return ViewDataBinding.<AdapterFeaturedEventsBinding>inflateInternal(inflater, R.layout.adapter_featured_events, null, false, component);
    }

    /**
     * Binds a hierarchy already inflated from this layout instead of inflating a new one.
     */
    public static AdapterFeaturedEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterFeaturedEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id: ViewDataBinding.bind chooses the binding class by
        // that id, so the view must come from adapter_featured_events.
        return (AdapterFeaturedEventsBinding)bind(component, view, R.layout.adapter_featured_events);
    }
}
