/*
 * Gives typed access to the views of R.layout.fragment_messages_notification, plus the static
 * factories that produce a binding for it. The two non-deprecated inflate methods pass
 * DataBindingUtil's default component to the Object-typed overloads. Those overloads call
 * ViewDataBinding.inflateInternal with this layout id, and bind follows the same path through
 * ViewDataBinding.bind. The protected constructor copies the views it is handed into final fields,
 * so a subclass supplies them in parameter order.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentMessagesNotificationBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final LinearLayout llRetry;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlFetching;

    @NonNull
    public final RecyclerView rvNotification;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvNoResponse;

    protected FragmentMessagesNotificationBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnRetry, LinearLayout llRetry, ProgressBar pbLoading,
        RelativeLayout rlFetching, RecyclerView rvNotification, TextView tvNoData,
        TextView tvNoResponse) {
        // The local field count tells the base class how many observable fields to track;
        // FragmentMessagesNotificationBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llRetry = llRetry;
        this.pbLoading = pbLoading;
        this.rlFetching = rlFetching;
        this.rvNotification = rvNotification;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
    }

    @NonNull
    public static FragmentMessagesNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root. With false, root is only
        // used to build the layout params of the layout's root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMessagesNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMessagesNotificationBinding>inflateInternal(inflater, R.layout.fragment_messages_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessagesNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMessagesNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the layout_ attributes on the layout's root view are
        // ignored.
        return ViewDataBinding.<FragmentMessagesNotificationBinding>inflateInternal(inflater, R.layout.fragment_messages_notification, null, false, component);
    }

    public static FragmentMessagesNotificationBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentMessagesNotificationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_messages_notification.
        return (FragmentMessagesNotificationBinding)bind(component, view, R.layout.fragment_messages_notification);
    }
}
