/*
 * Declares the typed view references of the search screen layout and the static entry points that
 * inflate or bind it. A subclass passes twenty-two located views by position, and the constructor
 * stores each in a public final field. Callers drive the screen through these fields, because this
 * class sets no text, visibility, adapter or listener. The inflate and bind overloads converge on
 * R.layout.fragment_search and use DataBindingUtil's default component when the caller gives none.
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

public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once in the constructor and never reassigned; the class reads
     * or writes none of their properties.
     */
    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.ImageView ivAdd;

    @NonNull
    public final android.widget.ImageView ivFilter;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llEvents;

    @NonNull
    public final android.widget.LinearLayout llHome;

    @NonNull
    public final android.widget.LinearLayout llNoResult;

    /**
     * Typed as RelativeLayout, unlike the other ll-prefixed fields, so only RelativeLayout and
     * View members apply to it.
     */
    @NonNull
    public final android.widget.RelativeLayout llNotification;

    @NonNull
    public final android.widget.LinearLayout llPreContent;

    @NonNull
    public final android.widget.LinearLayout llRecentMain;

    @NonNull
    public final android.widget.LinearLayout llUsers;

    @NonNull
    public final android.widget.RelativeLayout rlClearSearch;

    @NonNull
    public final android.widget.RelativeLayout rlNoEvent;

    @NonNull
    public final android.widget.RelativeLayout rlPostContent;

    @NonNull
    public final android.widget.RelativeLayout rlSearchBottom;

    /**
     * rvEvents, rvRecentSearches and rvUsers get no adapter or layout manager here, so each must
     * be configured by the caller before it shows items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvEvents;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecentSearches;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUsers;

    /**
     * tvItem1 and tvItem2 are plain TextViews; no selection state is tracked between them by this
     * class.
     */
    @NonNull
    public final android.widget.TextView tvItem1;

    @NonNull
    public final android.widget.TextView tvItem2;

    /**
     * Views are matched by position. Several neighbouring parameters share a type, such as the
     * four ImageViews and three RecyclerViews, so a reordering would compile and would then swap
     * views. _localFieldCount is the number of observed fields, which the Impl sets to 0.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivFilter
        , android.widget.ImageView ivNotification
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llEvents
        , android.widget.LinearLayout llHome
        , android.widget.LinearLayout llNoResult
        , android.widget.RelativeLayout llNotification
        , android.widget.LinearLayout llPreContent
        , android.widget.LinearLayout llRecentMain
        , android.widget.LinearLayout llUsers
        , android.widget.RelativeLayout rlClearSearch
        , android.widget.RelativeLayout rlNoEvent
        , android.widget.RelativeLayout rlPostContent
        , android.widget.RelativeLayout rlSearchBottom
        , androidx.recyclerview.widget.RecyclerView rvEvents
        , androidx.recyclerview.widget.RecyclerView rvRecentSearches
        , androidx.recyclerview.widget.RecyclerView rvUsers
        , android.widget.TextView tvItem1
        , android.widget.TextView tvItem2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.ivAdd = ivAdd;
        this.ivFilter = ivFilter;
        this.ivNotification = ivNotification;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.llEvents = llEvents;
        this.llHome = llHome;
        this.llNoResult = llNoResult;
        this.llNotification = llNotification;
        this.llPreContent = llPreContent;
        this.llRecentMain = llRecentMain;
        this.llUsers = llUsers;
        this.rlClearSearch = rlClearSearch;
        this.rlNoEvent = rlNoEvent;
        this.rlPostContent = rlPostContent;
        this.rlSearchBottom = rlSearchBottom;
        this.rvEvents = rvEvents;
        this.rvRecentSearches = rvRecentSearches;
        this.rvUsers = rvUsers;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the parent only supplies layout params and
        // the view comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_search, builds the matching binding and returns it as
        // this type.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so XML layout params on the root are not resolved against a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static FragmentSearchBinding bind(@NonNull View view) {
        // Binds an already inflated fragment_search root using the default component, which may be
        // null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup build this layout's binding, or return one already
        // recorded on the view. The result is cast to this class.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
