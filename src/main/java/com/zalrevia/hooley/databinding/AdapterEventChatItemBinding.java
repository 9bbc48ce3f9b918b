/*
 * Gives typed access to one chat message row from adapter_event_chat_item: a circular user image,
 * the sender name, a date and the message text, all inside the root RelativeLayout rlParent.
 * inflate creates a new tree from that layout, and bind wraps an existing one. Both return
 * ViewDataBinding's result cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. The layout declares no
 * variables, so the caller fills every view through these fields.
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

public abstract class AdapterEventChatItemBinding extends ViewDataBinding {

    /**
     * This is the CircleImageView widget from the de.hdodenhof library, not a plain ImageView, so
     * code that sets its image must go through that widget's API.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;

    @NonNull
    public final android.widget.RelativeLayout rlParent;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvMessage;

    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Assigns the fields in parameter order, which differs from the slot order the subclass maps.
     * The subclass must cast and pass each slot into the matching position.
     */
    protected AdapterEventChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivUser
        , android.widget.RelativeLayout rlParent
        , android.widget.TextView tvDate
        , android.widget.TextView tvMessage
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.rlParent = rlParent;
        this.tvDate = tvDate;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }

    @NonNull
    public static AdapterEventChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root immediately. With false, root only
        // supplies layout parameters.
        return (AdapterEventChatItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_chat_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterEventChatItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventChatItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the returned row to a
        // container later.
        return (AdapterEventChatItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_chat_item, null, false, bindingComponent);
    }
    public static AdapterEventChatItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEventChatItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an adapter_event_chat_item tree. The layout id picks the
        // binding that ViewDataBinding builds for it.
        return (AdapterEventChatItemBinding)bind(bindingComponent, view, R.layout.adapter_event_chat_item);
    }
}
