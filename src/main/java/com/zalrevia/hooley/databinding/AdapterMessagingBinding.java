/*
 * Gives typed access to the seven views of the adapter_messaging layout. They include a
 * SwipeRevealLayout from the chauthai library, a delete container and a main row. The static
 * inflate overloads build the layout and bind wraps an existing view; both reach ViewDataBinding
 * with R.layout.adapter_messaging and cast the result to this type. The protected constructor
 * stores every view once in a final field, so each reference stays fixed for the life of the
 * binding.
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

public abstract class AdapterMessagingBinding extends ViewDataBinding {

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civProfilePic;

    @NonNull
    public final android.widget.RelativeLayout rlDelete;

    @NonNull
    public final android.widget.RelativeLayout rlMain;

    /**
     * This field is typed as SwipeRevealLayout rather than a platform view. Its library methods
     * can therefore be called without a cast.
     */
    @NonNull
    public final com.chauthai.swipereveallayout.SwipeRevealLayout srLayout;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * The parameters follow field-name order, not layout order. A caller that swaps two same-typed
     * views, such as rlDelete and rlMain, compiles fine but wires the wrong view.
     */
    protected AdapterMessagingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civProfilePic
        , android.widget.RelativeLayout rlDelete
        , android.widget.RelativeLayout rlMain
        , com.chauthai.swipereveallayout.SwipeRevealLayout srLayout
        , android.widget.TextView tvDate
        , android.widget.TextView tvMessage
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civProfilePic = civProfilePic;
        this.rlDelete = rlDelete;
        this.rlMain = rlMain;
        this.srLayout = srLayout;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static AdapterMessagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMessagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterMessagingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_messaging, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMessagingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMessagingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null as the parent and false for attaching means the returned root stands alone,
        // with no parent layout parameters.
        return (AdapterMessagingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_messaging, null, false, bindingComponent);
    }
    public static AdapterMessagingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMessagingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterMessagingBinding)bind(bindingComponent, view, R.layout.adapter_messaging);
    }
}
