/*
 * Holds typed references to the views of the fragment_select_cohost layout, so a screen can reach
 * its search field, both RecyclerViews and the three preview avatars without looking them up by
 * id. The static inflate methods build the view tree from that layout and return the matching
 * binding, while bind wraps a tree that already exists. Each shorter overload forwards to a longer
 * one, filling in the default binding component. The concrete subclass sets every final field
 * once, in its constructor, so each field already points at its view when inflate or bind returns.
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

/**
 * Abstract so that only the concrete subclass, which knows where each view sits in the inflated
 * tree, can hand the view references to the protected constructor.
 */
public abstract class FragmentSelectCohostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItem1;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItem2;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivItem3;

    @NonNull
    public final android.widget.ImageView ivPlaceholder;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.RelativeLayout rlItems;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCoHost;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectFriend;

    @NonNull
    public final android.widget.LinearLayout selectedHosts;

    @NonNull
    public final android.widget.TextView tagUsersText;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvPreview;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters come in alphabetical order of field name, not in layout order, so each view must
     * go into the slot of its own field. Swapping two views of the same type, such as ivItem1 and
     * ivItem2, still compiles and would silently mix up the avatars.
     */
    protected FragmentSelectCohostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivCancel
        , de.hdodenhof.circleimageview.CircleImageView ivItem1
        , de.hdodenhof.circleimageview.CircleImageView ivItem2
        , de.hdodenhof.circleimageview.CircleImageView ivItem3
        , android.widget.ImageView ivPlaceholder
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llBack
        , android.widget.RelativeLayout rlItems
        , androidx.recyclerview.widget.RecyclerView rvCoHost
        , androidx.recyclerview.widget.RecyclerView rvSelectFriend
        , android.widget.LinearLayout selectedHosts
        , android.widget.TextView tagUsersText
        , android.widget.TextView tvNoData
        , android.widget.TextView tvPreview
        , android.widget.TextView tvTitle
    ) {
        // The superclass takes the root view and the number of observable fields tracked before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivCancel = ivCancel;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivPlaceholder = ivPlaceholder;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.rlItems = rlItems;
        this.rvCoHost = rvCoHost;
        this.rvSelectFriend = rvSelectFriend;
        this.selectedHosts = selectedHosts;
        this.tagUsersText = tagUsersText;
        this.tvNoData = tvNoData;
        this.tvPreview = tvPreview;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSelectCohostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil holds as its default, which may be null if none
        // was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectCohostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so these overloads can only ever produce a binding for
        // fragment_select_cohost.
        return ViewDataBinding.<FragmentSelectCohostBinding>inflateInternal(inflater, R.layout.fragment_select_cohost, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectCohostBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached and gets no layout parameters from a
        // container; the caller must add it to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectCohostBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectCohostBinding>inflateInternal(inflater, R.layout.fragment_select_cohost, null, false, component);
    }

    public static FragmentSelectCohostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectCohostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a tree inflated from fragment_select_cohost,
        // the layout id passed alongside it.
        return (FragmentSelectCohostBinding)bind(component, view, R.layout.fragment_select_cohost);
    }
}
