/*
 * Exposes the views of the fragment_event_chat layout as typed, final public fields, and carries
 * one bindable Boolean, isFetching. The static inflate and bind methods build an instance through
 * ViewDataBinding, which returns the concrete subclass registered for that layout id. Callers then
 * read the view fields directly and push isFetching through setIsFetching, which the subclass
 * implements so that a view update is scheduled. Each field is assigned once in the constructor,
 * so it keeps pointing at the view found when the layout was bound.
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

public abstract class FragmentEventChatBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnPostComment;

    @NonNull
    public final android.widget.EditText edtComments;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llChat;

    @NonNull
    public final android.widget.LinearLayout llSocial;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    @NonNull
    public final android.widget.RelativeLayout rlRound;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvChat;

    @NonNull
    public final android.widget.TextView tvItem1;

    @NonNull
    public final android.widget.TextView tvItem2;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    @NonNull
    public final android.view.View wvBg;

    @NonNull
    public final android.webkit.WebView wvFeed;

    /**
     * Holds the value last passed to setIsFetching and stays null until a caller sets it.
     * getIsFetching returns it unchanged, so a read gives no sign of whether the views already
     * show it.
     */
    @Bindable
    protected java.lang.Boolean mIsFetching;

    /**
     * The view arguments are stored in declaration order. Several share a type, such as tvItem1,
     * tvItem2 and tvNoData, so the caller must pass them in exactly this order or the fields
     * silently point at the wrong widgets. _localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentEventChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnPostComment
        , android.widget.EditText edtComments
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llChat
        , android.widget.LinearLayout llSocial
        , android.widget.RelativeLayout rlBottom
        , android.widget.RelativeLayout rlRound
        , androidx.recyclerview.widget.RecyclerView rvChat
        , android.widget.TextView tvItem1
        , android.widget.TextView tvItem2
        , android.widget.TextView tvNoData
        , android.widget.TextView tvToolbarTitle
        , android.view.View wvBg
        , android.webkit.WebView wvFeed
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPostComment = btnPostComment;
        this.edtComments = edtComments;
        this.llBack = llBack;
        this.llChat = llChat;
        this.llSocial = llSocial;
        this.rlBottom = rlBottom;
        this.rlRound = rlRound;
        this.rvChat = rvChat;
        this.tvItem1 = tvItem1;
        this.tvItem2 = tvItem2;
        this.tvNoData = tvNoData;
        this.tvToolbarTitle = tvToolbarTitle;
        this.wvBg = wvBg;
        this.wvFeed = wvFeed;
    }

    /**
     * The implementation has to store the value in mIsFetching and then request a rebind.
     * Otherwise getIsFetching and the displayed state drift apart.
     */
    public abstract void setIsFetching(@Nullable java.lang.Boolean isFetching);

    @Nullable
    public java.lang.Boolean getIsFetching() {
        return mIsFetching;
    }

    @NonNull
    public static FragmentEventChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default binding component, so custom binding adapters
        // registered there apply to this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because inflateInternal looks up the binding class for
        // R.layout.fragment_event_chat, which is a subclass of this type.
        return (FragmentEventChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_chat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEventChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEventChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the root view's layout params are not
        // resolved against a container until the caller adds it somewhere.
        return (FragmentEventChatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_event_chat, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an already inflated fragment_event_chat layout. Otherwise the
     * lookup by layout id finds no matching binding to cast.
     */
    public static FragmentEventChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEventChatBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentEventChatBinding)bind(bindingComponent, view, R.layout.fragment_event_chat);
    }
}
