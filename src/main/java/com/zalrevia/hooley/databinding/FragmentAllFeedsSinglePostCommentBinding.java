/*
 * Exposes the views of fragment_all_feeds_single_post_comment as final typed fields, and provides
 * static ways to obtain a binding by inflating that layout or by wrapping an existing tree.
 * Overloads without a component insert DataBindingUtil's default component and delegate to the
 * deprecated variants. Those pass the layout id to the ViewDataBinding base, which builds the
 * concrete subclass that supplies each field through this constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

/**
 * Abstract so callers can work with this type while the concrete subclass finds the nine views.
 */
public abstract class FragmentAllFeedsSinglePostCommentBinding extends ViewDataBinding {
    /**
     * Typed as TextView, so click handling uses View listeners and no Button API is available.
     */
    @NonNull
    public final TextView btnPostComment;
    @NonNull
    public final EditText edtComments;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final RelativeLayout rlBottom;
    @NonNull
    public final RelativeLayout rlRound;
    @NonNull
    public final LinearLayout rlToolbar;
    /**
     * The RecyclerView is exposed as-is; an adapter and layout manager are set by callers, not
     * here.
     */
    @NonNull
    public final RecyclerView rvComments;
    @NonNull
    public final TextView tvEventName;
    @NonNull
    public final TextView tvPreview;
    /**
     * The nine view parameters follow the alphabetical order of the fields. The subclass must
     * supply them in that order, since same-typed neighbours such as the two RelativeLayouts would
     * compile if swapped.
     */
    protected FragmentAllFeedsSinglePostCommentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnPostComment, EditText edtComments, LinearLayout llBack,
        RelativeLayout rlBottom, RelativeLayout rlRound, LinearLayout rlToolbar,
        RecyclerView rvComments, TextView tvEventName, TextView tvPreview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPostComment = btnPostComment;
        this.edtComments = edtComments;
        this.llBack = llBack;
        this.rlBottom = rlBottom;
        this.rlRound = rlRound;
        this.rlToolbar = rlToolbar;
        this.rvComments = rvComments;
        this.tvEventName = tvEventName;
        this.tvPreview = tvPreview;
    }

    @NonNull
    public static FragmentAllFeedsSinglePostCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, keeping any app-wide DataBindingComponent in effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentAllFeedsSinglePostCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_all_feeds_single_post_comment into root, attaching when
        // attachToRoot is true. A null root leaves the layout root's layout_* attributes without a
        // parent to resolve against.
        return ViewDataBinding.<FragmentAllFeedsSinglePostCommentBinding>inflateInternal(inflater, R.layout.fragment_all_feeds_single_post_comment, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllFeedsSinglePostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragmentAllFeedsSinglePostCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The returned root is detached; the caller must place it in a container.
        return ViewDataBinding.<FragmentAllFeedsSinglePostCommentBinding>inflateInternal(inflater, R.layout.fragment_all_feeds_single_post_comment, null, false, component);
    }

    public static FragmentAllFeedsSinglePostCommentBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentAllFeedsSinglePostCommentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library's mapper finds the binding class for this layout id; the cast narrows its
        // ViewDataBinding result.
        return (FragmentAllFeedsSinglePostCommentBinding)bind(component, view, R.layout.fragment_all_feeds_single_post_comment);
    }
}
