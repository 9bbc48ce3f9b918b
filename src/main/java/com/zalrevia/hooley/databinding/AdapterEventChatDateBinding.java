/*
 * Gives typed access to the adapter_event_chat_date layout, whose root RelativeLayout rlParent
 * holds one separator date label. inflate creates a new tree from that layout, and bind wraps one
 * that already exists. Both return ViewDataBinding's result cast to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Callers set the date text on tvSeparatorDate themselves, since the layout declares no
 * variables.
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

public abstract class AdapterEventChatDateBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout rlParent;

    @NonNull
    public final android.widget.TextView tvSeparatorDate;

    /**
     * rlParent is the root of the layout itself, so the subclass passes the root view here rather
     * than a child.
     */
    protected AdapterEventChatDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rlParent
        , android.widget.TextView tvSeparatorDate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlParent = rlParent;
        this.tvSeparatorDate = tvSeparatorDate;
    }

    @NonNull
    public static AdapterEventChatDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventChatDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing root with attachToRoot false only borrows its layout parameters for the new
        // tree.
        return (AdapterEventChatDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_chat_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterEventChatDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventChatDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root has no layout parameters
        // until it is added to a container.
        return (AdapterEventChatDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_chat_date, null, false, bindingComponent);
    }
    public static AdapterEventChatDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEventChatDateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Only a view inflated from adapter_event_chat_date fits here. The layout id selects the
        // binding that ViewDataBinding builds.
        return (AdapterEventChatDateBinding)bind(bindingComponent, view, R.layout.adapter_event_chat_date);
    }
}
