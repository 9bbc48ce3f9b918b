/*
 * Binding for the activity_login_with_hooley layout: it holds four of the layout's views as public
 * final fields, which the Impl subclass fills once from the views it finds by id. The inflate
 * methods create the view tree and its binding together, while bind attaches a binding to a tree
 * that already exists. Overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads, which do the work.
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

public abstract class ActivityLoginWithHooleyBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivProfile;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.RelativeLayout rlContinue;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * The Impl subclass calls this with the views it looked up; it passes 0 for _localFieldCount
     * since the layout observes no fields.
     */
    protected ActivityLoginWithHooleyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivProfile
        , android.widget.LinearLayout llBack
        , android.widget.RelativeLayout rlContinue
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.llBack = llBack;
        this.rlContinue = rlContinue;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static ActivityLoginWithHooleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginWithHooleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new views are added to root; otherwise root only supplies
        // layout parameters.
        return (ActivityLoginWithHooleyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_with_hooley, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginWithHooleyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginWithHooleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root view itself.
        return (ActivityLoginWithHooleyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_with_hooley, null, false, bindingComponent);
    }
    public static ActivityLoginWithHooleyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginWithHooleyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view tree was inflated from activity_login_with_hooley.
        return (ActivityLoginWithHooleyBinding)bind(bindingComponent, view, R.layout.activity_login_with_hooley);
    }
}
