/*
 * Holds sixteen non-null view references for the past guest list detail layout and supplies the
 * static factories that create a binding for it. Each inflate or bind call without a component
 * fetches DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That
 * overload passes the layout id to ViewDataBinding.inflateInternal or bind. A concrete subclass
 * fills the fields through the protected constructor, and the class declares no binding variables.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentPastGuestListDetailBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once by the constructor, so a binding keeps pointing at
     * the views of the hierarchy it was built from.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cdSearch;
    @NonNull
    public final android.widget.EditText edtSearch;
    @NonNull
    public final android.widget.ImageView ivCancel;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout llBack;
    @NonNull
    public final android.widget.ProgressBar pbMyFriends;
    @NonNull
    public final android.widget.RelativeLayout rlActionTabs;
    @NonNull
    public final android.widget.RelativeLayout rlCount;
    @NonNull
    public final android.widget.RelativeLayout rlFilter;
    @NonNull
    public final android.widget.LinearLayout rlToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectFriend;
    @NonNull
    public final android.widget.ToggleButton tbSelectAll;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvPeopleCount;
    @NonNull
    public final android.view.View v1;
    /**
     * Parameters match the fields one to one in alphabetical order. _localFieldCount is the number
     * of observable fields the base class tracks, and the subclass passes 0.
     */
    protected FragmentPastGuestListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cdSearch
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivCancel
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llBack
        , android.widget.ProgressBar pbMyFriends
        , android.widget.RelativeLayout rlActionTabs
        , android.widget.RelativeLayout rlCount
        , android.widget.RelativeLayout rlFilter
        , android.widget.LinearLayout rlToolbar
        , androidx.recyclerview.widget.RecyclerView rvSelectFriend
        , android.widget.ToggleButton tbSelectAll
        , android.widget.TextView tvDone
        , android.widget.TextView tvNoData
        , android.widget.TextView tvPeopleCount
        , android.view.View v1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdSearch = cdSearch;
        this.edtSearch = edtSearch;
        this.ivCancel = ivCancel;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.pbMyFriends = pbMyFriends;
        this.rlActionTabs = rlActionTabs;
        this.rlCount = rlCount;
        this.rlFilter = rlFilter;
        this.rlToolbar = rlToolbar;
        this.rvSelectFriend = rvSelectFriend;
        this.tbSelectAll = tbSelectAll;
        this.tvDone = tvDone;
        this.tvNoData = tvNoData;
        this.tvPeopleCount = tvPeopleCount;
        this.v1 = v1;
    }

    @NonNull
    public static FragmentPastGuestListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // If no default component was registered this forwards null, which the component overloads
        // accept as @Nullable.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPastGuestListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new view is returned unattached
        // and the caller must add it.
        return (FragmentPastGuestListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_past_guest_list_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPastGuestListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets its layout parameters apply to the inflated root, while
        // attachToRoot decides whether the view is added to it right away.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPastGuestListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPastGuestListDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_past_guest_list_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPastGuestListDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPastGuestListDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding type to build for the view. The cast
        // relies on that type being this class or a subclass.
        return (FragmentPastGuestListDetailBinding)bind(bindingComponent, view, R.layout.fragment_past_guest_list_detail);
    }
}
