/*
 * Besides the back button and the user list, this binding carries three bindable values:
 * isGiftedTo, categoryName and totalTicket. Each is held in a protected field, with a public
 * getter and an abstract setter. Subclasses implement the setters to store the value and schedule
 * a rebind. The getters read the fields directly. The static inflate and bind factories follow the
 * same pattern as the other bindings and target fragment_gifted_to_from.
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

public abstract class FragmentGiftedToFromBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUser;

    /**
     * Boxed Boolean, so it can be null. It stays null until a setter call assigns it.
     */
    @Bindable
    protected Boolean mIsGiftedTo;

    @Bindable
    protected String mCategoryName;

    @Bindable
    protected String mTotalTicket;

    protected FragmentGiftedToFromBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBack
        , androidx.recyclerview.widget.RecyclerView rvUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.rvUser = rvUser;
    }

    /**
     * Abstract, so the subclass can mark its own dirty bit and request a rebind whenever a value
     * is set.
     */
    public abstract void setIsGiftedTo(@Nullable Boolean isGiftedTo);

    @Nullable
    public Boolean getIsGiftedTo() {
        return mIsGiftedTo;
    }

    public abstract void setCategoryName(@Nullable String categoryName);

    @Nullable
    public String getCategoryName() {
        return mCategoryName;
    }

    public abstract void setTotalTicket(@Nullable String totalTicket);

    @Nullable
    public String getTotalTicket() {
        return mTotalTicket;
    }

    @NonNull
    public static FragmentGiftedToFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftedToFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the inflated layout to root. Otherwise root
        // only supplies layout params.
        return ViewDataBinding.<FragmentGiftedToFromBinding>inflateInternal(inflater, R.layout.fragment_gifted_to_from, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftedToFromBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftedToFromBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout root's XML layout params are not resolved against any
        // parent.
        return ViewDataBinding.<FragmentGiftedToFromBinding>inflateInternal(inflater, R.layout.fragment_gifted_to_from, null, false, component);
    }

    public static FragmentGiftedToFromBinding bind(@NonNull View view) {
        // Attaches to an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftedToFromBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base class result to this type. The view must be the root of
        // fragment_gifted_to_from.
        return (FragmentGiftedToFromBinding)bind(component, view, R.layout.fragment_gifted_to_from);
    }
}
