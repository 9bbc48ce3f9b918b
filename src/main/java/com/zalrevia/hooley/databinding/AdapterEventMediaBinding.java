/*
 * Gives typed access to a media tile from adapter_event_media: a media image with a delete icon, a
 * separate add-media container, and one bindable boolean, isCompressing. inflate creates a new
 * tree from that layout, and bind wraps an existing one. Both return ViewDataBinding's result cast
 * to this type. The boolean lives in this class, but the subclass implements its setter and turns
 * it into view state. Callers set it through setIsCompressing, or through setVariable with its BR
 * id.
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

public abstract class AdapterEventMediaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivMedia;

    @NonNull
    public final android.widget.RelativeLayout rlAddMedia;

    @NonNull
    public final android.widget.RelativeLayout rlMedia;

    /**
     * Written only by the subclass setter and read at rebind time. Its default is false until the
     * setter runs.
     */
    @Bindable
    protected boolean mIsCompressing;

    protected AdapterEventMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivMedia
        , android.widget.RelativeLayout rlAddMedia
        , android.widget.RelativeLayout rlMedia
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivMedia = ivMedia;
        this.rlAddMedia = rlAddMedia;
        this.rlMedia = rlMedia;
    }

    /**
     * Implementations must store the value and schedule a rebind. Without that, views bound to it
     * keep their old state.
     */
    public abstract void setIsCompressing(boolean isCompressing);

    /**
     * Returns the last stored value, which the views may not show yet if a rebind is still
     * pending.
     */
    public boolean getIsCompressing() {
        return mIsCompressing;
    }

    @NonNull
    public static AdapterEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters for the tile.
        return (AdapterEventMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_media, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterEventMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the returned tile to a
        // container later.
        return (AdapterEventMediaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_media, null, false, bindingComponent);
    }
    public static AdapterEventMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEventMediaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an adapter_event_media tree. The layout id tells
        // ViewDataBinding which binding to build.
        return (AdapterEventMediaBinding)bind(bindingComponent, view, R.layout.adapter_event_media);
    }
}
