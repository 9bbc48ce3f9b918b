/*
 * Gives typed access to the 58 views of the fragment_business_profile layout, among them a Button,
 * two ImageViews and four ShadowLayout containers from com.lijiankun24.shadowlayout. The rest are
 * 16 LinearLayouts, 19 RelativeLayouts and 16 TextViews. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, the bind overloads wrap a view already inflated from
 * it, and both build a binding object whose protected constructor stores every view in a field.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms. A caller can therefore inflate once and then read, show or hide views through
 * the fields instead of searching the tree by id.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

/**
 * Abstract: the base class picks the implementation from the layout id, and callers reach views
 * only through the public fields and the static factories.
 */
public abstract class FragmentBusinessProfileBinding extends ViewDataBinding {
    /**
     * Each field is public final and set once in the constructor, so it stays valid for the life
     * of the binding but belongs to one inflated tree; inflating again yields a new binding with
     * new views.
     */
    @NonNull
    public final Button btnCreateBusinessAccount;

    /**
     * cam and ivProfilePic are the only ImageView fields.
     */
    @NonNull
    public final ImageView cam;

    /**
     * Typed RelativeLayout despite the iv prefix, as are ivFlickTop, ivInstaTop, ivLinkInTop and
     * ivTwitTop; casting any of these to ImageView fails at runtime.
     */
    @NonNull
    public final RelativeLayout ivFBTop;

    @NonNull
    public final RelativeLayout ivFlickTop;

    @NonNull
    public final RelativeLayout ivInstaTop;

    @NonNull
    public final RelativeLayout ivLinkInTop;

    @NonNull
    public final ImageView ivProfilePic;

    @NonNull
    public final RelativeLayout ivTwitTop;

    /**
     * ShadowLayout, like llBasicInfo, llBusinessInfo and llSocial, so code that treats every
     * ll-prefixed field as a LinearLayout must leave out these four.
     */
    @NonNull
    public final ShadowLayout llAbout;

    @NonNull
    public final ShadowLayout llBasicInfo;

    @NonNull
    public final ShadowLayout llBusinessInfo;

    /**
     * From here through llTwit, all the ll fields other than llSocial are LinearLayout.
     */
    @NonNull
    public final LinearLayout llFB;

    @NonNull
    public final LinearLayout llFlick;

    @NonNull
    public final LinearLayout llInsta;

    @NonNull
    public final LinearLayout llLink;

    @NonNull
    public final LinearLayout llNoBusinessProfile;

    @NonNull
    public final LinearLayout llNoContactInfo;

    @NonNull
    public final LinearLayout llNoInfo;

    @NonNull
    public final LinearLayout llNoPersonalInfo;

    @NonNull
    public final LinearLayout llNoPhoto;

    @NonNull
    public final LinearLayout llNoSocial;

    @NonNull
    public final LinearLayout llPersonalInfo;

    @NonNull
    public final LinearLayout llProfileView;

    @NonNull
    public final ShadowLayout llSocial;

    @NonNull
    public final LinearLayout llSocialPresent;

    @NonNull
    public final LinearLayout llSocialTop;

    @NonNull
    public final LinearLayout llTwit;

    /**
     * The rl fields from rlAbout through rlSocial are RelativeLayout, except rlContactInfo.
     */
    @NonNull
    public final RelativeLayout rlAbout;

    @NonNull
    public final RelativeLayout rlAboutMe;

    @NonNull
    public final RelativeLayout rlAddPic;

    @NonNull
    public final RelativeLayout rlBasicInfo;

    /**
     * Typed LinearLayout even though the other rl-prefixed fields are RelativeLayout;
     * LinearLayout-specific calls such as setOrientation work only on this one.
     */
    @NonNull
    public final LinearLayout rlContactInfo;

    @NonNull
    public final RelativeLayout rlEditAbout;

    @NonNull
    public final RelativeLayout rlEditBusinessInfo;

    @NonNull
    public final RelativeLayout rlEditContactInfo;

    @NonNull
    public final RelativeLayout rlEditSocial;

    @NonNull
    public final RelativeLayout rlNoAboutMe;

    @NonNull
    public final RelativeLayout rlNoContactInfo;

    @NonNull
    public final RelativeLayout rlNoPersonalInfo;

    @NonNull
    public final RelativeLayout rlNoSocial;

    @NonNull
    public final RelativeLayout rlPInfoMain;

    @NonNull
    public final RelativeLayout rlSocial;

    /**
     * tv2 through tvUrl are the 16 TextView fields; they expose setText and visibility directly,
     * with no binding expressions behind them.
     */
    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBName;

    @NonNull
    public final TextView tvBusinessName;

    @NonNull
    public final TextView tvCompanyType;

    @NonNull
    public final TextView tvContactName;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvFbLink;

    @NonNull
    public final TextView tvFlickerLink;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvInstaLink;

    @NonNull
    public final TextView tvLinkedInLink;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvTwitterLink;

    @NonNull
    public final TextView tvUrl;

