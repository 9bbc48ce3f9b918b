/*
 * Gives typed access to the views of R.layout.fragment_messaging, plus the static factories that
 * create or attach a binding for that layout. Inflate calls end in ViewDataBinding.inflateInternal
 * with this layout id, and bind calls end in ViewDataBinding.bind. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). The protected constructor just copies
 * the eleven views it receives into final fields, so callers must pass them in the parameter
 * order.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public abstract class FragmentMessagingBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView ivCreateThread;

    @NonNull
    public final LinearLayout llRetry;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final RelativeLayout rlFetching;

    @NonNull
    public final RelativeLayout rlRecyclerContent;

    @NonNull
    public final RelativeLayout rlTopContent;

    @NonNull
    public final RecyclerView rvMessaging;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvNoResponse;

    @NonNull
    public final TextView tvThreadCount;

    protected FragmentMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRetry, ImageView ivCreateThread, LinearLayout llRetry, ProgressBar pbLoading,
        RelativeLayout rlFetching, RelativeLayout rlRecyclerContent, RelativeLayout rlTopContent,
        RecyclerView rvMessaging, TextView tvNoData, TextView tvNoResponse,
        TextView tvThreadCount) {
        // The local field count sets how many observable fields the base class tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivCreateThread = ivCreateThread;
        this.llRetry = llRetry;
        this.pbLoading = pbLoading;
        this.rlFetching = rlFetching;
        this.rlRecyclerContent = rlRecyclerContent;
        this.rlTopContent = rlTopContent;
        this.rvMessaging = rvMessaging;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
        this.tvThreadCount = tvThreadCount;
    }

    @NonNull
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app sets one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only shapes the layout params of the inflated root view,
        // and the caller adds that view later.
        return ViewDataBinding.<FragmentMessagingBinding>inflateInternal(inflater, R.layout.fragment_messaging, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the layout_ attributes on the layout's root view are
        // ignored.
        return ViewDataBinding.<FragmentMessagingBinding>inflateInternal(inflater, R.layout.fragment_messaging, null, false, component);
    }

    public static FragmentMessagingBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_messaging, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentMessagingBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind picks the binding class by this layout id; the cast assumes the
        // view came from fragment_messaging.
        return (FragmentMessagingBinding)bind(component, view, R.layout.fragment_messaging);
    }
}
