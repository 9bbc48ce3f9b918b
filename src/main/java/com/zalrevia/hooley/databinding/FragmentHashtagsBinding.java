/*
 * Exposes the hashtag screen's search field, FlowLayout, add and search icons, back button and
 * done label as public final fields. It provides static factories for fragment_hashtags.
 * Component-free overloads use DataBindingUtil.getDefaultComponent() and end in inflateInternal or
 * the base class bind with that layout id, casting the result to this type.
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

public abstract class FragmentHashtagsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtSearch;

    /**
     * FlowLayout comes from the com.nex3z library, so that library must be on the classpath for
     * this class to load.
     */
    @NonNull
    public final com.nex3z.flowlayout.FlowLayout flowLayout;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.TextView tvDone;

    /**
     * ivAdd and ivSearch are both ImageViews passed by position, so a subclass that swaps them
     * compiles but mixes up the two fields.
     */
    protected FragmentHashtagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , com.nex3z.flowlayout.FlowLayout flowLayout
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvDone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.flowLayout = flowLayout;
        this.ivAdd = ivAdd;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.tvDone = tvDone;
    }

    @NonNull
    public static FragmentHashtagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHashtagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the layout to root. Otherwise root, when
        // non-null, only supplies layout params.
        return ViewDataBinding.<FragmentHashtagsBinding>inflateInternal(inflater, R.layout.fragment_hashtags, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHashtagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout root's XML layout params are not resolved against any
        // parent.
        return ViewDataBinding.<FragmentHashtagsBinding>inflateInternal(inflater, R.layout.fragment_hashtags, null, false, component);
    }

    public static FragmentHashtagsBinding bind(@NonNull View view) {
        // Attaches to an existing view instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHashtagsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_hashtags for the cast to this type to hold.
        return (FragmentHashtagsBinding)bind(component, view, R.layout.fragment_hashtags);
    }
}
