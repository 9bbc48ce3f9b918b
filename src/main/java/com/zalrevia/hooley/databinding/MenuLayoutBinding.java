/*
 * Exposes the image, container and title views of menu_layout as final public fields. Static
 * methods return a binding either by inflating menu_layout or by attaching to a root view that is
 * already inflated. The overloads without a component fetch DataBindingUtil's default component
 * and pass it to the deprecated variants, which do the work through ViewDataBinding.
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

public abstract class MenuLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.LinearLayout llItem;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected MenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.LinearLayout llItem
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount tells the base class how many observable fields to track;
        // MenuLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.llItem = llItem;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MenuLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the layout unattached, with no parent
        // layout params applied.
        return (MenuLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.menu_layout, null, false, bindingComponent);
    }
    public static MenuLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from menu_layout, because that layout id is
        // passed along with it.
        return (MenuLayoutBinding)bind(bindingComponent, view, R.layout.menu_layout);
    }
}
