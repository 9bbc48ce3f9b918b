/*
 * Abstract binding for the fragment_hooley_gallery layout: thirteen id-tagged views are exposed as
 * public final fields, each set once by the constructor, and the static inflate and bind methods
 * route to ViewDataBinding with that layout id. No bindable variables are declared, so the class
 * is only a typed handle on the view tree.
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

public abstract class FragmentHooleyGalleryBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDone;

    @NonNull
    public final android.widget.EditText edtSearch;

    @NonNull
    public final android.widget.ImageView ivCross;

    @NonNull
    public final android.widget.ImageView ivEventCover;

    @NonNull
    public final android.widget.ImageView ivSearch;

    @NonNull
    public final android.widget.TextView labelmorePhotos;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;

    @NonNull
    public final android.widget.RelativeLayout rlAddCover;

    @NonNull
    public final android.widget.RelativeLayout rlCross;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHooleyGallery;

    /**
     * tabEventWallpaper and vpWallPaper are held as separate fields, and this class does not link
     * the TabLayout to the ViewPager.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabEventWallpaper;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpWallPaper;

    /**
     * Parameters come in alphabetical name order, so the subclass casts its bindings slots into
     * this order rather than the slot order. _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    protected FragmentHooleyGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDone
        , android.widget.EditText edtSearch
        , android.widget.ImageView ivCross
        , android.widget.ImageView ivEventCover
        , android.widget.ImageView ivSearch
        , android.widget.TextView labelmorePhotos
        , android.widget.LinearLayout llBack
        , androidx.core.widget.NestedScrollView nestedScroll
        , android.widget.RelativeLayout rlAddCover
        , android.widget.RelativeLayout rlCross
        , androidx.recyclerview.widget.RecyclerView rvHooleyGallery
        , com.google.android.material.tabs.TabLayout tabEventWallpaper
        , androidx.viewpager.widget.ViewPager vpWallPaper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.edtSearch = edtSearch;
        this.ivCross = ivCross;
        this.ivEventCover = ivEventCover;
        this.ivSearch = ivSearch;
        this.labelmorePhotos = labelmorePhotos;
        this.llBack = llBack;
        this.nestedScroll = nestedScroll;
        this.rlAddCover = rlAddCover;
        this.rlCross = rlCross;
        this.rvHooleyGallery = rvHooleyGallery;
        this.tabEventWallpaper = tabEventWallpaper;
        this.vpWallPaper = vpWallPaper;
    }

    /**
     * Convenience overload that supplies DataBindingUtil's default component. attachToRoot decides
     * whether the inflated tree is added to root.
     */
    @NonNull
    public static FragmentHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component as a plain Object and inflates
     * fragment_hooley_gallery through inflateInternal.
     */
    @NonNull
    @Deprecated
    public static FragmentHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHooleyGalleryBinding>inflateInternal(inflater, R.layout.fragment_hooley_gallery, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent group and never attaches, again with the default component.
     */
    @NonNull
    public static FragmentHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHooleyGalleryBinding>inflateInternal(inflater, R.layout.fragment_hooley_gallery, null, false, component);
    }

    /**
     * Binds a view tree already inflated from fragment_hooley_gallery, using the default
     * component.
     */
    public static FragmentHooleyGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from fragment_hooley_gallery.
     */
    @Deprecated
    public static FragmentHooleyGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentHooleyGalleryBinding)bind(component, view, R.layout.fragment_hooley_gallery);
    }
}
