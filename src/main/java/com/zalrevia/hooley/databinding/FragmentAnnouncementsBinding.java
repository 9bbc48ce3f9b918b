/*
 * Keeps typed references to the nine id-bearing views of the fragment_announcements layout, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in a ViewDataBinding base call, which builds the concrete binding and passes
 * each view to the protected constructor in parameter order. The fields are final, so a binding
 * always points at the one view tree it was built for.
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

public abstract class FragmentAnnouncementsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRetry;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llRetry;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    @NonNull
    public final android.widget.RelativeLayout rlAddAnnouncement;

    @NonNull
    public final android.widget.RelativeLayout rlTopAnnouncement;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAnnouncements;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvNoResponse;

    /**
     * Only stores views supplied by a subclass; _localFieldCount is passed to the base, which
     * sizes its table of observed fields from it.
     */
    protected FragmentAnnouncementsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llRetry
        , android.widget.ProgressBar pbLoading
        , android.widget.RelativeLayout rlAddAnnouncement
        , android.widget.RelativeLayout rlTopAnnouncement
        , androidx.recyclerview.widget.RecyclerView rvAnnouncements
        , android.widget.TextView tvNoData
        , android.widget.TextView tvNoResponse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llBack = llBack;
        this.llRetry = llRetry;
        this.pbLoading = pbLoading;
        this.rlAddAnnouncement = rlAddAnnouncement;
        this.rlTopAnnouncement = rlTopAnnouncement;
        this.rvAnnouncements = rvAnnouncements;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
    }

    @NonNull
    public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is checked only at run time. It holds when the binding built for
        // R.layout.fragment_announcements is a subclass of this type, and throws
        // ClassCastException otherwise.
        return (FragmentAnnouncementsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcements, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout parameters until it is added to
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentAnnouncementsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcements, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from fragment_announcements instead of inflating a second
     * copy.
     */
    public static FragmentAnnouncementsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAnnouncementsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentAnnouncementsBinding)bind(bindingComponent, view, R.layout.fragment_announcements);
    }
}
