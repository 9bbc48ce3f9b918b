/*
 * Gives the view-avatar layout a typed binding whose one view field is the rvUsers list. The
 * static inflate overloads create the layout, and bind wraps an already inflated root. The
 * variants without a component forward the default one to the deprecated overloads that call
 * ViewDataBinding. Whichever path is taken, the library returns the layout's concrete subclass.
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

public abstract class FragmentViewAvatarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUsers;

    /**
     * rvUsers is passed in already cast by the subclass and kept for the binding's lifetime.
     */
    protected FragmentViewAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvUsers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvUsers = rvUsers;
    }

    @NonNull
    public static FragmentViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent gives layout params; attachment happens only when attachToRoot is true.
        return ViewDataBinding.<FragmentViewAvatarBinding>inflateInternal(inflater, R.layout.fragment_view_avatar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attachment, the root is returned on its own.
        return ViewDataBinding.<FragmentViewAvatarBinding>inflateInternal(inflater, R.layout.fragment_view_avatar, null, false, component);
    }

    public static FragmentViewAvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewAvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding class for the given view.
        return (FragmentViewAvatarBinding)bind(component, view, R.layout.fragment_view_avatar);
    }
}
