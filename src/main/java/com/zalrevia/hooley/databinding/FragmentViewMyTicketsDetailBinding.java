/*
 * Declares typed fields for eight views of the fragment_view_my_tickets_detail layout and the
 * static entry points that produce a binding for it. inflate builds a fresh tree from the layout
 * and bind adopts a tree already built from it. Each non-deprecated overload adds the default
 * component and delegates, and the deprecated overloads hand off to ViewDataBinding. That class
 * creates the subclass, which calls the protected constructor with the views it found, so every
 * field is set once and never changes.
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

public abstract class FragmentViewMyTicketsDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llEventDetail;

    @NonNull
    public final android.widget.LinearLayout llToolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTickets;

    @NonNull
    public final android.widget.TextView tvEventName;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * Arguments are stored as given, in alphabetical order of id. Three are LinearLayouts and four
     * are TextViews, so only the order the subclass uses keeps, say, tvTime and tvLocation from
     * being swapped.
     */
    protected FragmentViewMyTicketsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llEventDetail
        , android.widget.LinearLayout llToolbar
        , androidx.recyclerview.widget.RecyclerView rvTickets
        , android.widget.TextView tvEventName
        , android.widget.TextView tvLocation
        , android.widget.TextView tvTime
        , android.widget.TextView tvToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llEventDetail = llEventDetail;
        this.llToolbar = llToolbar;
        this.rvTickets = rvTickets;
        this.tvEventName = tvEventName;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public static FragmentViewMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true, the tree is added to root, yet the
        // call still returns the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates layout fragment_view_my_tickets_detail and casts the result, relying on that
        // layout resolving to this binding type.
        return (FragmentViewMyTicketsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_my_tickets_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentViewMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false: the root is returned unattached and without layout parameters
        // from a parent.
        return (FragmentViewMyTicketsDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_my_tickets_detail, null, false, bindingComponent);
    }
    public static FragmentViewMyTicketsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentViewMyTicketsDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a tree inflated from fragment_view_my_tickets_detail, looked up
        // by that layout id.
        return (FragmentViewMyTicketsDetailBinding)bind(bindingComponent, view, R.layout.fragment_view_my_tickets_detail);
    }
}
