/*
 * Gives a side-menu screen typed references to the views of fragment_side_menu: a round profile
 * image, a name and version line, theme controls, and a row of LinearLayouts for each menu entry.
 * The inflate overloads create that layout and return its binding, while bind wraps a tree that
 * was already inflated. All overloads end in calls that name R.layout.fragment_side_menu. A
 * concrete subclass passes every view into the protected constructor, which stores them in final
 * fields that stay fixed for the binding's lifetime.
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
 * Abstract, so only a subclass that has located each view in the inflated tree can build an
 * instance.
 */
public abstract class FragmentSideMenuBinding extends ViewDataBinding {
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivDp;

    @NonNull
    public final android.widget.ImageView ivTheme;

    @NonNull
    public final android.widget.LinearLayout llAbout;

    @NonNull
    public final android.widget.LinearLayout llAccount;

    @NonNull
    public final android.widget.LinearLayout llCancel;

    @NonNull
    public final android.widget.LinearLayout llChangeBuild;

    @NonNull
    public final android.widget.LinearLayout llFAQ;

    @NonNull
    public final android.widget.LinearLayout llFeedback;

    @NonNull
    public final android.widget.LinearLayout llFriends;

    @NonNull
    public final android.widget.LinearLayout llHome;

    @NonNull
    public final android.widget.LinearLayout llHooleyWallet;

    @NonNull
    public final android.widget.LinearLayout llInviteFriends;

    @NonNull
    public final android.widget.LinearLayout llLogout;

    @NonNull
    public final android.widget.LinearLayout llNames;

    @NonNull
    public final android.widget.LinearLayout llPrivacy;

    @NonNull
    public final android.widget.LinearLayout llTerms;

    @NonNull
    public final android.widget.TextView tvTheme;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvVersion;

    @NonNull
    public final android.widget.TextView tvWeb;

    @NonNull
    public final android.widget.TextView txtWeb;

    /**
     * The 21 views arrive in alphabetical order of field name. Because fourteen of them are
     * LinearLayouts and five are TextViews, shifting one argument within either group compiles and
     * would wire a menu entry to the wrong view.
     */
    protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivDp
        , android.widget.ImageView ivTheme
        , android.widget.LinearLayout llAbout
        , android.widget.LinearLayout llAccount
        , android.widget.LinearLayout llCancel
        , android.widget.LinearLayout llChangeBuild
        , android.widget.LinearLayout llFAQ
        , android.widget.LinearLayout llFeedback
        , android.widget.LinearLayout llFriends
        , android.widget.LinearLayout llHome
        , android.widget.LinearLayout llHooleyWallet
        , android.widget.LinearLayout llInviteFriends
        , android.widget.LinearLayout llLogout
        , android.widget.LinearLayout llNames
        , android.widget.LinearLayout llPrivacy
        , android.widget.LinearLayout llTerms
        , android.widget.TextView tvTheme
        , android.widget.TextView tvUserName
        , android.widget.TextView tvVersion
        , android.widget.TextView tvWeb
        , android.widget.TextView txtWeb
    ) {
        // The parent is set up with the root and the observed-field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDp = ivDp;
        this.ivTheme = ivTheme;
        this.llAbout = llAbout;
        this.llAccount = llAccount;
        this.llCancel = llCancel;
        this.llChangeBuild = llChangeBuild;
        this.llFAQ = llFAQ;
        this.llFeedback = llFeedback;
        this.llFriends = llFriends;
        this.llHome = llHome;
        this.llHooleyWallet = llHooleyWallet;
        this.llInviteFriends = llInviteFriends;
        this.llLogout = llLogout;
        this.llNames = llNames;
        this.llPrivacy = llPrivacy;
        this.llTerms = llTerms;
        this.tvTheme = tvTheme;
        this.tvUserName = tvUserName;
        this.tvVersion = tvVersion;
        this.tvWeb = tvWeb;
        this.txtWeb = txtWeb;
    }

    @NonNull
    public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is given this layout's id, so the returned binding always matches
        // fragment_side_menu.
        return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so the menu root is returned unattached and without container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSideMenuBinding>inflateInternal(inflater, R.layout.fragment_side_menu, null, false, component);
    }

    public static FragmentSideMenuBinding bind(@NonNull View view) {
        // Has no NonNull mark, so callers should allow for a null result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSideMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_side_menu tree.
        return (FragmentSideMenuBinding)bind(component, view, R.layout.fragment_side_menu);
    }
}
