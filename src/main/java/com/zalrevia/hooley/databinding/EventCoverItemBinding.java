/*
 * Gives typed access to three views of the event_cover_item layout: a TouchImageView and two
 * ImageViews. Static inflate and bind helpers return this type. Overloads without a component
 * argument delegate using DataBindingUtil.getDefaultComponent(). The deprecated overloads pass
 * R.layout.event_cover_item to the ViewDataBinding base class and cast its result.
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

public abstract class EventCoverItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView gifEvent;

    /**
     * imageView has the app's own TouchImageView type, so the subclass must supply a view of that
     * class or one of its subclasses. A plain ImageView at this id would fail the cast.
     */
    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.TouchImageView imageView;

    @NonNull
    public final android.widget.ImageView ivPlay;

    /**
     * Parameters follow field name order: gifEvent, then imageView, then ivPlay. _localFieldCount
     * goes to ViewDataBinding unchanged.
     */
    protected EventCoverItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView gifEvent
        , com.zalrevia.hooley.utilities.helper.views.TouchImageView imageView
        , android.widget.ImageView ivPlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gifEvent = gifEvent;
        this.imageView = imageView;
        this.ivPlay = ivPlay;
    }

    @NonNull
    public static EventCoverItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventCoverItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, the inflated view is returned unattached; with true, it is
        // added to root.
        return (EventCoverItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_cover_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EventCoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EventCoverItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view is not attached and gets no parent layout
        // parameters.
        return (EventCoverItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_cover_item, null, false, bindingComponent);
    }
    public static EventCoverItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EventCoverItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view was inflated from event_cover_item.
        return (EventCoverItemBinding)bind(bindingComponent, view, R.layout.event_cover_item);
    }
}
