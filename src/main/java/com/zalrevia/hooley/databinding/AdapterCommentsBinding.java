/*
 * Holds final references to seven views of the adapter_comments layout, plus static inflate and
 * bind factories for that layout. One of the views is a CircleImageView from the de.hdodenhof
 * circleimageview library. The inflate overloads end in inflateInternal with
 * R.layout.adapter_comments, and the bind overloads end in the base class bind with the same id.
 * Those without a component argument pass DataBindingUtil's default. The constructor, the only
 * place the fields are set, takes views in field-name order.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This class holds all the bound expressions for "adapter_comments.xml".
 * It will be extended by the data binding library. To access the bound views and
 * variables, use the following static method:
 * <pre>AdapterCommentsBinding#inflate(LayoutInflater)</pre>
 * or
 * <pre>AdapterCommentsBinding#bind(View)</pre>
 */
public abstract class AdapterCommentsBinding extends ViewDataBinding {

    /**
     * The layout must use this library class for the view so that the subclass cast succeeds.
     */
    @NonNull
    public final CircleImageView ivUserProfile;
    /**
     * Declared with the imported RelativeLayout, which is the same android.widget.RelativeLayout
     * type as rlMain.
     */
    @NonNull
    public final RelativeLayout rlCircular;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvCommentDate;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.view.View vBottom;

    /**
     * rlCircular and rlMain are both RelativeLayout, and three TextView parameters follow, so the
     * compiler can't catch a swapped argument.
     */
    protected AdapterCommentsBinding(Object bindingComponent, View root, int localFieldCount, de.hdodenhof.circleimageview.CircleImageView ivUserProfile, RelativeLayout rlCircular, android.widget.RelativeLayout rlMain, android.widget.TextView tvComment, android.widget.TextView tvCommentDate, android.widget.TextView tvUserName, android.view.View vBottom) {
        super(bindingComponent, root, localFieldCount);
        this.ivUserProfile = ivUserProfile;
        this.rlCircular = rlCircular;
        this.rlMain = rlMain;
        this.tvComment = tvComment;
        this.tvCommentDate = tvCommentDate;
        this.tvUserName = tvUserName;
        this.vBottom = vBottom;
    }

    @NonNull
    public static AdapterCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Takes the same path as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<AdapterCommentsBinding>inflateInternal(inflater, R.layout.adapter_comments, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // The parent is null and attachToRoot is false, so the caller attaches the returned root
        // itself.
        return androidx.databinding.ViewDataBinding.<AdapterCommentsBinding>inflateInternal(inflater, R.layout.adapter_comments, null, false, component);
    }
    @NonNull
    public static AdapterCommentsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterCommentsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // bind expects the root of an adapter_comments tree, and the result is cast to this type.
        return (AdapterCommentsBinding)bind(component, view, R.layout.adapter_comments);
    }
}
