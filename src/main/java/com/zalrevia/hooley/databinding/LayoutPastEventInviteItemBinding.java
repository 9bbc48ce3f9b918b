/*
 * Exposes the views of the layout_past_event_invite_item layout as typed, final fields and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the same
 * layout id, and supplies the default binding component when the caller gives none. The data
 * binding library chooses the concrete subclass that fills the fields. Because the fields are set
 * once in the constructor, they stay valid for the whole life of the binding.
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

public abstract class LayoutPastEventInviteItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView eventGuestCount;

    @NonNull
    public final android.widget.ImageView ivEventImg;

    @NonNull
    public final android.widget.LinearLayout llSelectItem;

    @NonNull
    public final android.widget.RadioButton rbSelectItem;

    @NonNull
    public final android.widget.RelativeLayout rlParent;

    @NonNull
    public final android.widget.TextView tvEventName;

    @NonNull
    public final android.widget.TextView tvEventTime;

    /**
     * Stores each view handed in by the subclass. The parameters follow the field order, not the
     * order of the views in the layout, so a subclass must pass every view in its matching slot or
     * a field will point at the wrong widget.
     */
    protected LayoutPastEventInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView eventGuestCount
        , android.widget.ImageView ivEventImg
        , android.widget.LinearLayout llSelectItem
        , android.widget.RadioButton rbSelectItem
        , android.widget.RelativeLayout rlParent
        , android.widget.TextView tvEventName
        , android.widget.TextView tvEventTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventGuestCount = eventGuestCount;
        this.ivEventImg = ivEventImg;
        this.llSelectItem = llSelectItem;
        this.rbSelectItem = rbSelectItem;
        this.rlParent = rlParent;
        this.tvEventName = tvEventName;
        this.tvEventTime = tvEventTime;
    }

    @NonNull
    public static LayoutPastEventInviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and delegates, so this overload and the four-argument one
        // reach the same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPastEventInviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id passed here is the layout this class describes; the
        // library returns the binding registered for that id.
        return (LayoutPastEventInviteItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_past_event_invite_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPastEventInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPastEventInviteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the new tree comes back detached and the
        // caller must add getRoot() to a parent itself.
        return (LayoutPastEventInviteItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_past_event_invite_item, null, false, bindingComponent);
    }
    public static LayoutPastEventInviteItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPastEventInviteItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view that already exists instead of inflating one; the view is expected to
        // come from layout_past_event_invite_item, the id handed to bind.
        return (LayoutPastEventInviteItemBinding)bind(bindingComponent, view, R.layout.layout_past_event_invite_item);
    }
}
