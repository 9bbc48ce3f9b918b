/*
 * Declares the typed view references of the event-preview layout and the static entry points that
 * inflate or bind it. A subclass passes twenty-six located views in a fixed parameter order, and
 * the constructor stores each in a public final field. Callers fill in event text, images,
 * visibility and click handling through these fields, because the class itself sets no values. The
 * inflate and bind overloads resolve to R.layout.fragment_preview_event and supply
 * DataBindingUtil's default component when none is given.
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

public abstract class FragmentPreviewEventBinding extends ViewDataBinding {
    /**
     * Every view field is set once in the constructor and never reassigned. The class attaches no
     * listener to this button or to any other view.
     */
    @NonNull
    public final android.widget.Button btnPublish;

    /**
     * The cvCoHosted and cvSponsor CardView fields are held apart from the llCoHosts and llSponsor
     * LinearLayout fields. Showing or hiding one has no effect here on the other's reference.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvCoHosted;

    @NonNull
    public final androidx.cardview.widget.CardView cvSponsor;

    @NonNull
    public final android.widget.ImageView ivCat;

    @NonNull
    public final android.widget.ImageView ivPaymentEventType;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llCoHosts;

    @NonNull
    public final android.widget.LinearLayout llHash;

    @NonNull
    public final android.widget.LinearLayout llOptCat;

    @NonNull
    public final android.widget.LinearLayout llSponsor;

    @NonNull
    public final android.widget.LinearLayout llVenue;

    /**
     * Nothing in this class links this TabLayout to vpWallPaper; any pairing between tabs and
     * pages is left to the caller.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabEventWallpaper;

    @NonNull
    public final android.widget.TextView tvDraft;

    @NonNull
    public final android.widget.TextView tvEventAddress;

    @NonNull
    public final android.widget.TextView tvEventCategory;

    @NonNull
    public final android.widget.TextView tvEventDate;

    @NonNull
    public final android.widget.TextView tvEventDetail;

    @NonNull
    public final android.widget.TextView tvEventName;

    @NonNull
    public final android.widget.TextView tvEventType;

    @NonNull
    public final android.widget.TextView tvEventVenue;

    @NonNull
    public final android.widget.TextView tvHashes;

    @NonNull
    public final android.widget.TextView tvMinAge;

    @NonNull
    public final android.widget.TextView tvOptCat;

    @NonNull
    public final android.widget.TextView tvPaymentEventType;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Typed as the androidx ViewPager, so adapters set on it must use the ViewPager API.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpWallPaper;

    /**
     * Views are matched to fields by position. Because many parameters share a type, such as the
     * fourteen TextViews, a reordering would still compile and would then swap views.
     */
    protected FragmentPreviewEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnPublish
        , androidx.cardview.widget.CardView cvCoHosted
        , androidx.cardview.widget.CardView cvSponsor
        , android.widget.ImageView ivCat
        , android.widget.ImageView ivPaymentEventType
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llCoHosts
        , android.widget.LinearLayout llHash
        , android.widget.LinearLayout llOptCat
        , android.widget.LinearLayout llSponsor
        , android.widget.LinearLayout llVenue
        , com.google.android.material.tabs.TabLayout tabEventWallpaper
        , android.widget.TextView tvDraft
        , android.widget.TextView tvEventAddress
        , android.widget.TextView tvEventCategory
        , android.widget.TextView tvEventDate
        , android.widget.TextView tvEventDetail
        , android.widget.TextView tvEventName
        , android.widget.TextView tvEventType
        , android.widget.TextView tvEventVenue
        , android.widget.TextView tvHashes
        , android.widget.TextView tvMinAge
        , android.widget.TextView tvOptCat
        , android.widget.TextView tvPaymentEventType
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager vpWallPaper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPublish = btnPublish;
        this.cvCoHosted = cvCoHosted;
        this.cvSponsor = cvSponsor;
        this.ivCat = ivCat;
        this.ivPaymentEventType = ivPaymentEventType;
        this.llBack = llBack;
        this.llCoHosts = llCoHosts;
        this.llHash = llHash;
        this.llOptCat = llOptCat;
        this.llSponsor = llSponsor;
        this.llVenue = llVenue;
        this.tabEventWallpaper = tabEventWallpaper;
        this.tvDraft = tvDraft;
        this.tvEventAddress = tvEventAddress;
        this.tvEventCategory = tvEventCategory;
        this.tvEventDate = tvEventDate;
        this.tvEventDetail = tvEventDetail;
        this.tvEventName = tvEventName;
        this.tvEventType = tvEventType;
        this.tvEventVenue = tvEventVenue;
        this.tvHashes = tvHashes;
        this.tvMinAge = tvMinAge;
        this.tvOptCat = tvOptCat;
        this.tvPaymentEventType = tvPaymentEventType;
        this.tvTitle = tvTitle;
        this.vpWallPaper = vpWallPaper;
    }

    @NonNull
    public static FragmentPreviewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. A non-null root with attachToRoot false only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPreviewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_preview_event and returns the binding built for it,
        // cast to this type.
        return ViewDataBinding.<FragmentPreviewEventBinding>inflateInternal(inflater, R.layout.fragment_preview_event, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPreviewEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root's XML layout params are not resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPreviewEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as above with root null and attachToRoot false.
        return ViewDataBinding.<FragmentPreviewEventBinding>inflateInternal(inflater, R.layout.fragment_preview_event, null, false, component);
    }

    public static FragmentPreviewEventBinding bind(@NonNull View view) {
        // Binds an already inflated root view using the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPreviewEventBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id makes the lookup create the fragment_preview_event binding, or return the
        // one already recorded on the view. The result is cast to this class.
        return (FragmentPreviewEventBinding)bind(component, view, R.layout.fragment_preview_event);
    }
}
