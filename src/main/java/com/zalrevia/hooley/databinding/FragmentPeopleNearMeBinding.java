/*
 * Declares the eighteen view references of the people near me layout and the factories that
 * produce a binding of that type. Factories without a component argument look up
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind with R.layout.fragment_people_near_me and cast the
 * result. Fields are filled only by the protected constructor, and no binding variables are
 * declared.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentPeopleNearMeBinding extends ViewDataBinding {

    /**
     * btnSearch is declared as a LinearLayout rather than a Button, so only LinearLayout members
     * are available through it.
     */
    @NonNull
    public final android.widget.LinearLayout btnSearch;
    @NonNull
    public final androidx.cardview.widget.CardView cvSeekBar;
    @NonNull
    public final android.widget.ImageView ivAdd;
    @NonNull
    public final android.widget.ImageView ivMinus;
    @NonNull
    public final android.widget.ImageView ivPlus;
    @NonNull
    public final android.widget.ImageView ivSearch;
    /**
     * The subclass fills rlMapView from slot 0, the layout's root view.
     */
    @NonNull
    public final android.widget.RelativeLayout rlMapView;
    @NonNull
    public final android.widget.RelativeLayout rlMyLocation;
    @NonNull
    public final android.widget.RelativeLayout rlPlaces;
    @NonNull
    public final android.widget.RelativeLayout rlTop;
    @NonNull
    public final android.widget.SeekBar sbGeofence;
    @NonNull
    public final android.widget.TextView tvItem1;
    @NonNull
    public final android.widget.TextView tvItem2;
    @NonNull
    public final android.widget.TextView tvItem3;
    @NonNull
    public final android.widget.TextView tvItem4;
    @NonNull
    public final android.widget.TextView tvLocationName;
    @NonNull
    public final android.widget.TextView tvSbProgress;
    @NonNull
    public final android.view.View v1;
    /**
     * Parameters are in alphabetical order and must line up with the subclass call. Neighbouring
     * parameters of the same type, such as the four ImageViews, would accept swapped arguments
     * without a compile error.
     */
    protected FragmentPeopleNearMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout btnSearch
        , androidx.cardview.widget.CardView cvSeekBar
        , android.widget.ImageView ivAdd
        , android.widget.ImageView ivMinus
        , android.widget.ImageView ivPlus
        , android.widget.ImageView ivSearch
        , android.widget.RelativeLayout rlMapView
        , android.widget.RelativeLayout rlMyLocation
        , android.widget.RelativeLayout rlPlaces
        , android.widget.RelativeLayout rlTop
        , android.widget.SeekBar sbGeofence
        , android.widget.TextView tvItem1
        , android.widget.TextView tvItem2
        , android.widget.TextView tvItem3
        , android.widget.TextView tvItem4
        , android.widget.TextView tvLocationName
        , android.widget.TextView tvSbProgress
        , android.view.View v1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.cvSeekBar = cvSeekBar;
        this.ivAdd = ivAdd;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.ivSearch = ivSearch;
        this.rlMapView = rlMapView;
        this.rlMyLocation = rlMyLocation;
        this.rlPlaces = rlPlaces;
        this.rlTop = rlTop;
        this.sbGeofence = sbGeofence;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvLocationName = tvLocationName;
        this.tvSbProgress = tvSbProgress;
        this.v1 = v1;
    }

    @NonNull
    public static FragmentPeopleNearMeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null default component is passed through unchanged.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPeopleNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout parameters declared on the XML root are not applied and the
        // view is left unattached.
        return (FragmentPeopleNearMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_people_near_me, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPeopleNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new hierarchy is added to root. The returned binding still
        // wraps the inflated layout, not root itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPeopleNearMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentPeopleNearMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_people_near_me, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPeopleNearMeBinding bind(@NonNull View view) {
        // Use on a view already inflated from this layout to get its binding without inflating
        // again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPeopleNearMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding type the library builds, and the cast assumes it is
        // this class.
        return (FragmentPeopleNearMeBinding)bind(bindingComponent, view, R.layout.fragment_people_near_me);
    }
}
