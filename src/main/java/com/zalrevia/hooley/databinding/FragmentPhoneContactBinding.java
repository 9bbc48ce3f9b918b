/*
 * Declares the view references and the one nullable Boolean variable, isFetch, for the phone
 * contact layout, plus factories that inflate or bind it. Factories without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_phone_contact. The value lives in
 * the protected mIsFetch field: getIsFetch reads it directly, while the abstract setIsFetch leaves
 * to a subclass how a new value reaches the views.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentPhoneContactBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar contactsPb;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.RelativeLayout rlFetching;
    @NonNull
    public final android.widget.RelativeLayout rlTabs;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoneContacts;
    @NonNull
    public final android.widget.TextView tvItem1;
    @NonNull
    public final android.widget.TextView tvItem2;
    @NonNull
    public final android.widget.TextView tvItem3;
    @NonNull
    public final android.widget.TextView tvItem4;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.view.View v1;
    /**
     * Parameters come in alphabetical order and are copied one to one into the final fields.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected FragmentPhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar contactsPb
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivSearch
        , android.widget.RelativeLayout rlFetching
        , android.widget.RelativeLayout rlTabs
        , androidx.recyclerview.widget.RecyclerView rvPhoneContacts
        , android.widget.TextView tvItem1
        , android.widget.TextView tvItem2
        , android.widget.TextView tvItem3
        , android.widget.TextView tvItem4
        , android.widget.TextView tvNoData
        , android.view.View v1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactsPb = contactsPb;
        this.edtSearch = edtSearch;
        this.ivAdd = ivAdd;
        this.ivSearch = ivSearch;
        this.rlFetching = rlFetching;
        this.rlTabs = rlTabs;
        this.rvPhoneContacts = rvPhoneContacts;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvNoData = tvNoData;
        this.v1 = v1;
    }
    /**
     * Returns null until a value is set, so callers that unbox the result must handle that case.
     */
    public Boolean getIsFetch() {
        return mIsFetch;
    }
    /**
     * Accepts null. Writing mIsFetch directly bypasses this setter, so whatever the subclass does
     * to refresh the views would not run.
     */
    public abstract void setIsFetch(@Nullable Boolean IsFetch);
    @NonNull
    public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return (FragmentPhoneContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_contact, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets its layout parameters apply, and attachToRoot decides whether
        // the view is added to it now.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPhoneContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phone_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPhoneContactBinding bind(@NonNull View view) {
        // Wraps an existing view of this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPhoneContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentPhoneContactBinding)bind(bindingComponent, view, R.layout.fragment_phone_contact);
    }

    @Bindable
    @Nullable
    protected Boolean mIsFetch;
}
