/*
 * Abstract base of the friends-screen binding: it holds public final references to 41 views of
 * R.layout.fragment_friends and two nullable bindable variables, a selected tab number and a fetch
 * flag. The generated subclass supplies the views through the protected constructor and implements
 * the two setters, while the getters only read the protected fields. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the fragment_friends layout id,
 * and the overloads without a component pass DataBindingUtil's default component.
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

public abstract class FragmentFriendsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRetry;
    @NonNull
    public final androidx.cardview.widget.CardView cvTop;
    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etSearch;
    @NonNull
    public final android.widget.ImageView ivContact;
    @NonNull
    public final android.widget.ImageView ivCross;
    /**
     * Declared as a Switch, like ivMale and ivOther, although the other iv fields are ImageViews.
     */
    @NonNull
    public final android.widget.Switch ivFemale;
    @NonNull
    public final android.widget.ImageView ivHooley;
    @NonNull
    public final android.widget.Switch ivMale;
    @NonNull
    public final android.widget.Switch ivOther;
    @NonNull
    public final android.widget.ImageView ivPast;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.ImageView ivSearchMain;
    @NonNull
    public final android.widget.LinearLayout llRetry;
    @NonNull
    public final android.widget.ProgressBar pbLoading;
    /**
     * A LinearLayout, unlike the other rl fields, which are RelativeLayouts.
     */
    @NonNull
    public final android.widget.LinearLayout rlAddFriendContent;
    @NonNull
    public final android.widget.RelativeLayout rlAddFriendHooley;
    @NonNull
    public final android.widget.RelativeLayout rlBottom;
    @NonNull
    public final android.widget.RelativeLayout rlContactBook;
    @NonNull
    public final android.widget.RelativeLayout rlCross;
    @NonNull
    public final android.widget.RelativeLayout rlFemale;
    @NonNull
    public final android.widget.RelativeLayout rlFetching;
    @NonNull
    public final android.widget.RelativeLayout rlMale;
    @NonNull
    public final android.widget.RelativeLayout rlMore;
    @NonNull
    public final android.widget.RelativeLayout rlOther;
    /**
     * The subclass fills this from bindings slot 0, the layout root.
     */
    @NonNull
    public final android.widget.RelativeLayout rlParent;
    @NonNull
    public final android.widget.RelativeLayout rlPast;
    @NonNull
    public final android.widget.RelativeLayout rlRecyclerContent;
    @NonNull
    public final android.widget.RelativeLayout rlSearchLarge;
    @NonNull
    public final android.widget.RelativeLayout rlSearchShort;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBlocked;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFriends;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRequests;
    @NonNull
    public final android.widget.TextView tvAddFriends;
    @NonNull
    public final android.widget.TextView tvBlocked;
    @NonNull
    public final android.widget.TextView tvFriends;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvNoResponse;
    @NonNull
    public final android.widget.TextView tvPeopleCount;
    @NonNull
    public final android.widget.TextView tvRequests;
    @NonNull
    public final android.widget.TextView tvSearch;
    // variables
    @Bindable
    @Nullable
    protected Integer mSelectedTab;
    /**
     * Null is unboxed to false by the subclass, which then hides the fetching panel.
     */
    @Bindable
    @Nullable
    protected Boolean mIsFetch;

    /**
     * Parameters follow the alphabetical order of the fields; many share a type, so a subclass
     * that passes two of them in the wrong order still compiles but stores the views in the wrong
     * fields.
     */
    protected FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnRetry
            , androidx.cardview.widget.CardView cvTop
            , com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etSearch
            , android.widget.ImageView ivContact
            , android.widget.ImageView ivCross
            , android.widget.Switch ivFemale
            , android.widget.ImageView ivHooley
            , android.widget.Switch ivMale
            , android.widget.Switch ivOther
            , android.widget.ImageView ivPast
            , android.widget.ImageView ivSearch
            , android.widget.ImageView ivSearchMain
            , android.widget.LinearLayout llRetry
            , android.widget.ProgressBar pbLoading
            , android.widget.LinearLayout rlAddFriendContent
            , android.widget.RelativeLayout rlAddFriendHooley
            , android.widget.RelativeLayout rlBottom
            , android.widget.RelativeLayout rlContactBook
            , android.widget.RelativeLayout rlCross
            , android.widget.RelativeLayout rlFemale
            , android.widget.RelativeLayout rlFetching
            , android.widget.RelativeLayout rlMale
            , android.widget.RelativeLayout rlMore
            , android.widget.RelativeLayout rlOther
            , android.widget.RelativeLayout rlParent
            , android.widget.RelativeLayout rlPast
            , android.widget.RelativeLayout rlRecyclerContent
            , android.widget.RelativeLayout rlSearchLarge
            , android.widget.RelativeLayout rlSearchShort
            , android.widget.RelativeLayout rlTop
            , androidx.recyclerview.widget.RecyclerView rvBlocked
            , androidx.recyclerview.widget.RecyclerView rvFriends
            , androidx.recyclerview.widget.RecyclerView rvRequests
            , android.widget.TextView tvAddFriends
            , android.widget.TextView tvBlocked
            , android.widget.TextView tvFriends
            , android.widget.TextView tvNoData
            , android.widget.TextView tvNoResponse
            , android.widget.TextView tvPeopleCount
            , android.widget.TextView tvRequests
            , android.widget.TextView tvSearch
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the friends
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.cvTop = cvTop;
        this.etSearch = etSearch;
        this.ivContact = ivContact;
        this.ivCross = ivCross;
        this.ivFemale = ivFemale;
        this.ivHooley = ivHooley;
        this.ivMale = ivMale;
        this.ivOther = ivOther;
        this.ivPast = ivPast;
        this.ivSearch = ivSearch;
        this.ivSearchMain = ivSearchMain;
        this.llRetry = llRetry;
        this.pbLoading = pbLoading;
        this.rlAddFriendContent = rlAddFriendContent;
        this.rlAddFriendHooley = rlAddFriendHooley;
        this.rlBottom = rlBottom;
        this.rlContactBook = rlContactBook;
        this.rlCross = rlCross;
        this.rlFemale = rlFemale;
        this.rlFetching = rlFetching;
        this.rlMale = rlMale;
        this.rlMore = rlMore;
        this.rlOther = rlOther;
        this.rlParent = rlParent;
        this.rlPast = rlPast;
        this.rlRecyclerContent = rlRecyclerContent;
        this.rlSearchLarge = rlSearchLarge;
        this.rlSearchShort = rlSearchShort;
        this.rlTop = rlTop;
        this.rvBlocked = rvBlocked;
        this.rvFriends = rvFriends;
        this.rvRequests = rvRequests;
        this.tvAddFriends = tvAddFriends;
        this.tvBlocked = tvBlocked;
        this.tvFriends = tvFriends;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
        this.tvPeopleCount = tvPeopleCount;
        this.tvRequests = tvRequests;
        this.tvSearch = tvSearch;
    }

    /**
     * Abstract so the subclass can set its dirty bit and request a rebind; writing mSelectedTab
     * directly would leave the views unchanged until some other rebind.
     */
    public abstract void setSelectedTab(@Nullable Integer SelectedTab);

    @Nullable
    public Integer getSelectedTab() {
        return mSelectedTab;
    }

    /**
     * Same rule as setSelectedTab: set through this method so the fetching panel is refreshed.
     */
    public abstract void setIsFetch(@Nullable Boolean IsFetch);

    @Nullable
    public Boolean getIsFetch() {
        return mIsFetch;
    }

    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared path for both three-argument forms; the cast holds because the layout id selects
        // this binding's generated subclass.
        return (FragmentFriendsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and the result is never attached, so the caller must add
        // binding.getRoot() to a view tree itself.
        return (FragmentFriendsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_friends, null, false, component);
    }

    @NonNull
    public static FragmentFriendsBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_friends, with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view against the fragment_friends layout id and casts the result to
        // this type.
        return (FragmentFriendsBinding) bind(component, view, R.layout.fragment_friends);
    }
}
