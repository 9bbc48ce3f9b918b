/*
 * Gives a friend-picker screen direct references to the views of fragment_select_friend: the
 * search row, the friends list, the people count, the send action and the empty and retry states.
 * inflate either creates the tree from the layout or, in the one-argument form, creates it
 * detached from any parent. bind instead wraps a tree that was already inflated. The concrete
 * subclass supplies every view through the protected constructor, so the fields are final and
 * never change afterwards.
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
 * Left abstract because only the subclass holds the mapping from inflated views to these fields.
 */
public abstract class FragmentSelectFriendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.ImageView ivCross;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llRetry;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFriends;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvNoResponse;

    @NonNull
    public final android.widget.TextView tvPeopleCount;

    @NonNull
    public final android.widget.TextView tvSend;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The order is alphabetical by field name, so the LinearLayouts llBack and llRetry, or any of
     * the five TextViews, could be passed in swapped slots without a compile error.
     */
    protected FragmentSelectFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivCross
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llRetry
        , androidx.recyclerview.widget.RecyclerView rvFriends
        , android.widget.TextView tvNoData
        , android.widget.TextView tvNoResponse
        , android.widget.TextView tvPeopleCount
        , android.widget.TextView tvSend
        , android.widget.TextView tvTitle
    ) {
        // The parent is set up first, with the root view and the tracked-field count, before the
        // view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivCross = ivCross;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.llRetry = llRetry;
        this.rvFriends = rvFriends;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
        this.tvPeopleCount = tvPeopleCount;
        this.tvSend = tvSend;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component from DataBindingUtil,
        // which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectFriendBinding>inflateInternal(inflater, R.layout.fragment_select_friend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the returned root has no container layout
        // parameters until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectFriendBinding>inflateInternal(inflater, R.layout.fragment_select_friend, null, false, component);
    }

    public static FragmentSelectFriendBinding bind(@NonNull View view) {
        // Lacks a NonNull mark, unlike inflate, so callers should treat the result as possibly
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a fragment_select_friend tree, the layout
        // id given here.
        return (FragmentSelectFriendBinding)bind(component, view, R.layout.fragment_select_friend);
    }
}
