/*
 * Exposes the views of the fragment_add_venue layout as typed, final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * or bind overload without a component argument fills in DataBindingUtil's default component and
 * forwards to its deprecated twin. That twin hands the layout id to the ViewDataBinding base,
 * which builds the concrete subclass whose constructor supplies the fields. Callers read the
 * fields after inflate or bind returns; the class holds no state beyond these view references.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers can depend on this type while the concrete subclass locates the views; each
 * public field refers to one view inside the inflated tree.
 */
public abstract class FragmentAddVenueBinding extends ViewDataBinding {
    /**
     * Every field is final and assigned once in the constructor, so it keeps pointing at the same
     * view for as long as the binding lives.
     */
    @NonNull
    public final CardView cvTop;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivCancel;
    /**
     * The ivItem and ivPlaceholder fields are CircleImageView from the circleimageview library, so
     * that class must be available both for inflation and for the casts in the subclass.
     */
    @NonNull
    public final CircleImageView ivItem1;
    @NonNull
    public final CircleImageView ivItem2;
    @NonNull
    public final CircleImageView ivItem3;
    @NonNull
    public final CircleImageView ivPlaceholder;
    @NonNull
    public final ImageView ivPlaceholder1;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout rlItems;
    @NonNull
    public final RelativeLayout rlSelectedHosts;
    @NonNull
    public final LinearLayout rlToolbar;
    @NonNull
    public final RecyclerView rvSelectFriend;
    @NonNull
    public final RelativeLayout selectedHosts;
    @NonNull
    public final TextView tagUsersText;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so only View methods are reachable on it without a cast.
     */
    @NonNull
    public final View v1;
    /**
     * Besides the component and root, the base receives the count of observable fields this
     * binding watches. The view parameters come in alphabetical field order, and the subclass must
     * pass them in exactly that order: several share a type, so a transposed pair would still
     * compile.
     */
    protected FragmentAddVenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cvTop, EditText edtSearch, ImageView ivCancel, CircleImageView ivItem1,
        CircleImageView ivItem2, CircleImageView ivItem3, CircleImageView ivPlaceholder,
        ImageView ivPlaceholder1, ImageView ivSearch, LinearLayout llBack,
        RelativeLayout rlItems, RelativeLayout rlSelectedHosts, LinearLayout rlToolbar,
        RecyclerView rvSelectFriend, RelativeLayout selectedHosts, TextView tagUsersText,
        TextView tvDone, TextView tvNoData, TextView tvTitle, View v1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTop = cvTop;
        this.edtSearch = edtSearch;
        this.ivCancel = ivCancel;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivPlaceholder = ivPlaceholder;
        this.ivPlaceholder1 = ivPlaceholder1;
        this.ivSearch = ivSearch;
        this.llBack = llBack;
        this.rlItems = rlItems;
        this.rlSelectedHosts = rlSelectedHosts;
        this.rlToolbar = rlToolbar;
        this.rvSelectFriend = rvSelectFriend;
        this.selectedHosts = selectedHosts;
        this.tagUsersText = tagUsersText;
        this.tvDone = tvDone;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
        this.v1 = v1;
    }

    @NonNull
    public static FragmentAddVenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component keeps any app-wide DataBindingComponent registered through
        // DataBindingUtil in effect for this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentAddVenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_add_venue into root, attaching it only when
        // attachToRoot is true, and returns the library's binding for that layout. A null root is
        // allowed, but the layout_* attributes of the layout's root view are then not resolved
        // against any parent.
        return ViewDataBinding.<FragmentAddVenueBinding>inflateInternal(inflater, R.layout.fragment_add_venue, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddVenueBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentAddVenueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach set to false returns a detached root; the caller must add it
        // to a container before it is shown.
        return ViewDataBinding.<FragmentAddVenueBinding>inflateInternal(inflater, R.layout.fragment_add_venue, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from fragment_add_venue instead of inflating a
     * new one.
     */
    public static FragmentAddVenueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentAddVenueBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind locates the binding class for the view through the library's mapper, keyed
        // by the layout id; the cast is needed because that call is typed as the general
        // ViewDataBinding.
        return (FragmentAddVenueBinding)bind(component, view, R.layout.fragment_add_venue);
    }
}
