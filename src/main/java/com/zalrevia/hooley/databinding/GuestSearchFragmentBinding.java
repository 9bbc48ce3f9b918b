/*
 * Declares typed references to twelve views of the guest_search_fragment layout and the static
 * factories that yield the binding. inflate creates a new view tree from the layout; bind wraps a
 * tree already created from it. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those ask ViewDataBinding for the layout's
 * binding and cast the result, and ViewDataBinding in turn runs the concrete subclass that calls
 * the protected constructor. Every field is final and assigned exactly once there.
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

public abstract class GuestSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llFilter;

    @NonNull
    public final android.widget.LinearLayout llNoResult;

    @NonNull
    public final android.widget.LinearLayout llPreContent;

    @NonNull
    public final android.widget.LinearLayout llRecentMain;

    @NonNull
    public final android.widget.RelativeLayout rlClearSearch;

    @NonNull
    public final android.widget.RelativeLayout rlPostContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEvents;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecentSearches;

    /**
     * Parameters are in alphabetical order of id. The subclass must supply views in that order,
     * because same-typed neighbours, such as the five LinearLayouts, would otherwise compile yet
     * land in the wrong fields.
     */
    protected GuestSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llFilter
        , android.widget.LinearLayout llNoResult
        , android.widget.LinearLayout llPreContent
        , android.widget.LinearLayout llRecentMain
        , android.widget.RelativeLayout rlClearSearch
        , android.widget.RelativeLayout rlPostContent
        , androidx.recyclerview.widget.RecyclerView rvEvents
        , androidx.recyclerview.widget.RecyclerView rvRecentSearches
    ) {
        // The parent constructor runs first with the component, root and local field count, and
        // only then are the view fields stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivAdd = ivAdd;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.llFilter = llFilter;
        this.llNoResult = llNoResult;
        this.llPreContent = llPreContent;
        this.llRecentMain = llRecentMain;
        this.rlClearSearch = rlClearSearch;
        this.rlPostContent = rlPostContent;
        this.rvEvents = rvEvents;
        this.rvRecentSearches = rvRecentSearches;
    }

    @NonNull
    public static GuestSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. If attachToRoot is true, the inflated tree is added to root,
        // and the binding is still returned.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GuestSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes inflateInternal creates this binding type for the guest_search_fragment
        // layout.
        return (GuestSearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuestSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GuestSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false return the root unattached for the caller to place.
        return (GuestSearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_search_fragment, null, false, bindingComponent);
    }
    public static GuestSearchFragmentBinding bind(@NonNull View view) {
        // Forwards to the deprecated overload with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuestSearchFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding for a view from guest_search_fragment through the layout id, then
        // casts it to this type.
        return (GuestSearchFragmentBinding)bind(bindingComponent, view, R.layout.guest_search_fragment);
    }
}
