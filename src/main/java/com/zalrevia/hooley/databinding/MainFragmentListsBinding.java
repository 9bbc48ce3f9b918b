/*
 * Exposes the views of main_fragment_lists as typed fields: the header controls, a search and a
 * notification area, two item labels, a filter icon, a RecyclerView and a no-data label. Static
 * factories inflate that layout or attach to a view already inflated from it, and all of them end
 * in inflateInternal or bind with the same layout id and the default component when none is given.
 * The subclass's constructor call decides which inflated view lands in each final field.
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

public abstract class MainFragmentListsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFilter;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llHome;

    /**
     * llNotification is typed as a RelativeLayout, not a LinearLayout, so code using it must not
     * treat it as a LinearLayout.
     */
    @NonNull
    public final android.widget.RelativeLayout llNotification;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecycler;

    @NonNull
    public final android.widget.TextView tvItem1;

    @NonNull
    public final android.widget.TextView tvItem2;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Takes eleven views in field order, which is not their order in the layout. A subclass must
     * place each view in its matching parameter, or a field will hold the wrong widget even when
     * the types line up.
     */
    protected MainFragmentListsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFilter
        , android.widget.ImageView ivNotification
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llHome
        , android.widget.RelativeLayout llNotification
        , android.widget.LinearLayout llSearch
        , androidx.recyclerview.widget.RecyclerView rvRecycler
        , android.widget.TextView tvItem1
        , android.widget.TextView tvItem2
        , android.widget.TextView tvNoData
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFilter = ivFilter;
        this.ivNotification = ivNotification;
        this.llBack = llBack;
        this.llHome = llHome;
        this.llNotification = llNotification;
        this.llSearch = llSearch;
        this.rvRecycler = rvRecycler;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MainFragmentListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and delegates, so both of these overloads share one
        // inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because main_fragment_lists is the layout this class describes.
        return (MainFragmentListsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_lists, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainFragmentListsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainFragmentListsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, which returns a detached tree for the
        // caller to attach.
        return (MainFragmentListsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_fragment_lists, null, false, bindingComponent);
    }
    public static MainFragmentListsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainFragmentListsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from main_fragment_lists instead of creating a new one.
        return (MainFragmentListsBinding)bind(bindingComponent, view, R.layout.main_fragment_lists);
    }
}