    /**
     * Views are passed sorted by field name, and the implementing constructor must supply them in
     * exactly this order; with 58 arguments and many of one type, a misplaced argument still
     * compiles but binds a field to another view.
     */
    protected FragmentBusinessProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCreateBusinessAccount, ImageView cam, RelativeLayout ivFBTop, RelativeLayout ivFlickTop,
            RelativeLayout ivInstaTop, RelativeLayout ivLinkInTop, ImageView ivProfilePic, RelativeLayout ivTwitTop,
            ShadowLayout llAbout, ShadowLayout llBasicInfo, ShadowLayout llBusinessInfo, LinearLayout llFB,
            LinearLayout llFlick, LinearLayout llInsta, LinearLayout llLink, LinearLayout llNoBusinessProfile,
            LinearLayout llNoContactInfo, LinearLayout llNoInfo, LinearLayout llNoPersonalInfo,
            LinearLayout llNoPhoto, LinearLayout llNoSocial, LinearLayout llPersonalInfo,
            LinearLayout llProfileView, ShadowLayout llSocial, LinearLayout llSocialPresent,
            LinearLayout llSocialTop, LinearLayout llTwit, RelativeLayout rlAbout, RelativeLayout rlAboutMe,
            RelativeLayout rlAddPic, RelativeLayout rlBasicInfo, LinearLayout rlContactInfo,
            RelativeLayout rlEditAbout, RelativeLayout rlEditBusinessInfo, RelativeLayout rlEditContactInfo,
            RelativeLayout rlEditSocial, RelativeLayout rlNoAboutMe, RelativeLayout rlNoContactInfo,
            RelativeLayout rlNoPersonalInfo, RelativeLayout rlNoSocial, RelativeLayout rlPInfoMain,
            RelativeLayout rlSocial, TextView tv2, TextView tvAbout, TextView tvAddress, TextView tvBName,
            TextView tvBusinessName, TextView tvCompanyType, TextView tvContactName, TextView tvEmail,
            TextView tvFbLink, TextView tvFlickerLink, TextView tvIndustry, TextView tvInstaLink,
            TextView tvLinkedInLink, TextView tvPhone, TextView tvTwitterLink, TextView tvUrl) {
        // The base class records the component and root first; _localFieldCount tells it how many
        // observable objects to track, and plain view references do not count.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateBusinessAccount = btnCreateBusinessAccount;
        this.cam = cam;
        this.ivFBTop = ivFBTop;
        this.ivFlickTop = ivFlickTop;
        this.ivInstaTop = ivInstaTop;
        this.ivLinkInTop = ivLinkInTop;
        this.ivProfilePic = ivProfilePic;
        this.ivTwitTop = ivTwitTop;
        this.llAbout = llAbout;
        this.llBasicInfo = llBasicInfo;
        this.llBusinessInfo = llBusinessInfo;
        this.llFB = llFB;
        this.llFlick = llFlick;
        this.llInsta = llInsta;
        this.llLink = llLink;
        this.llNoBusinessProfile = llNoBusinessProfile;
        this.llNoContactInfo = llNoContactInfo;
        this.llNoInfo = llNoInfo;
        this.llNoPersonalInfo = llNoPersonalInfo;
        this.llNoPhoto = llNoPhoto;
        this.llNoSocial = llNoSocial;
        this.llPersonalInfo = llPersonalInfo;
        this.llProfileView = llProfileView;
        this.llSocial = llSocial;
        this.llSocialPresent = llSocialPresent;
        this.llSocialTop = llSocialTop;
        this.llTwit = llTwit;
        this.rlAbout = rlAbout;
        this.rlAboutMe = rlAboutMe;
        this.rlAddPic = rlAddPic;
        this.rlBasicInfo = rlBasicInfo;
        this.rlContactInfo = rlContactInfo;
        this.rlEditAbout = rlEditAbout;
        this.rlEditBusinessInfo = rlEditBusinessInfo;
        this.rlEditContactInfo = rlEditContactInfo;
        this.rlEditSocial = rlEditSocial;
        this.rlNoAboutMe = rlNoAboutMe;
        this.rlNoContactInfo = rlNoContactInfo;
        this.rlNoPersonalInfo = rlNoPersonalInfo;
        this.rlNoSocial = rlNoSocial;
        this.rlPInfoMain = rlPInfoMain;
        this.rlSocial = rlSocial;
        this.tv2 = tv2;
        this.tvAbout = tvAbout;
        this.tvAddress = tvAddress;
        this.tvBName = tvBName;
        this.tvBusinessName = tvBusinessName;
        this.tvCompanyType = tvCompanyType;
        this.tvContactName = tvContactName;
        this.tvEmail = tvEmail;
        this.tvFbLink = tvFbLink;
        this.tvFlickerLink = tvFlickerLink;
        this.tvIndustry = tvIndustry;
        this.tvInstaLink = tvInstaLink;
        this.tvLinkedInLink = tvLinkedInLink;
        this.tvPhone = tvPhone;
        this.tvTwitterLink = tvTwitterLink;
        this.tvUrl = tvUrl;
    }

    @NonNull
    public static FragmentBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // params, which is what a fragment's onCreateView needs, since the fragment attaches the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the layout id, so the returned binding always matches fragment_business_profile
        // whatever component is given.
        return ViewDataBinding.<FragmentBusinessProfileBinding>inflateInternal(inflater, R.layout.fragment_business_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ params on the root view are not resolved until the
        // view is placed in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBusinessProfileBinding>inflateInternal(inflater, R.layout.fragment_business_profile, null, false, component);
    }

    /**
     * Wraps an existing view; the layout id passed in the overload below chooses the binding
     * class, so the view must come from fragment_business_profile.
     */
    public static FragmentBusinessProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches because the class is chosen by the layout id passed here, not by the
        // view.
        return (FragmentBusinessProfileBinding)bind(component, view, R.layout.fragment_business_profile);
    }
}
