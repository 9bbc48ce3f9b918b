/*
 * Holds the view handles for fragment_my_bubble_list: six avatar images, six cover overlays, the
 * six columns and three rows around them, an inner root, a recycler and a text view. A subclass
 * passes every view in once through the constructor, in a fixed order, and the fields stay final
 * after that. The static inflate and bind methods create a binding for this layout, or attach one
 * to an inflated view, using either the default DataBindingComponent or one passed in. Each
 * returns the result cast to this type.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentMyBubbleListBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivFifthEventAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivFirstEventAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivFourthEventAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivSecondEventAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivSixthEventAvatar;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivThirdEventAvatar;
    @NonNull
    public final android.widget.LinearLayout llFirstRaw;
    @NonNull
    public final android.widget.LinearLayout llSecondRaw;
    @NonNull
    public final android.widget.LinearLayout llThirdRaw;
    @NonNull
    public final android.widget.RelativeLayout rlFifthColumn;
    /**
     * The rl...EventCoverOverlay fields are typed CircleImageView, not RelativeLayout, so code
     * that uses them gets image methods rather than layout methods.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView rlFifthEventCoverOverlay;
    @NonNull
    public final android.widget.RelativeLayout rlFirstColumn;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView rlFirstEventCoverOverlay;
    @NonNull
    public final android.widget.RelativeLayout rlFourthColumn;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView rlFourthEventCoverOverlay;
    /**
     * rlRoot is a view inside the layout. The subclass keeps the outermost view in its own private
     * field, separate from rlRoot.
     */
    @NonNull
    public final android.widget.RelativeLayout rlRoot;
    @NonNull
    public final android.widget.RelativeLayout rlSecondColumn;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView rlSecondEventCoverOverlay;
    @NonNull
    public final android.widget.RelativeLayout rlSixthColumn;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView rlSixthEventCoverOverlay;
    @NonNull
    public final android.widget.RelativeLayout rlThirdColumn;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView rlThirdEventCoverOverlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBubble;
    @NonNull
    public final android.widget.TextView tvLive;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The parameter
     * order is the contract that subclasses follow when they pass array slots by position, so
     * swapping two arguments of the same type compiles cleanly but binds views to the wrong
     * fields.
     */
    protected FragmentMyBubbleListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , de.hdodenhof.circleimageview.CircleImageView ivFifthEventAvatar
            , de.hdodenhof.circleimageview.CircleImageView ivFirstEventAvatar
            , de.hdodenhof.circleimageview.CircleImageView ivFourthEventAvatar
            , de.hdodenhof.circleimageview.CircleImageView ivSecondEventAvatar
            , de.hdodenhof.circleimageview.CircleImageView ivSixthEventAvatar
            , de.hdodenhof.circleimageview.CircleImageView ivThirdEventAvatar
            , android.widget.LinearLayout llFirstRaw
            , android.widget.LinearLayout llSecondRaw
            , android.widget.LinearLayout llThirdRaw
            , android.widget.RelativeLayout rlFifthColumn
            , de.hdodenhof.circleimageview.CircleImageView rlFifthEventCoverOverlay
            , android.widget.RelativeLayout rlFirstColumn
            , de.hdodenhof.circleimageview.CircleImageView rlFirstEventCoverOverlay
            , android.widget.RelativeLayout rlFourthColumn
            , de.hdodenhof.circleimageview.CircleImageView rlFourthEventCoverOverlay
            , android.widget.RelativeLayout rlRoot
            , android.widget.RelativeLayout rlSecondColumn
            , de.hdodenhof.circleimageview.CircleImageView rlSecondEventCoverOverlay
            , android.widget.RelativeLayout rlSixthColumn
            , de.hdodenhof.circleimageview.CircleImageView rlSixthEventCoverOverlay
            , android.widget.RelativeLayout rlThirdColumn
            , de.hdodenhof.circleimageview.CircleImageView rlThirdEventCoverOverlay
            , androidx.recyclerview.widget.RecyclerView rvBubble
            , android.widget.TextView tvLive
    ) {
        // The base constructor runs first and records the component and root. Only then are the
        // view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFifthEventAvatar = ivFifthEventAvatar;
        this.ivFirstEventAvatar = ivFirstEventAvatar;
        this.ivFourthEventAvatar = ivFourthEventAvatar;
        this.ivSecondEventAvatar = ivSecondEventAvatar;
        this.ivSixthEventAvatar = ivSixthEventAvatar;
        this.ivThirdEventAvatar = ivThirdEventAvatar;
        this.llFirstRaw = llFirstRaw;
        this.llSecondRaw = llSecondRaw;
        this.llThirdRaw = llThirdRaw;
        this.rlFifthColumn = rlFifthColumn;
        this.rlFifthEventCoverOverlay = rlFifthEventCoverOverlay;
        this.rlFirstColumn = rlFirstColumn;
        this.rlFirstEventCoverOverlay = rlFirstEventCoverOverlay;
        this.rlFourthColumn = rlFourthColumn;
        this.rlFourthEventCoverOverlay = rlFourthEventCoverOverlay;
        this.rlRoot = rlRoot;
        this.rlSecondColumn = rlSecondColumn;
        this.rlSecondEventCoverOverlay = rlSecondEventCoverOverlay;
        this.rlSixthColumn = rlSixthColumn;
        this.rlSixthEventCoverOverlay = rlSixthEventCoverOverlay;
        this.rlThirdColumn = rlThirdColumn;
        this.rlThirdEventCoverOverlay = rlThirdEventCoverOverlay;
        this.rvBubble = rvBubble;
        this.tvLive = tvLive;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * view is added to root. When it is false, root still supplies layout parameters for the
     * inflated view.
     */
    @NonNull
    public static FragmentMyBubbleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates fragment_my_bubble_list and returns its binding, which is cast
     * here. The component may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentMyBubbleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentMyBubbleListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bubble_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a view tree.
     */
    @NonNull
    public static FragmentMyBubbleListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyBubbleListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Passing null as the parent means the inflated root's layout parameters have no parent to
        // be resolved against.
        return (FragmentMyBubbleListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_bubble_list, null, false, component);
    }

    /**
     * Builds a binding for a view that is already inflated from this layout, using the default
     * component.
     */
    public static FragmentMyBubbleListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyBubbleListBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Delegates to the base class bind with this layout's id and casts the binding it returns.
        return (FragmentMyBubbleListBinding) bind(component, view, R.layout.fragment_my_bubble_list);
    }
}
