/*
 * Gives typed access to the fifteen views of fragment_edit_basic_info: two name fields, birthday
 * and gender text, a save text, a back container, and a TextView, Spinner and ProgressBar for each
 * of country, state and city. A subclass supplies the views through the protected constructor. The
 * static inflate and bind overloads create that subclass through ViewDataBinding using this one
 * layout id and, by default, DataBindingUtil's default component.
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

public abstract class FragmentEditBasicInfoBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etFirst;

    @NonNull
    public final android.widget.EditText etLast;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.ProgressBar pbCity;

    @NonNull
    public final android.widget.ProgressBar pbCountries;

    @NonNull
    public final android.widget.ProgressBar pbStates;

    /**
     * The three Spinner fields share a type and sit next to each other in the constructor, so only
     * their positions there keep city, country and state apart.
     */
    @NonNull
    public final android.widget.Spinner spCity;

    @NonNull
    public final android.widget.Spinner spCountry;

    @NonNull
    public final android.widget.Spinner spState;

    @NonNull
    public final android.widget.TextView tvBirthday;

    @NonNull
    public final android.widget.TextView tvCity;

    @NonNull
    public final android.widget.TextView tvCountry;

    @NonNull
    public final android.widget.TextView tvGender;

    @NonNull
    public final android.widget.TextView tvSave;

    @NonNull
    public final android.widget.TextView tvState;

    /**
     * Parameters follow alphabetical field order (the et, ll, pb, sp and then tv names) and are
     * stored in that same order. Each assignment below must keep a parameter with the field of the
     * same name.
     */
    protected FragmentEditBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etFirst
        , android.widget.EditText etLast
        , android.widget.LinearLayout llBack
        , android.widget.ProgressBar pbCity
        , android.widget.ProgressBar pbCountries
        , android.widget.ProgressBar pbStates
        , android.widget.Spinner spCity
        , android.widget.Spinner spCountry
        , android.widget.Spinner spState
        , android.widget.TextView tvBirthday
        , android.widget.TextView tvCity
        , android.widget.TextView tvCountry
        , android.widget.TextView tvGender
        , android.widget.TextView tvSave
        , android.widget.TextView tvState
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFirst = etFirst;
        this.etLast = etLast;
        this.llBack = llBack;
        this.pbCity = pbCity;
        this.pbCountries = pbCountries;
        this.pbStates = pbStates;
        this.spCity = spCity;
        this.spCountry = spCountry;
        this.spState = spState;
        this.tvBirthday = tvBirthday;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvGender = tvGender;
        this.tvSave = tvSave;
        this.tvState = tvState;
    }

    @NonNull
    public static FragmentEditBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying root lets the top view of the layout take its layout parameters from it, even
        // when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_basic_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditBasicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree is returned detached and the caller
        // must add it to a parent.
        return (FragmentEditBasicInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_basic_info, null, false, bindingComponent);
    }
    public static FragmentEditBasicInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditBasicInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from fragment_edit_basic_info.
        return (FragmentEditBasicInfoBinding)bind(bindingComponent, view, R.layout.fragment_edit_basic_info);
    }
}
