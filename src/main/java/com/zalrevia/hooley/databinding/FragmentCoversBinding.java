/*
 * Gives typed access to the back ImageView and the ViewPager of the fragment_covers layout, either
 * by inflating that layout or by binding a view already inflated from it. Every overload ends in
 * ViewDataBinding with the same layout id. Those without a component argument pass
 * DataBindingUtil's default component, so the deprecated overloads are the only way to supply
 * another one.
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

public abstract class FragmentCoversBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpCovers;

    /**
     * Views arrive by position in alphabetical order of their names, ivBack then vpCovers, and are
     * stored once in the NonNull final fields.
     */
    protected FragmentCoversBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.viewpager.widget.ViewPager vpCovers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.vpCovers = vpCovers;
    }

    @NonNull
    public static FragmentCoversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoversBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCoversBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_covers, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCoversBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCoversBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the inflated tree detached, with no parent
        // to resolve its layout parameters against.
        return (FragmentCoversBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_covers, null, false, bindingComponent);
    }
    public static FragmentCoversBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCoversBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from fragment_covers, since the layout id
        // decides which binding the library creates.
        return (FragmentCoversBinding)bind(bindingComponent, view, R.layout.fragment_covers);
    }
}
