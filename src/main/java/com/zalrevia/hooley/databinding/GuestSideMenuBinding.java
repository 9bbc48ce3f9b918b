/*
 * Declares the side menu layout's binding type: eleven final view references, set once in the
 * constructor, and static factories that either inflate the guest_side_menu layout or bind a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * that same layout id and casts the result to this type, and the overloads without a component
 * pass DataBindingUtil's default component.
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

public abstract class GuestSideMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivTheme;

    @NonNull
    public final android.widget.LinearLayout llAbout;

    @NonNull
    public final android.widget.LinearLayout llBookmarks;

    @NonNull
    public final android.widget.LinearLayout llCancel;

    @NonNull
    public final android.widget.LinearLayout llFAQ;

    @NonNull
    public final android.widget.LinearLayout llFeedback;

    @NonNull
    public final android.widget.LinearLayout llNames;

    @NonNull
    public final android.widget.LinearLayout llPrivacy;

    @NonNull
    public final android.widget.LinearLayout llTerms;

    @NonNull
    public final android.widget.TextView tvTheme;

    @NonNull
    public final android.widget.TextView tvVersion;

    /**
     * Stores each view as given; the subclass supplies them from its id lookup, so the argument
     * order here must match the order it passes them in or views land in the wrong fields.
     */
    protected GuestSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivTheme
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llBookmarks
        , android.widget.LinearLayout llCancel
        , android.widget.LinearLayout llFAQ
        , android.widget.LinearLayout llFeedback
        , android.widget.LinearLayout llNames
        , android.widget.LinearLayout llPrivacy
        , android.widget.LinearLayout llTerms
        , android.widget.TextView tvTheme
        , android.widget.TextView tvVersion
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTheme = ivTheme;
        this.llAbout = llAbout;
        this.llBookmarks = llBookmarks;
        this.llCancel = llCancel;
        this.llFAQ = llFAQ;
        this.llFeedback = llFeedback;
        this.llNames = llNames;
        this.llPrivacy = llPrivacy;
        this.llTerms = llTerms;
        this.tvTheme = tvTheme;
        this.tvVersion = tvVersion;
    }

    /**
     * Inflates into the given parent, attaching only when attachToRoot is true, using the default
     * binding component.
     */
    @NonNull
    public static GuestSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form that the three-argument inflate above forwards to.
     */
    @NonNull
    @Deprecated
    public static GuestSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GuestSideMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_side_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuestSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GuestSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the returned view is not attached and gets no
        // layout params from a parent.
        return (GuestSideMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_side_menu, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from guest_side_menu; the cast in the delegate assumes the
     * view came from that layout.
     */
    public static GuestSideMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuestSideMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (GuestSideMenuBinding)bind(bindingComponent, view, R.layout.guest_side_menu);
    }
}
