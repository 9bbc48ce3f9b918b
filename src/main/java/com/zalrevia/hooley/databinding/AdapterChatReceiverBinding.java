/*
 * Holds final references to seven views of the adapter_chat_receiver layout, plus static inflate
 * and bind factories that return them. The inflate overloads all end in inflateInternal with that
 * layout id, and the bind overloads end in the base class bind. The overloads without a component
 * argument supply DataBindingUtil's default component. Its fields and factories mirror
 * AdapterChatSendBinding, but the two are unrelated types tied to different layout ids.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

/**
 * This class holds all the bound expressions for "adapter_chat_receiver.xml".
 * It will be extended by the data binding library. To access the bound views and
 * variables, use the following static method:
 * <pre>AdapterChatReceiverBinding#inflate(LayoutInflater)</pre>
 * or
 * <pre>AdapterChatReceiverBinding#bind(View)</pre>
 */
public abstract class AdapterChatReceiverBinding extends ViewDataBinding {

    /**
     * This is the androidx CardView, not a platform widget, so the layout must use that class for
     * the subclass cast to succeed.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cvImage;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.RelativeLayout rlDate;
    @NonNull
    public final android.widget.RelativeLayout rlText;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvMessageContent;

    /**
     * View parameters come in field-name order. ivMsg and ivPlay share a type, as do rlDate and
     * rlText, so the compiler won't catch a swap between them.
     */
    protected AdapterChatReceiverBinding(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView cvImage, android.widget.ImageView ivMsg, android.widget.ImageView ivPlay, android.widget.RelativeLayout rlDate, android.widget.RelativeLayout rlText, android.widget.TextView tvDate, android.widget.TextView tvMessageContent) {
        super(bindingComponent, root, localFieldCount);
        this.cvImage = cvImage;
        this.ivMsg = ivMsg;
        this.ivPlay = ivPlay;
        this.rlDate = rlDate;
        this.rlText = rlText;
        this.tvDate = tvDate;
        this.tvMessageContent = tvMessageContent;
    }

    @NonNull
    public static AdapterChatReceiverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; with attachToRoot false, the caller adds the view
        // while root still supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterChatReceiverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflation goes through the data binding library so the resulting tree carries the tags
        // that mapBindings reads.
        return androidx.databinding.ViewDataBinding.<AdapterChatReceiverBinding>inflateInternal(inflater, R.layout.adapter_chat_receiver, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterChatReceiverBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterChatReceiverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterChatReceiverBinding>inflateInternal(inflater, R.layout.adapter_chat_receiver, null, false, component);
    }
    @NonNull
    public static AdapterChatReceiverBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterChatReceiverBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The component comes first here, the reverse of the public method's argument order.
        return (AdapterChatReceiverBinding)bind(component, view, com.zalrevia.hooley.R.layout.adapter_chat_receiver);
    }
}
