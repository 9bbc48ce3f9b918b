/*
 * Typed view holder for the content layout, with no bindable variables. It exposes a back area, a
 * progress bar, the title text, a plain background View and a WebView as final fields. The static
 * inflate and bind overloads all reduce to one library call keyed by this layout's id. That call
 * creates the concrete class, which passes the located views into the protected constructor.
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

public abstract class FragmentContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View webBg;

    /**
     * Exposed directly; this binding sets nothing on it.
     */
    @NonNull
    public final android.webkit.WebView wvContent;

    /**
     * Receives views in a fixed order: the subclass supplies slots 1, 5, 2, 4 and 3, in that
     * order.
     */
    protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBack
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvTitle
        , android.view.View webBg
        , android.webkit.WebView wvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.progressBar = progressBar;
        this.tvTitle = tvTitle;
        this.webBg = webBg;
        this.wvContent = wvContent;
    }

    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent or attach, so the caller must add the returned root to a
        // container.
        return (FragmentContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content, null, false, bindingComponent);
    }
    public static FragmentContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentContentBinding)bind(bindingComponent, view, R.layout.fragment_content);
    }
}
