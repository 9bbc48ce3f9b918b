/*
 * Typed view holder for the chat detail layout. It exposes eight child views as final fields and
 * holds one bindable Boolean, isFetching. The static inflate and bind overloads resolve through
 * the library, which builds the concrete subclass by layout id and passes each located view into
 * the protected constructor. The flag is read through getIsFetching and written only through the
 * abstract setter, so the subclass can mark its bindings dirty when the value changes.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentChatDetailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnSend;

    @NonNull
    public final android.widget.EditText etMessage;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.RelativeLayout rlCamera;

    @NonNull
    public final android.widget.RelativeLayout rlRound;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    /**
     * Backing field for the isFetching variable; it may be null. The subclass setter writes it and
     * schedules a rebind.
     */
    @Bindable
    protected java.lang.Boolean mIsFetching;

    /**
     * Receives views already located by the subclass. The parameter order must match the order in
     * which the subclass passes its bindings array entries, or fields of the same type would hold
     * the wrong views.
     */
    protected FragmentChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSend
        , android.widget.EditText etMessage
        , android.widget.LinearLayout llBack
        , android.widget.RelativeLayout rlCamera
        , android.widget.RelativeLayout rlRound
        , androidx.recyclerview.widget.RecyclerView rvChat
        , android.widget.TextView tvNoData
        , android.widget.TextView tvToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etMessage = etMessage;
        this.llBack = llBack;
        this.rlCamera = rlCamera;
        this.rlRound = rlRound;
        this.rvChat = rvChat;
        this.tvNoData = tvNoData;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Left abstract so the implementation can flag the change and request a rebind; assigning
     * mIsFetching directly would skip the view update.
     */
    public abstract void setIsFetching(@Nullable java.lang.Boolean isFetching);

    @Nullable
    public java.lang.Boolean getIsFetching() {
        // Returns the last value set, or null before any set; no default of false is applied here.
        return mIsFetching;
    }

    @NonNull
    public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentChatDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentChatDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat_detail, null, false, bindingComponent);
    }
    public static FragmentChatDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentChatDetailBinding)bind(bindingComponent, view, R.layout.fragment_chat_detail);
    }
}
