/*
 * Gives typed access to the views of the adapter_announcement layout through one public final
 * field per view, each set once by the protected constructor. Instances come only from the static
 * inflate and bind methods, which all end in ViewDataBinding.inflateInternal or the inherited
 * static bind with R.layout.adapter_announcement and cast the result to this type. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, so those are the only places that name the layout id. The subclass
 * supplies the views in this constructor's parameter order.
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

/**
 * Abstract, so only a subclass that has located the views can build it; apart from the factories,
 * the fields below are its whole public surface.
 */
public abstract class AdapterAnnouncementBinding extends ViewDataBinding {

    /**
     * All fields are final and assigned only in the constructor, so a binding's view references
     * never change after construction.
     */
    @NonNull
    public final android.widget.ImageView ivAnnouncement;

    @NonNull
    public final android.widget.LinearLayout llDateAnnouncement;

    @NonNull
    public final android.widget.LinearLayout llLocationAnnouncement;

    @NonNull
    public final android.widget.LinearLayout llTextAnnouncement;

    @NonNull
    public final android.widget.LinearLayout llViews;

    @NonNull
    public final android.widget.RelativeLayout rlImageAnnouncement;

    @NonNull
    public final android.widget.RelativeLayout rlMore;

    @NonNull
    public final android.widget.TextView tvAnnouncement;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvDate;

    @NonNull
    public final android.widget.TextView tvNewEndDate;

    @NonNull
    public final android.widget.TextView tvNewLoc;

    @NonNull
    public final android.widget.TextView tvNewStartDate;

    @NonNull
    public final android.widget.TextView tvOldEndDate;

    @NonNull
    public final android.widget.TextView tvOldLoc;

    @NonNull
    public final android.widget.TextView tvOldStartDate;

    @NonNull
    public final android.widget.TextView tvPostPoneReason;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The parameter order after it decides
     * which view lands in which field. Many parameters share a type, such as the six old and new
     * date and location TextViews, so arguments passed out of order would still compile and
     * silently swap views.
     */
    protected AdapterAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAnnouncement
        , android.widget.LinearLayout llDateAnnouncement
        , android.widget.LinearLayout llLocationAnnouncement
        , android.widget.LinearLayout llTextAnnouncement
        , android.widget.LinearLayout llViews
        , android.widget.RelativeLayout rlImageAnnouncement
        , android.widget.RelativeLayout rlMore
        , android.widget.TextView tvAnnouncement
        , android.widget.TextView tvContent
        , android.widget.TextView tvDate
        , android.widget.TextView tvNewEndDate
        , android.widget.TextView tvNewLoc
        , android.widget.TextView tvNewStartDate
        , android.widget.TextView tvOldEndDate
        , android.widget.TextView tvOldLoc
        , android.widget.TextView tvOldStartDate
        , android.widget.TextView tvPostPoneReason
    ) {
        // The superclass must be initialised first; the assignments that follow only copy
        // references and do not touch the view hierarchy.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnnouncement = ivAnnouncement;
        this.llDateAnnouncement = llDateAnnouncement;
        this.llLocationAnnouncement = llLocationAnnouncement;
        this.llTextAnnouncement = llTextAnnouncement;
        this.llViews = llViews;
        this.rlImageAnnouncement = rlImageAnnouncement;
        this.rlMore = rlMore;
        this.tvAnnouncement = tvAnnouncement;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvNewEndDate = tvNewEndDate;
        this.tvNewLoc = tvNewLoc;
        this.tvNewStartDate = tvNewStartDate;
        this.tvOldEndDate = tvOldEndDate;
        this.tvOldLoc = tvOldLoc;
        this.tvOldStartDate = tvOldStartDate;
        this.tvPostPoneReason = tvPostPoneReason;
    }

    @NonNull
    public static AdapterAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry. It forwards to the four-argument overload with the
        // process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters for the new view.
        return (AdapterAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_announcement, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root attributes that need a parent's layout parameters are
        // not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false for the parent, which matches the one-argument overload above.
        return (AdapterAnnouncementBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_announcement, null, false, bindingComponent);
    }
    public static AdapterAnnouncementBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, so the view must
        // come from adapter_announcement.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterAnnouncementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The unqualified three-argument bind is the protected static helper inherited from
        // ViewDataBinding, not a recursive call to this class's overloads; it takes the component
        // first and the layout id last.
        return (AdapterAnnouncementBinding)bind(bindingComponent, view, R.layout.adapter_announcement);
    }
}
