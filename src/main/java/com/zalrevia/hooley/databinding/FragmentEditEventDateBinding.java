/*
 * Gives typed access to the eight views of fragment_edit_event_date: a back container, an update
 * text and button, a reason field, and start and end date text views alongside the esdCalender and
 * eedCalender layouts. Instances come only through the static inflate and bind methods, which pass
 * this layout id to ViewDataBinding and fall back to DataBindingUtil's default component.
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

public abstract class FragmentEditEventDateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnUpdate;

    @NonNull
    public final android.widget.EditText edReason;

    /**
     * eedCalender and esdCalender are both RelativeLayout and are adjacent in the constructor, so
     * only argument position tells them apart.
     */
    @NonNull
    public final android.widget.RelativeLayout eedCalender;

    @NonNull
    public final android.widget.RelativeLayout esdCalender;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.TextView tvEventEndDate;

    @NonNull
    public final android.widget.TextView tvEventStartDate;

    @NonNull
    public final android.widget.TextView tvUpdate;

    /**
     * Parameters follow alphabetical field order, which puts tvEventEndDate before
     * tvEventStartDate. Swapping those two TextView arguments would still compile and would cross
     * the two fields.
     */
    protected FragmentEditEventDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnUpdate
        , android.widget.EditText edReason
        , android.widget.RelativeLayout eedCalender
        , android.widget.RelativeLayout esdCalender
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvEventEndDate
        , android.widget.TextView tvEventStartDate
        , android.widget.TextView tvUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.edReason = edReason;
        this.eedCalender = eedCalender;
        this.esdCalender = esdCalender;
        this.llBack = llBack;
        this.tvEventEndDate = tvEventEndDate;
        this.tvEventStartDate = tvEventStartDate;
        this.tvUpdate = tvUpdate;
    }

    @NonNull
    public static FragmentEditEventDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the top view take its layout parameters from it, while attachToRoot
        // alone decides whether the view is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditEventDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentEditEventDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_event_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEditEventDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditEventDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the tree comes back detached.
        return (FragmentEditEventDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_event_date, null, false, bindingComponent);
    }
    public static FragmentEditEventDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEditEventDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast needs a view inflated from fragment_edit_event_date.
        return (FragmentEditEventDateBinding)bind(bindingComponent, view, R.layout.fragment_edit_event_date);
    }
}
