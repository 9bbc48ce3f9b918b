/*
 * Holds the view handles for fragment_my_media: two recyclers, retry controls, texts for no data
 * and no response, two header items, and the containers around them. A subclass passes the views
 * in once through the constructor, in its fixed order, and the fields stay final after that. The
 * static inflate and bind methods create or attach a binding for this layout, using either the
 * default DataBindingComponent or one passed in, and return it cast to this type.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentMyMediaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRetry;
    /**
     * ivFilter is typed RelativeLayout, so it is used as a container rather than as an image.
     */
    @NonNull
    public final android.widget.RelativeLayout ivFilter;
    @NonNull
    public final android.widget.LinearLayout llRetry;
    /**
     * rlParent is a LinearLayout. The subclass fills it from slot 0, which is the outermost view
     * of the layout.
     */
    @NonNull
    public final android.widget.LinearLayout rlParent;
    @NonNull
    public final android.widget.RelativeLayout rlRecyclers;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyAlbums;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMyMedia;
    @NonNull
    public final android.widget.RelativeLayout top;
    @NonNull
    public final android.widget.TextView tvItem1;
    @NonNull
    public final android.widget.TextView tvItem2;
    @NonNull
    public final android.widget.TextView tvNoData;
    @NonNull
    public final android.widget.TextView tvNoResponse;

    /**
     * The parameter order decides which view goes into which field. The subclass passes array
     * slots by position, so swapping the two RecyclerView arguments or any of the four TextView
     * arguments compiles cleanly but misbinds the views.
     */
    protected FragmentMyMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button btnRetry
            , android.widget.RelativeLayout ivFilter
            , android.widget.LinearLayout llRetry
            , android.widget.LinearLayout rlParent
            , android.widget.RelativeLayout rlRecyclers
            , androidx.recyclerview.widget.RecyclerView rvMyAlbums
            , androidx.recyclerview.widget.RecyclerView rvMyMedia
            , android.widget.RelativeLayout top
            , android.widget.TextView tvItem1
            , android.widget.TextView tvItem2
            , android.widget.TextView tvNoData
            , android.widget.TextView tvNoResponse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivFilter = ivFilter;
        this.llRetry = llRetry;
        this.rlParent = rlParent;
        this.rlRecyclers = rlRecyclers;
        this.rvMyAlbums = rvMyAlbums;
        this.rvMyMedia = rvMyMedia;
        this.top = top;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
    }

    /**
     * Uses the default component. When attachToRoot is true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentMyMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentMyMediaBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_media, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view in a view tree.
     */
    @NonNull
    public static FragmentMyMediaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyMediaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (FragmentMyMediaBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_media, null, false, component);
    }

    /**
     * Builds a binding for a view that is already inflated from fragment_my_media, using the
     * default component.
     */
    public static FragmentMyMediaBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyMediaBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Delegates to the base class bind with this layout's id and casts the binding it returns.
        return (FragmentMyMediaBinding) bind(component, view, R.layout.fragment_my_media);
    }
}
