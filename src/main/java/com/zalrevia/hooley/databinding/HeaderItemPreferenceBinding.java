/*
 * Binding type for the header_item_preference layout: it holds final references to fifteen
 * RelativeLayout rows, nine ToggleButtons and four TextViews, all set once in the constructor,
 * plus static factories that inflate that layout or bind a view already built from it. The rows,
 * toggles and texts sit in three name-sorted groups, and the constructor's parameters keep that
 * same order, so the subclass must pass its looked-up views in exactly this sequence. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with this layout id and casts the
 * result; overloads without a component use DataBindingUtil's default.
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
 * Callers reach each row, toggle and text through its public field; none can be reassigned after
 * construction.
 */
public abstract class HeaderItemPreferenceBinding extends ViewDataBinding {

    /**
     * Rows come first, sorted by name, from rlAgeVisible to rlWhoMessage.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAgeVisible;

    @NonNull
    public final android.widget.RelativeLayout rlContactVisible;

    @NonNull
    public final android.widget.RelativeLayout rlCreateList;

    @NonNull
    public final android.widget.RelativeLayout rlCustomMenu;

    @NonNull
    public final android.widget.RelativeLayout rlDownloadMedia;

    @NonNull
    public final android.widget.RelativeLayout rlEventVisible;

    @NonNull
    public final android.widget.RelativeLayout rlFriendRequest;

    @NonNull
    public final android.widget.RelativeLayout rlFriendVisible;

    @NonNull
    public final android.widget.RelativeLayout rlLiveIndicator;

    @NonNull
    public final android.widget.RelativeLayout rlMediaVisible;

    @NonNull
    public final android.widget.RelativeLayout rlMessageVisible;

    @NonNull
    public final android.widget.RelativeLayout rlPersonalVisible;

    @NonNull
    public final android.widget.RelativeLayout rlSocialVisible;

    @NonNull
    public final android.widget.RelativeLayout rlViewProfile;

    @NonNull
    public final android.widget.RelativeLayout rlWhoMessage;

    /**
     * Toggles follow, again by name; for example tbAgeGroup sits before tbContactInfo.
     */
    @NonNull
    public final android.widget.ToggleButton tbAgeGroup;

    @NonNull
    public final android.widget.ToggleButton tbContactInfo;

    @NonNull
    public final android.widget.ToggleButton tbEventAlert;

    @NonNull
    public final android.widget.ToggleButton tbFriendAlert;

    @NonNull
    public final android.widget.ToggleButton tbLiveIndi;

    @NonNull
    public final android.widget.ToggleButton tbMediaAlert;

    @NonNull
    public final android.widget.ToggleButton tbMessageAlert;

    @NonNull
    public final android.widget.ToggleButton tbPersonalInfo;

    @NonNull
    public final android.widget.ToggleButton tbSocial;

    /**
     * The four text views close the list.
     */
    @NonNull
    public final android.widget.TextView tvDownloadMedia;

    @NonNull
    public final android.widget.TextView tvFriendRequest;

    @NonNull
    public final android.widget.TextView tvViewProfile;

    @NonNull
    public final android.widget.TextView tvWhoMessage;

    /**
     * Takes 28 views after the three base arguments; swapping two arguments of the same type would
     * still compile but would bind the wrong rows.
     */
    protected HeaderItemPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlAgeVisible
        , android.widget.RelativeLayout rlContactVisible
        , android.widget.RelativeLayout rlCreateList
        , android.widget.RelativeLayout rlCustomMenu
        , android.widget.RelativeLayout rlDownloadMedia
        , android.widget.RelativeLayout rlEventVisible
        , android.widget.RelativeLayout rlFriendRequest
        , android.widget.RelativeLayout rlFriendVisible
        , android.widget.RelativeLayout rlLiveIndicator
        , android.widget.RelativeLayout rlMediaVisible
        , android.widget.RelativeLayout rlMessageVisible
        , android.widget.RelativeLayout rlPersonalVisible
        , android.widget.RelativeLayout rlSocialVisible
        , android.widget.RelativeLayout rlViewProfile
        , android.widget.RelativeLayout rlWhoMessage
        , android.widget.ToggleButton tbAgeGroup
        , android.widget.ToggleButton tbContactInfo
        , android.widget.ToggleButton tbEventAlert
        , android.widget.ToggleButton tbFriendAlert
        , android.widget.ToggleButton tbLiveIndi
        , android.widget.ToggleButton tbMediaAlert
        , android.widget.ToggleButton tbMessageAlert
        , android.widget.ToggleButton tbPersonalInfo
        , android.widget.ToggleButton tbSocial
        , android.widget.TextView tvDownloadMedia
        , android.widget.TextView tvFriendRequest
        , android.widget.TextView tvViewProfile
        , android.widget.TextView tvWhoMessage
    ) {
        // The base constructor receives the component, root and observable field count before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlAgeVisible = rlAgeVisible;
        this.rlContactVisible = rlContactVisible;
        this.rlCreateList = rlCreateList;
        this.rlCustomMenu = rlCustomMenu;
        this.rlDownloadMedia = rlDownloadMedia;
        this.rlEventVisible = rlEventVisible;
        this.rlFriendRequest = rlFriendRequest;
        this.rlFriendVisible = rlFriendVisible;
        this.rlLiveIndicator = rlLiveIndicator;
        this.rlMediaVisible = rlMediaVisible;
        this.rlMessageVisible = rlMessageVisible;
        this.rlPersonalVisible = rlPersonalVisible;
        this.rlSocialVisible = rlSocialVisible;
        this.rlViewProfile = rlViewProfile;
        this.rlWhoMessage = rlWhoMessage;
        this.tbAgeGroup = tbAgeGroup;
        this.tbContactInfo = tbContactInfo;
        this.tbEventAlert = tbEventAlert;
        this.tbFriendAlert = tbFriendAlert;
        this.tbLiveIndi = tbLiveIndi;
        this.tbMediaAlert = tbMediaAlert;
        this.tbMessageAlert = tbMessageAlert;
        this.tbPersonalInfo = tbPersonalInfo;
        this.tbSocial = tbSocial;
        this.tvDownloadMedia = tvDownloadMedia;
        this.tvFriendRequest = tvFriendRequest;
        this.tvViewProfile = tvViewProfile;
        this.tvWhoMessage = tvWhoMessage;
    }

    /**
     * Inflates under root with the default component, attaching only when attachToRoot is true.
     */
    @NonNull
    public static HeaderItemPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component explicitly; the three-argument form above forwards here.
     */
    @NonNull
    @Deprecated
    public static HeaderItemPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HeaderItemPreferenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_item_preference, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, via the two-argument overload below.
     */
    @NonNull
    public static HeaderItemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderItemPreferenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag leave the view unattached, so the caller must add it to a
        // parent itself.
        return (HeaderItemPreferenceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_item_preference, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from header_item_preference using the default component.
     */
    public static HeaderItemPreferenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderItemPreferenceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's binding is this type, which holds only for views from
        // header_item_preference.
        return (HeaderItemPreferenceBinding)bind(bindingComponent, view, R.layout.header_item_preference);
    }
}
