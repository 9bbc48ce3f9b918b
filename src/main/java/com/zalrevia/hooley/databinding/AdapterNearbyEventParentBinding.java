/*
 * Exposes the two views of adapter_nearby_event_parent, its ViewPager and its root RelativeLayout,
 * as public final fields. It also offers static inflate and bind entry points that all resolve to
 * that one layout id. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which call ViewDataBinding.inflateInternal or bind and cast
 * the result. A concrete subclass supplies the views through the protected constructor.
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

public abstract class AdapterNearbyEventParentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.viewpager.widget.ViewPager eventPager;

    @NonNull
    public final android.widget.RelativeLayout rlParent;

    /**
     * Subclasses pass in the views they found. _localFieldCount sizes the observed-field tracking
     * in ViewDataBinding.
     */
    protected AdapterNearbyEventParentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager eventPager
        , android.widget.RelativeLayout rlParent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventPager = eventPager;
        this.rlParent = rlParent;
    }

    @NonNull
    public static AdapterNearbyEventParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNearbyEventParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on R.layout.adapter_nearby_event_parent producing a binding of this
        // type.
        return (AdapterNearbyEventParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nearby_event_parent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterNearbyEventParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterNearbyEventParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to any
        // ViewGroup.
        return (AdapterNearbyEventParentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_nearby_event_parent, null, false, bindingComponent);
    }
    public static AdapterNearbyEventParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterNearbyEventParentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating a new one.
        return (AdapterNearbyEventParentBinding)bind(bindingComponent, view, R.layout.adapter_nearby_event_parent);
    }
}
