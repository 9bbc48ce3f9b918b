/*
 * Gives typed access to the walltet_card_item layout: a LinearLayout btnBuyNow, an ImageView
 * ivType, a RelativeLayout rlDelete and four TextViews. The subclass constructor resolves each
 * view and passes it in, and the final fields keep those references for the binding's lifetime.
 * Callers create the tree with inflate or wrap an existing root with bind. The component-free
 * overloads forward DataBindingUtil.getDefaultComponent() to the deprecated ones that do the
 * inflation or lookup.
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

public abstract class WalltetCardItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout btnBuyNow;

    @NonNull
    public final android.widget.ImageView ivType;

    @NonNull
    public final android.widget.RelativeLayout rlDelete;

    @NonNull
    public final android.widget.TextView tvBtnBuy;

    @NonNull
    public final android.widget.TextView tvExpiry;

    @NonNull
    public final android.widget.TextView tvLastFour;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Parameters follow field order, which differs from the subclass's slot order. Four of them
     * are TextViews, so passing them in the wrong order compiles but puts, say, the expiry view
     * into tvName.
     */
    protected WalltetCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnBuyNow
        , android.widget.ImageView ivType
        , android.widget.RelativeLayout rlDelete
        , android.widget.TextView tvBtnBuy
        , android.widget.TextView tvExpiry
        , android.widget.TextView tvLastFour
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyNow = btnBuyNow;
        this.ivType = ivType;
        this.rlDelete = rlDelete;
        this.tvBtnBuy = tvBtnBuy;
        this.tvExpiry = tvExpiry;
        this.tvLastFour = tvLastFour;
        this.tvName = tvName;
    }

    /**
     * With attachToRoot false the tree is returned detached and root is used only for layout
     * parameters; with root null, none from the layout file are applied.
     */
    @NonNull
    public static WalltetCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalltetCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WalltetCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.walltet_card_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalltetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WalltetCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WalltetCardItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.walltet_card_item, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated walltet_card_item tree, because the lookup is
     * checked against that layout.
     */
    public static WalltetCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WalltetCardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WalltetCardItemBinding)bind(bindingComponent, view, R.layout.walltet_card_item);
    }
}
