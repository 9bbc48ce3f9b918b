/*
 * Holds final, typed references to every view with an id in fragment_my_profile and offers the
 * static factories that create a binding for that layout. The generated subclass fills the fields
 * through the protected constructor. Its view parameters follow field-name order rather than their
 * order in the layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal
 * with this layout's resource id. The bind overloads do the same for a view that is already
 * inflated. Either way, callers then read the public fields directly.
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

/**
 * Abstract: the only instances come from the generated subclass, which the inflateInternal and
 * bind calls below create for the fragment_my_profile layout id.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final android.widget.ImageView ivBusiness;

    @NonNull
    public final android.widget.ImageView ivFriends;

    @NonNull
    public final android.widget.ImageView ivMedia;

    @NonNull
    public final android.widget.ImageView ivMessages;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.ImageView ivPersonal;

    @NonNull
    public final android.widget.ImageView ivPref;

    @NonNull
    public final android.widget.ImageView ivScan;

    @NonNull
    public final android.widget.ImageView ivTickets;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llBusiness;

    @NonNull
    public final android.widget.LinearLayout llFriends;

    @NonNull
    public final android.widget.LinearLayout llHome;

    @NonNull
    public final android.widget.LinearLayout llMessages;

    @NonNull
    public final android.widget.LinearLayout llMyMedia;

    @NonNull
    public final android.widget.LinearLayout llMyTickets;

    /**
     * Named like the LinearLayout fields but typed as RelativeLayout. The subclass casts to this
     * type, so changing it means changing both the layout and that cast.
     */
    @NonNull
    public final android.widget.RelativeLayout llNotification;

    @NonNull
    public final android.widget.LinearLayout llPersonal;

    @NonNull
    public final android.widget.LinearLayout llPreference;

    @NonNull
    public final android.widget.LinearLayout llScan;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final android.widget.LinearLayout llSlider;

    @NonNull
    public final android.widget.TextView tvBusiness;

    @NonNull
    public final android.widget.TextView tvFriend;

    @NonNull
    public final android.widget.TextView tvMedia;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvPersonal;

    @NonNull
    public final android.widget.TextView tvPref;

    @NonNull
    public final android.widget.TextView tvScan;

    @NonNull
    public final android.widget.TextView tvTicket;

    /**
     * The only title text in the toolbar group. The subclass fills it from slot 3 of its array.
     */
    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * The app's own pager class. Its type must match the view in the layout, or the subclass cast
     * throws ClassCastException.
     */
    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager vpProfile;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track, and the subclass
     * passes 0. The thirty-three views are stored unchanged in the same alphabetical order as the
     * fields, and this constructor checks none of them.
     */
    protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView ivBusiness
        , android.widget.ImageView ivFriends
        , android.widget.ImageView ivMedia
        , android.widget.ImageView ivMessages
        , android.widget.ImageView ivNotification
        , android.widget.ImageView ivPersonal
        , android.widget.ImageView ivPref
        , android.widget.ImageView ivScan
        , android.widget.ImageView ivTickets
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llBusiness
        , android.widget.LinearLayout llFriends
        , android.widget.LinearLayout llHome
        , android.widget.LinearLayout llMessages
        , android.widget.LinearLayout llMyMedia
        , android.widget.LinearLayout llMyTickets
        , android.widget.RelativeLayout llNotification
        , android.widget.LinearLayout llPersonal
        , android.widget.LinearLayout llPreference
        , android.widget.LinearLayout llScan
        , android.widget.LinearLayout llSearch
        , android.widget.LinearLayout llSlider
        , android.widget.TextView tvBusiness
        , android.widget.TextView tvFriend
        , android.widget.TextView tvMedia
        , android.widget.TextView tvMessage
        , android.widget.TextView tvPersonal
        , android.widget.TextView tvPref
        , android.widget.TextView tvScan
        , android.widget.TextView tvTicket
        , android.widget.TextView tvToolbarTitle
        , com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager vpProfile
    ) {
        // Java requires the super call first. ViewDataBinding keeps the component, root and field
        // count before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivBusiness = ivBusiness;
        this.ivFriends = ivFriends;
        this.ivMedia = ivMedia;
        this.ivMessages = ivMessages;
        this.ivNotification = ivNotification;
        this.ivPersonal = ivPersonal;
        this.ivPref = ivPref;
        this.ivScan = ivScan;
        this.ivTickets = ivTickets;
        this.llBack = llBack;
        this.llBusiness = llBusiness;
        this.llFriends = llFriends;
        this.llHome = llHome;
        this.llMessages = llMessages;
        this.llMyMedia = llMyMedia;
        this.llMyTickets = llMyTickets;
        this.llNotification = llNotification;
        this.llPersonal = llPersonal;
        this.llPreference = llPreference;
        this.llScan = llScan;
        this.llSearch = llSearch;
        this.llSlider = llSlider;
        this.tvBusiness = tvBusiness;
        this.tvFriend = tvFriend;
        this.tvMedia = tvMedia;
        this.tvMessage = tvMessage;
        this.tvPersonal = tvPersonal;
        this.tvPref = tvPref;
        this.tvScan = tvScan;
        this.tvTicket = tvTicket;
        this.tvToolbarTitle = tvToolbarTitle;
        this.vpProfile = vpProfile;
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root null and attachToRoot false.
        return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
    }

    /**
     * For a view that was already inflated from fragment_my_profile, for example by a plain
     * LayoutInflater call.
     */
    public static FragmentMyProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding that the library builds for fragment_my_profile. The view
        // must come from that layout for the result to be this type.
        return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
    }
}
