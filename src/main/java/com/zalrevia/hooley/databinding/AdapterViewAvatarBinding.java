/*
 * Exposes fifteen views of the adapter_view_avatar layout as final fields: seven Buttons, three
 * LinearLayouts, a RelativeLayout, three TextViews and a CircleImageView from the hdodenhof
 * library. The static inflate and bind methods resolve the default component when none is given
 * and then call ViewDataBinding.inflateInternal or bind with R.layout.adapter_view_avatar. That
 * call builds the concrete subclass, which looks up the views and passes them to the protected
 * constructor.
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

public abstract class AdapterViewAvatarBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned only in the constructor, so none of them can be
     * swapped out after the binding exists.
     */
    @NonNull
    public final android.widget.Button btnAccept;

    @NonNull
    public final android.widget.Button btnIgnore;

    @NonNull
    public final android.widget.Button btnMessage;

    @NonNull
    public final android.widget.Button btnMyProfile;

    @NonNull
    public final android.widget.Button btnOtherMessage;

    @NonNull
    public final android.widget.Button btnOtherProfile;

    @NonNull
    public final android.widget.Button btnViewProfile;

    /**
     * Typed as CircleImageView rather than ImageView, so code reading this field can use that
     * class's methods directly.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserPic;

    @NonNull
    public final android.widget.LinearLayout llCancel;

    @NonNull
    public final android.widget.LinearLayout llTwoButtons;

    @NonNull
    public final android.widget.LinearLayout llTwoButtons2;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    @NonNull
    public final android.widget.TextView tvCityState;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvYear;

    /**
     * Fifteen views arrive by position after the component, root and local field count; a subclass
     * must list them in exactly this order, and because seven of them are Buttons a misordered
     * pair would still compile.
     */
    protected AdapterViewAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAccept
        , android.widget.Button btnIgnore
        , android.widget.Button btnMessage
        , android.widget.Button btnMyProfile
        , android.widget.Button btnOtherMessage
        , android.widget.Button btnOtherProfile
        , android.widget.Button btnViewProfile
        , de.hdodenhof.circleimageview.CircleImageView ivUserPic
        , android.widget.LinearLayout llCancel
        , android.widget.LinearLayout llTwoButtons
        , android.widget.LinearLayout llTwoButtons2
        , android.widget.RelativeLayout rlBottom
        , android.widget.TextView tvCityState
        , android.widget.TextView tvUserName
        , android.widget.TextView tvYear
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnIgnore = btnIgnore;
        this.btnMessage = btnMessage;
        this.btnMyProfile = btnMyProfile;
        this.btnOtherMessage = btnOtherMessage;
        this.btnOtherProfile = btnOtherProfile;
        this.btnViewProfile = btnViewProfile;
        this.ivUserPic = ivUserPic;
        this.llCancel = llCancel;
        this.llTwoButtons = llTwoButtons;
        this.llTwoButtons2 = llTwoButtons2;
        this.rlBottom = rlBottom;
        this.tvCityState = tvCityState;
        this.tvUserName = tvUserName;
        this.tvYear = tvYear;
    }

    @NonNull
    public static AdapterViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.adapter_view_avatar under root and returns the binding
        // it created, cast to this type.
        return (AdapterViewAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_view_avatar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is not placed in
        // any ViewGroup.
        return (AdapterViewAvatarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_view_avatar, null, false, bindingComponent);
    }
    public static AdapterViewAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterViewAvatarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding that ViewDataBinding.bind returns for the adapter_view_avatar layout
        // id.
        return (AdapterViewAvatarBinding)bind(bindingComponent, view, R.layout.adapter_view_avatar);
    }
}
