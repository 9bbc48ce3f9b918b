/*
 * Holds typed references to the seven views of adapter_people_near_me as public final fields: a
 * Button, a CircleImageView, a RadioButton, two TextViews, a plain View and the root
 * RelativeLayout. Callers get an instance from inflate, which creates the layout, or from bind,
 * which wraps an existing view. The short overloads add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones that take an explicit component. The protected constructor stores
 * views that a subclass has already located.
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

public abstract class AdapterPeopleNearMeBinding extends ViewDataBinding {

    /**
     * The fields are final and set once in the constructor, so each always refers to a view of
     * this instance's layout.
     */
    @NonNull
    public final android.widget.Button btnInvited;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserProfile;

    @NonNull
    public final android.widget.RadioButton rbSelectUser;

    @NonNull
    public final android.widget.RelativeLayout rlParent;

    @NonNull
    public final android.widget.TextView tvUserDistance;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.view.View vBottom;

    /**
     * Parameters arrive in the same order as the fields. A subclass must keep that order, because
     * tvUserDistance and tvUserName are both TextView and would be swapped without any compile
     * error.
     */
    protected AdapterPeopleNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnInvited
        , de.hdodenhof.circleimageview.CircleImageView ivUserProfile
        , android.widget.RadioButton rbSelectUser
        , android.widget.RelativeLayout rlParent
        , android.widget.TextView tvUserDistance
        , android.widget.TextView tvUserName
        , android.view.View vBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvited = btnInvited;
        this.ivUserProfile = ivUserProfile;
        this.rbSelectUser = rbSelectUser;
        this.rlParent = rlParent;
        this.tvUserDistance = tvUserDistance;
        this.tvUserName = tvUserName;
        this.vBottom = vBottom;
    }

    @NonNull
    public static AdapterPeopleNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPeopleNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterPeopleNearMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_people_near_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPeopleNearMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPeopleNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root itself.
        return (AdapterPeopleNearMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_people_near_me, null, false, bindingComponent);
    }
    public static AdapterPeopleNearMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPeopleNearMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts whatever binding bind returns for this layout id, so a view from another layout
        // would not yield this type.
        return (AdapterPeopleNearMeBinding)bind(bindingComponent, view, R.layout.adapter_people_near_me);
    }
}
