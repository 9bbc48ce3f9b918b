/*
 * Exposes the twenty-three id-bearing views of the fragment_filter_search layout (search input,
 * tag view, age and price option views, date pickers, reset and apply controls) as typed public
 * fields. Static inflate and bind methods obtain the instance through ViewDataBinding, which
 * chooses the subclass for the layout id. There are no bindable variables, so callers read these
 * fields and manage the filter state in their own code. Each field is final and refers to the view
 * that was found at bind time.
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

public abstract class FragmentFilterSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnApply;

    /**
     * Typed as the app's own TagView class rather than a platform widget. The layout must declare
     * that exact class at this id, or the cast during binding fails.
     */
    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.TagView customTagView;

    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.RelativeLayout eedCalender;

    @NonNull
    public final android.widget.RelativeLayout esdCalender;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivSearch;

    /**
     * Despite the ll prefix, llAge1 through llAge4 are TextViews, while llFree, llTicketed, llPPV
     * and llCharity are LinearLayouts. Code that uses them must treat the two groups by their real
     * types.
     */
    @NonNull
    public final android.widget.TextView llAge1;

    @NonNull
    public final android.widget.TextView llAge2;

    @NonNull
    public final android.widget.TextView llAge3;

    @NonNull
    public final android.widget.TextView llAge4;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llCharity;

    @NonNull
    public final android.widget.LinearLayout llFree;

    @NonNull
    public final android.widget.LinearLayout llPPV;

    @NonNull
    public final android.widget.LinearLayout llTicketed;

    @NonNull
    public final android.widget.TextView tvCharity;

    @NonNull
    public final android.widget.TextView tvEventEndDate;

    @NonNull
    public final android.widget.TextView tvEventStartDate;

    @NonNull
    public final android.widget.TextView tvFree;

    @NonNull
    public final android.widget.TextView tvPPV;

    @NonNull
    public final android.widget.TextView tvReset;

    @NonNull
    public final android.widget.TextView tvTicketed;

    /**
     * Twenty-three views arrive in a fixed order, many of the same type, for example eight
     * TextViews among them. Swapping two same-typed arguments compiles but binds the wrong widget
     * to a field, so the order must match the assignments below.
     */
    protected FragmentFilterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnApply
        , com.zalrevia.hooley.utilities.helper.views.TagView customTagView
        , android.widget.EditText edtSearch
        , android.widget.RelativeLayout eedCalender
        , android.widget.RelativeLayout esdCalender
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivSearch
        , android.widget.TextView llAge1
        , android.widget.TextView llAge2
        , android.widget.TextView llAge3
        , android.widget.TextView llAge4
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llCharity
        , android.widget.LinearLayout llFree
        , android.widget.LinearLayout llPPV
        , android.widget.LinearLayout llTicketed
        , android.widget.TextView tvCharity
        , android.widget.TextView tvEventEndDate
        , android.widget.TextView tvEventStartDate
        , android.widget.TextView tvFree
        , android.widget.TextView tvPPV
        , android.widget.TextView tvReset
        , android.widget.TextView tvTicketed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.customTagView = customTagView;
        this.edtSearch = edtSearch;
        this.eedCalender = eedCalender;
        this.esdCalender = esdCalender;
        this.ivAdd = ivAdd;
        this.ivSearch = ivSearch;
        this.llAge1 = llAge1;
        this.llAge2 = llAge2;
        this.llAge3 = llAge3;
        this.llAge4 = llAge4;
        this.llBack = llBack;
        this.llCharity = llCharity;
        this.llFree = llFree;
        this.llPPV = llPPV;
        this.llTicketed = llTicketed;
        this.tvCharity = tvCharity;
        this.tvEventEndDate = tvEventEndDate;
        this.tvEventStartDate = tvEventStartDate;
        this.tvFree = tvFree;
        this.tvPPV = tvPPV;
        this.tvReset = tvReset;
        this.tvTicketed = tvTicketed;
    }

    @NonNull
    public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the component-taking overload with the library default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Depends on R.layout.fragment_filter_search resolving to a subclass of this type for the
        // typed result to hold.
        return ViewDataBinding.<FragmentFilterSearchBinding>inflateInternal(inflater, R.layout.fragment_filter_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, because the parent is null and attachToRoot is false.
        return ViewDataBinding.<FragmentFilterSearchBinding>inflateInternal(inflater, R.layout.fragment_filter_search, null, false, component);
    }

    /**
     * Works only on the root of an inflated fragment_filter_search layout.
     */
    public static FragmentFilterSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFilterSearchBinding)bind(component, view, R.layout.fragment_filter_search);
    }
}
