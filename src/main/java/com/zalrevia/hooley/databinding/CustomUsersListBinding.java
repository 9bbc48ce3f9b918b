/*
 * Declares the views and the isFetch value shared by every binding of the custom_users_list
 * layout, along with static ways to get one. inflate builds the layout through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * Both return this type, whose concrete subclass supplies the view fields through the constructor
 * and implements setIsFetch. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class CustomUsersListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.RelativeLayout rlFetching;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectFriend;

    @NonNull
    public final android.widget.TextView tvAdd;

    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * Holds the value of the isFetch variable; it stays null until setIsFetch stores a value, and
     * only subclasses can write it.
     */
    @Bindable
    protected java.lang.Boolean mIsFetch;

    /**
     * Stores the views the subclass picked out of the inflated tree; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected CustomUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llBack
        , android.widget.RelativeLayout rlFetching
        , androidx.recyclerview.widget.RecyclerView rvSelectFriend
        , android.widget.TextView tvAdd
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivCancel = ivCancel;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.rlFetching = rlFetching;
        this.rvSelectFriend = rvSelectFriend;
        this.tvAdd = tvAdd;
        this.tvNoData = tvNoData;
    }

    /**
     * The subclass stores the value and marks the binding dirty, so rlFetching is updated on the
     * next pass.
     */
    public abstract void setIsFetch(@Nullable java.lang.Boolean isFetch);

    @Nullable
    public java.lang.Boolean getIsFetch() {
        return mIsFetch;
    }

    @NonNull
    public static CustomUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the layout is built with root's layout parameters but is not
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CustomUsersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_users_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomUsersListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root view gets no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CustomUsersListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CustomUsersListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.custom_users_list, null, false, bindingComponent);
    }
    public static CustomUsersListBinding bind(@NonNull View view) {
        // Binds to a view already inflated from custom_users_list instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomUsersListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CustomUsersListBinding)bind(bindingComponent, view, R.layout.custom_users_list);
    }
}
