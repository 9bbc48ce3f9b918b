/*
 * Exposes the six views of the dialog_event_announcement layout, including the view-event button,
 * the card, the image and three text views, with static ways to obtain a binding. The concrete
 * subclass passes the views to the constructor in alphabetical parameter order, and they stay
 * fixed as final fields. inflate creates the layout through ViewDataBinding.inflateInternal, bind
 * wraps a view already inflated from it, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). There are no bindable values, so content and click
 * handling are set directly on the fields.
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

public abstract class DialogEventAnnouncementBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnViewEvent;

    @NonNull
    public final androidx.cardview.widget.CardView cvAnnouncement;

    @NonNull
    public final android.widget.ImageView ivAnnouncement;

    @NonNull
    public final android.widget.TextView tvAnnDetails;

    @NonNull
    public final android.widget.TextView tvEventName;

    @NonNull
    public final android.widget.TextView tvEventTime;

    /**
     * Parameter order is btnViewEvent, cvAnnouncement, ivAnnouncement, tvAnnDetails, tvEventName,
     * tvEventTime, and subclasses must pass the views in that order.
     */
    protected DialogEventAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnViewEvent
        , androidx.cardview.widget.CardView cvAnnouncement
        , android.widget.ImageView ivAnnouncement
        , android.widget.TextView tvAnnDetails
        , android.widget.TextView tvEventName
        , android.widget.TextView tvEventTime
    ) {
        // _localFieldCount goes to ViewDataBinding unchanged before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewEvent = btnViewEvent;
        this.cvAnnouncement = cvAnnouncement;
        this.ivAnnouncement = ivAnnouncement;
        this.tvAnnDetails = tvAnnDetails;
        this.tvEventName = tvEventName;
        this.tvEventTime = tvEventTime;
    }

    @NonNull
    public static DialogEventAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEventAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed on; with attachToRoot true, the layout is added to root
        // during inflation.
        return (DialogEventAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_event_announcement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogEventAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEventAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root view gets no container layout
        // parameters.
        return (DialogEventAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_event_announcement, null, false, bindingComponent);
    }
    public static DialogEventAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogEventAnnouncementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for an existing view, using the dialog_event_announcement layout id.
        return (DialogEventAnnouncementBinding)bind(bindingComponent, view, R.layout.dialog_event_announcement);
    }
}
