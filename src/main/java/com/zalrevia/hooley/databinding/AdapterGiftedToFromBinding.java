/*
 * Exposes the views of the adapter_gifted_to_from layout together with a bindable user model from
 * TicketDetailsResponseModel. Callers get an instance through inflate or bind, which forward the
 * layout id to the ViewDataBinding helpers, and then call setModel. The concrete subclass stores
 * the model and later copies its values into the views. getModel only reads back the stored field,
 * so it returns null until setModel has run.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterGiftedToFromBinding extends ViewDataBinding {
    @Bindable
    protected TicketDetailsResponseModel.User mModel;
    @NonNull
    public final CircleImageView civProfilePic;
    @NonNull
    public final RelativeLayout rlHooleyUser;
    @NonNull
    public final LinearLayout rlParent;
    @NonNull
    public final TextView tvTicketCount;
    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters arrive in this order, already cast from the view array built by the concrete
     * subclass.
     */
    protected AdapterGiftedToFromBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView civProfilePic, RelativeLayout rlHooleyUser, LinearLayout rlParent, TextView tvTicketCount, TextView tvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.civProfilePic = civProfilePic;
        this.rlHooleyUser = rlHooleyUser;
        this.rlParent = rlParent;
        this.tvTicketCount = tvTicketCount;
        this.tvUserName = tvUserName;
    }

    /**
     * The subclass implementation stores the model, marks it dirty and schedules a rebind, so the
     * views change only when pending bindings execute.
     */
    public abstract void setModel(@Nullable TicketDetailsResponseModel.User model);

    @Nullable
    public TicketDetailsResponseModel.User getModel() {
        return mModel;
    }

    @NonNull
    public static AdapterGiftedToFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdapterGiftedToFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_gifted_to_from; when attachToRoot is true, the new view is
        // also added to root.
        return ViewDataBinding.<AdapterGiftedToFromBinding>inflateInternal(inflater, R.layout.adapter_gifted_to_from, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterGiftedToFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdapterGiftedToFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add getRoot() to a container.
        return ViewDataBinding.<AdapterGiftedToFromBinding>inflateInternal(inflater, R.layout.adapter_gifted_to_from, null, false, component);
    }

    public static AdapterGiftedToFromBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterGiftedToFromBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast holds only because the layout
        // id selects this binding type.
        return (AdapterGiftedToFromBinding)bind(component, view, R.layout.adapter_gifted_to_from);
    }
}
