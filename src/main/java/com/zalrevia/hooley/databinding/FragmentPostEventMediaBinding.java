/*
 * Declares the typed view references of the post-event-media layout and the static entry points
 * that inflate or bind it. A subclass passes in the views it has already located, and the
 * constructor stores them in public final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the inherited bind lookup. Both
 * use R.layout.fragment_post_event_media, with DataBindingUtil's default component when the caller
 * gives none.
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

public abstract class FragmentPostEventMediaBinding extends ViewDataBinding {
    /**
     * Like every view field here, this is assigned once in the constructor and never changed. No
     * text, listener or adapter is attached by this class.
     */
    @NonNull
    public final android.widget.EditText etCaption;

    @NonNull
    public final android.widget.ImageView ivTags;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedia;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTagList;

    @NonNull
    public final android.widget.TextView tvPost;

    @NonNull
    public final android.widget.TextView tvTags;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     * The view parameters must arrive in this exact order because they are matched by position.
     */
    protected FragmentPostEventMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCaption
        , android.widget.ImageView ivTags
        , android.widget.LinearLayout llBack
        , androidx.recyclerview.widget.RecyclerView rvMedia
        , androidx.recyclerview.widget.RecyclerView rvTagList
        , android.widget.TextView tvPost
        , android.widget.TextView tvTags
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCaption = etCaption;
        this.ivTags = ivTags;
        this.llBack = llBack;
        this.rvMedia = rvMedia;
        this.rvTagList = rvTagList;
        this.tvPost = tvPost;
        this.tvTags = tvTags;
    }

    @NonNull
    public static FragmentPostEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params and
        // the inflated view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id, creates the binding that matches that layout and
        // returns it as this type.
        return ViewDataBinding.<FragmentPostEventMediaBinding>inflateInternal(inflater, R.layout.fragment_post_event_media, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPostEventMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against any
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPostEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPostEventMediaBinding>inflateInternal(inflater, R.layout.fragment_post_event_media, null, false, component);
    }

    /**
     * Uses the default component set through DataBindingUtil, which may be null.
     */
    public static FragmentPostEventMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPostEventMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes this layout's id so the lookup builds the binding for fragment_post_event_media.
        // If a binding is already recorded on the root, that one is returned; the result is cast
        // to this class.
        return (FragmentPostEventMediaBinding)bind(component, view, R.layout.fragment_post_event_media);
    }
}
