package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class LayoutMasterInviteBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton rbSelectItem;

    @NonNull
    public final android.widget.RelativeLayout rlParent;

    @NonNull
    public final android.widget.TextView totalEventsCount;

    @NonNull
    public final android.widget.TextView tvName;

    protected LayoutMasterInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rbSelectItem
        , android.widget.RelativeLayout rlParent
        , android.widget.TextView totalEventsCount
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbSelectItem = rbSelectItem;
        this.rlParent = rlParent;
        this.totalEventsCount = totalEventsCount;
        this.tvName = tvName;
    }

    @NonNull
    public static LayoutMasterInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMasterInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutMasterInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_master_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutMasterInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMasterInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutMasterInviteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_master_invite, null, false, bindingComponent);
    }
    public static LayoutMasterInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMasterInviteBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutMasterInviteBinding)bind(bindingComponent, view, R.layout.layout_master_invite);
    }
}
