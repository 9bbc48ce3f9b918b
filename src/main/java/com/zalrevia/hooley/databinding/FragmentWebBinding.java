/*
 * Declares the three view fields of the web fragment layout and the static entry points that build
 * a binding for R.layout.fragment_web. inflate creates the view tree and its binding in one step,
 * while bind wraps a view already inflated from that layout. Both paths pass the library's default
 * component unless a deprecated overload is given one explicitly. A subclass supplies the actual
 * views through the protected constructor, which stores them without checks.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentWebBinding extends androidx.databinding.ViewDataBinding {
    /**
     * All three views are annotated nullable, so callers should check them before use.
     */
    @Nullable
    public final ImageView ivBack;
    @Nullable
    public final RelativeLayout rlTop;
    @Nullable
    public final WebView webView;

    protected FragmentWebBinding(Object bindingComponent, android.view.View root, int localFieldCount
            , @Nullable ImageView ivBack, @Nullable RelativeLayout rlTop, @Nullable WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.rlTop = rlTop;
        this.webView = webView;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // Delegates with the default component so app code needs no component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_web under root and returns the binding created for the
        // new tree; the cast to FragmentWebBinding is fixed by the type parameter.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, root,
                attachToRoot, component);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the new tree is neither attached nor given layout params from a
        // container; the caller must add it to one.
        return ViewDataBinding.<FragmentWebBinding>inflateInternal(inflater, R.layout.fragment_web, null, false, component);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_web, because the layout id chooses
        // which binding class is built.
        return (FragmentWebBinding)bind(component, view, R.layout.fragment_web);
    }
}
