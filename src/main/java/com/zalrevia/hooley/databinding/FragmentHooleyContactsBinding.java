/*
 * Abstract binding for the fragment_hooley_contacts layout: it holds the seven id-tagged views as
 * public final fields and one bindable Boolean, isFetch, whose setter a subclass supplies. The
 * static inflate and bind methods route to ViewDataBinding with that layout id, so callers get
 * back a typed handle on the view tree.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentHooleyContactsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.ImageView ivCancel;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoneContacts;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvPeopleCount;

    /**
     * Backs getIsFetch. Only the subclass setter writes it, and it stays null until a value is
     * set, so readers must allow for null.
     */
    @Bindable
    protected Boolean mIsFetch;

    /**
     * Parameters arrive in alphabetical name order. The subclass must cast each slot of its
     * bindings array to match this order, not the slot order.
     */
    protected FragmentHooleyContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llBack
        , androidx.recyclerview.widget.RecyclerView rvPhoneContacts
        , android.widget.TextView tvNoData
        , android.widget.TextView tvPeopleCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivCancel = ivCancel;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.rvPhoneContacts = rvPhoneContacts;
        this.tvNoData = tvNoData;
        this.tvPeopleCount = tvPeopleCount;
    }

    /**
     * The implementation stores the value, marks it dirty and asks for a rebind so the view tree
     * reflects it.
     */
    public abstract void setIsFetch(@Nullable Boolean isFetch);

    @Nullable
    public Boolean getIsFetch() {
        return mIsFetch;
    }

    /**
     * Uses the default component from DataBindingUtil. With attachToRoot false, the inflated tree
     * is not added to root.
     */
    @NonNull
    public static FragmentHooleyContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes the component as a plain Object; the three-argument form
     * delegates here.
     */
    @NonNull
    @Deprecated
    public static FragmentHooleyContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHooleyContactsBinding>inflateInternal(inflater, R.layout.fragment_hooley_contacts, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent group and never attaches.
     */
    @NonNull
    public static FragmentHooleyContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHooleyContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHooleyContactsBinding>inflateInternal(inflater, R.layout.fragment_hooley_contacts, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_hooley_contacts, using the default component.
     */
    public static FragmentHooleyContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from fragment_hooley_contacts.
     */
    @Deprecated
    public static FragmentHooleyContactsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHooleyContactsBinding)bind(component, view, R.layout.fragment_hooley_contacts);
    }
}
