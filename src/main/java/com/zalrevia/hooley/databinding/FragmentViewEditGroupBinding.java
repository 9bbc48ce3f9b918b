/*
 * Holds typed references to the twelve id-bearing views of the fragment_view_edit_group layout, so
 * callers reach them as fields instead of looking each one up by id. A caller gets an instance
 * from a static inflate method, which builds a new view tree from the layout, or from bind, which
 * wraps a tree already built from it. Both routes end in ViewDataBinding, which creates the
 * concrete subclass and passes the views into the protected constructor. The fields are final and
 * set once there, so the references stay fixed for the binding's life.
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

public abstract class FragmentViewEditGroupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRetry;

    @NonNull
    public final android.widget.EditText etGroupName;

    @NonNull
    public final android.widget.LinearLayout llAddMoreGuest;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llRetry;

    @NonNull
    public final android.widget.RelativeLayout rlEditList;

    @NonNull
    public final android.widget.RelativeLayout rlName;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGroups;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvNoResponse;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each view argument is stored unchanged. The subclass takes the views from the array it fills
     * while scanning the inflated tree, so the argument order here must match the order in which
     * that subclass passes them.
     */
    protected FragmentViewEditGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , android.widget.EditText etGroupName
        , android.widget.LinearLayout llAddMoreGuest
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llRetry
        , android.widget.RelativeLayout rlEditList
        , android.widget.RelativeLayout rlName
        , androidx.recyclerview.widget.RecyclerView rvGroups
        , android.widget.TextView tvCount
        , android.widget.TextView tvNoResponse
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.etGroupName = etGroupName;
        this.llAddMoreGuest = llAddMoreGuest;
        this.llBack = llBack;
        this.llRetry = llRetry;
        this.rlEditList = rlEditList;
        this.rlName = rlName;
        this.rvGroups = rvGroups;
        this.tvCount = tvCount;
        this.tvNoResponse = tvNoResponse;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentViewEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default binding component, so callers need not pass one. With
        // attachToRoot false, root only supplies layout parameters, and the returned tree is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument lets the generic inflateInternal return this binding type
        // without a cast.
        return ViewDataBinding.<FragmentViewEditGroupBinding>inflateInternal(inflater, R.layout.fragment_view_edit_group, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewEditGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns the root detached and without parent-derived layout
        // parameters until the caller attaches it.
        return ViewDataBinding.<FragmentViewEditGroupBinding>inflateInternal(inflater, R.layout.fragment_view_edit_group, null, false, component);
    }

    public static FragmentViewEditGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewEditGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from fragment_view_edit_group. The cast
        // relies on that layout id resolving to this binding type.
        return (FragmentViewEditGroupBinding)bind(component, view, R.layout.fragment_view_edit_group);
    }
}
