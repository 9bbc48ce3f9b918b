/*
 * Gives typed access to the about text field, the back container, and the save and title text
 * views of the fragment_edit_about layout. Instances come from inflating that layout or from
 * binding an existing view of it. All overloads end in ViewDataBinding with the same layout id
 * and, unless a component is given, DataBindingUtil's default component.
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

public abstract class FragmentEditAboutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etAbout;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters follow the alphabetical order of the field names. tvSave and tvTitle share a
     * type, so a caller that swapped them would still compile and would silently cross the two
     * views.
     */
    protected FragmentEditAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etAbout
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvSave
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAbout = etAbout;
        this.llBack = llBack;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given, the new tree can take its layout parameters from it; attachToRoot
        // decides whether the tree is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_about, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentEditAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_about, null, false, bindingComponent);
    }
    public static FragmentEditAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditAboutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from fragment_edit_about; the layout id tells the library
        // which binding to build.
        return (FragmentEditAboutBinding)bind(bindingComponent, view, R.layout.fragment_edit_about);
    }
}
