/*
 * Declares the view handles of the buy-tickets header layout and the static entry points that
 * produce them. Every inflate overload ends in inflateInternal with
 * R.layout.adapter_buy_tickets_header. Every bind overload ends in the base class bind with the
 * same layout id. Overloads without a component argument supply DataBindingUtil's default
 * component, so callers normally use those rather than the deprecated ones. A concrete subclass
 * fills the six fields once, in its constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class holds all the bound expressions for "adapter_buy_tickets_header.xml".
 * It will be extended by the data binding library. To access the bound views and
 * variables, use the following static method:
 * <pre>AdapterBuyTicketsHeaderBinding#inflate(LayoutInflater)</pre>
 * or
 * <pre>AdapterBuyTicketsHeaderBinding#bind(View)</pre>
 */
public abstract class AdapterBuyTicketsHeaderBinding extends ViewDataBinding {

    /**
     * The fields are final and set only in the constructor, so each points at the same view for
     * the life of the binding.
     */
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.TextView tvEventAddress;
    @NonNull
    public final android.widget.TextView tvEventDate;
    @NonNull
    public final android.widget.TextView tvEventName;
    @NonNull
    public final android.view.View vImage;

    /**
     * View parameters come in field-name order, and a subclass must pass views in exactly that
     * order. Three TextView parameters share a type, so swapping two still compiles but wires the
     * wrong text view.
     */
    protected AdapterBuyTicketsHeaderBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivCover, android.widget.LinearLayout llInfo, android.widget.TextView tvEventAddress, android.widget.TextView tvEventDate, android.widget.TextView tvEventName, android.view.View vImage) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.llInfo = llInfo;
        this.tvEventAddress = tvEventAddress;
        this.tvEventDate = tvEventDate;
        this.tvEventName = tvEventName;
        this.vImage = vImage;
    }

    @NonNull
    public static AdapterBuyTicketsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterBuyTicketsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterBuyTicketsHeaderBinding>inflateInternal(inflater, com.zalrevia.hooley.R.layout.adapter_buy_tickets_header, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterBuyTicketsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterBuyTicketsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The parent is null and attachToRoot is false, so the root view is inflated without
        // parent layout parameters.
        return androidx.databinding.ViewDataBinding.<AdapterBuyTicketsHeaderBinding>inflateInternal(inflater, com.zalrevia.hooley.R.layout.adapter_buy_tickets_header, null, false, component);
    }
    @NonNull
    public static AdapterBuyTicketsHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterBuyTicketsHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The base bind returns the general binding type for the layout id, hence the cast.
        return (AdapterBuyTicketsHeaderBinding)bind(component, view, com.zalrevia.hooley.R.layout.adapter_buy_tickets_header);
    }
}
