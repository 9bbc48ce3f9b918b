/*
 * Holds typed references to 36 views of the dialog_view_event layout, so callers reach them
 * directly instead of looking them up by id. A subclass constructor supplies every view. The
 * static inflate methods create the layout, and the bind methods attach to an existing view; each
 * returns the binding cast to this type. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those deprecated
 * overloads pass R.layout.dialog_view_event to the ViewDataBinding base class.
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

public abstract class DialogViewEventBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnViewEvent;

    @NonNull
    public final androidx.cardview.widget.CardView cvEventCover;

    @NonNull
    public final androidx.cardview.widget.CardView cvMain;

    @NonNull
    public final android.widget.TextView eventLocation;

    @NonNull
    public final android.widget.TextView eventName;

    @NonNull
    public final android.widget.TextView eventTime;

    /**
     * ivAttend, ivFollow and ivLike are Switch widgets, not ImageViews. Code reading their state
     * must use Switch methods such as isChecked, and a subclass must cast their views to Switch.
     */
    @NonNull
    public final android.widget.Switch ivAttend;

    @NonNull
    public final android.widget.ImageView ivEventCover;

    @NonNull
    public final android.widget.Switch ivFollow;

    @NonNull
    public final android.widget.Switch ivLike;

    @NonNull
    public final android.widget.ImageView ivLive;

    @NonNull
    public final android.widget.ImageView ivShare;

    @NonNull
    public final android.widget.ImageView ivType;

    @NonNull
    public final android.widget.LinearLayout llAttend;

    @NonNull
    public final android.widget.LinearLayout llCancel;

    @NonNull
    public final android.widget.LinearLayout llFollow;

    @NonNull
    public final android.widget.LinearLayout llInfo;

    @NonNull
    public final android.widget.LinearLayout llInteraction;

    @NonNull
    public final android.widget.LinearLayout llLike;

    @NonNull
    public final android.widget.LinearLayout llShare;

    @NonNull
    public final android.widget.ProgressBar pbAttend;

    @NonNull
    public final android.widget.ProgressBar pbFollow;

    @NonNull
    public final android.widget.ProgressBar pbLike;

    @NonNull
    public final android.widget.RelativeLayout rlAttendE;

    @NonNull
    public final android.widget.RelativeLayout rlAttendLoading;

    @NonNull
    public final android.widget.RelativeLayout rlFollowE;

    @NonNull
    public final android.widget.RelativeLayout rlFollowLoading;

    @NonNull
    public final android.widget.RelativeLayout rlFree;

    /**
     * rlInterested is a LinearLayout, although the other rl fields are RelativeLayouts. A subclass
     * must cast its view to LinearLayout, or construction fails with ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout rlInterested;

    @NonNull
    public final android.widget.RelativeLayout rlLikeE;

    @NonNull
    public final android.widget.RelativeLayout rlLikeLoading;

    @NonNull
    public final android.widget.RelativeLayout rlLive;

    @NonNull
    public final android.widget.RelativeLayout rlMainContent;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvLive;

    @NonNull
    public final android.widget.TextView tvType;

    /**
     * Takes the views in the same alphabetical order as the field declarations. _localFieldCount
     * goes straight to ViewDataBinding and counts observed local fields; the subclass shown passes
     * 0. Swapping two arguments of the same type still compiles but stores the wrong view in a
     * field, so any change to the list must keep the caller in step.
     */
    protected DialogViewEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnViewEvent
        , androidx.cardview.widget.CardView cvEventCover
        , androidx.cardview.widget.CardView cvMain
        , android.widget.TextView eventLocation
        , android.widget.TextView eventName
        , android.widget.TextView eventTime
        , android.widget.Switch ivAttend
        , android.widget.ImageView ivEventCover
        , android.widget.Switch ivFollow
        , android.widget.Switch ivLike
        , android.widget.ImageView ivLive
        , android.widget.ImageView ivShare
        , android.widget.ImageView ivType
        , android.widget.LinearLayout llAttend
        , android.widget.LinearLayout llCancel
        , android.widget.LinearLayout llFollow
        , android.widget.LinearLayout llInfo
        , android.widget.LinearLayout llInteraction
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llShare
        , android.widget.ProgressBar pbAttend
        , android.widget.ProgressBar pbFollow
        , android.widget.ProgressBar pbLike
        , android.widget.RelativeLayout rlAttendE
        , android.widget.RelativeLayout rlAttendLoading
        , android.widget.RelativeLayout rlFollowE
        , android.widget.RelativeLayout rlFollowLoading
        , android.widget.RelativeLayout rlFree
        , android.widget.LinearLayout rlInterested
        , android.widget.RelativeLayout rlLikeE
        , android.widget.RelativeLayout rlLikeLoading
        , android.widget.RelativeLayout rlLive
        , android.widget.RelativeLayout rlMainContent
        , android.widget.TextView tvCount
        , android.widget.TextView tvLive
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewEvent = btnViewEvent;
        this.cvEventCover = cvEventCover;
        this.cvMain = cvMain;
        this.eventLocation = eventLocation;
        this.eventName = eventName;
        this.eventTime = eventTime;
        this.ivAttend = ivAttend;
        this.ivEventCover = ivEventCover;
        this.ivFollow = ivFollow;
        this.ivLike = ivLike;
        this.ivLive = ivLive;
        this.ivShare = ivShare;
        this.ivType = ivType;
        this.llAttend = llAttend;
        this.llCancel = llCancel;
        this.llFollow = llFollow;
        this.llInfo = llInfo;
        this.llInteraction = llInteraction;
        this.llLike = llLike;
        this.llShare = llShare;
        this.pbAttend = pbAttend;
        this.pbFollow = pbFollow;
        this.pbLike = pbLike;
        this.rlAttendE = rlAttendE;
        this.rlAttendLoading = rlAttendLoading;
        this.rlFollowE = rlFollowE;
        this.rlFollowLoading = rlFollowLoading;
        this.rlFree = rlFree;
        this.rlInterested = rlInterested;
        this.rlLikeE = rlLikeE;
        this.rlLikeLoading = rlLikeLoading;
        this.rlLive = rlLive;
        this.rlMainContent = rlMainContent;
        this.tvCount = tvCount;
        this.tvLive = tvLive;
        this.tvType = tvType;
    }

    @NonNull
    public static DialogViewEventBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Fetches the default DataBindingComponent, which may be null if none was set, then uses
        // the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogViewEventBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.dialog_view_event with root as parent. When attachToRoot is false, the
        // view still gets root's layout parameters but is not added to it. The cast relies on the
        // base class resolving that layout to a DialogViewEventBinding.
        return (DialogViewEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogViewEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout's root gets no layout parameters from a
        // container and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogViewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogViewEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_view_event, null, false, bindingComponent);
    }
    public static DialogViewEventBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, again using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogViewEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the base class can build the binding for this view. The cast to
        // DialogViewEventBinding assumes the view was inflated from dialog_view_event.
        return (DialogViewEventBinding)bind(bindingComponent, view, R.layout.dialog_view_event);
    }
}
