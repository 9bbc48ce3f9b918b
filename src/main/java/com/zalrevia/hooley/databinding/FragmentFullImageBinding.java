/*
 * Abstract binding for R.layout.fragment_full_image, with no variables. It holds a back ImageView,
 * a TouchImageView and a RelativeLayout, which a generated subclass passes to the protected
 * constructor. The static inflate overloads delegate to ViewDataBinding.inflateInternal with the
 * layout id, and the bind overloads delegate to bind; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TouchImageView;

public abstract class FragmentFullImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TouchImageView ivFull;
    @NonNull
    public final RelativeLayout rlMain;

    /**
     * The three views are stored as given; a subclass must pass them in parameter order.
     */
    protected FragmentFullImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivBack
            , com.zalrevia.hooley.utilities.helper.views.TouchImageView ivFull
            , android.widget.RelativeLayout rlMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivFull = ivFull;
        this.rlMain = rlMain;
    }

    @NonNull
    public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id selects this binding's generated subclass.
        return (FragmentFullImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root itself.
        return (FragmentFullImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_full_image, null, false, component);
    }

    @NonNull
    public static FragmentFullImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFullImageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_full_image and casts the result to this
        // type.
        return (FragmentFullImageBinding) bind(component, view, R.layout.fragment_full_image);
    }
}
