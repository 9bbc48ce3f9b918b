/*
 * Binds the card-entry layout, fragment_setup_card, to four text fields for name, card number,
 * date and CVC, plus a back control and an add-card row. The factory methods inflate the layout or
 * wrap an existing tree and return the concrete subclass, whose constructor fills every final
 * field once.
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
 * Abstract; the subclass supplies the views found in the inflated tree.
 */
public abstract class FragmentSetupCardBinding extends ViewDataBinding {
    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etCVC;

    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etCard;

    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etDate;

    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etName;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.RelativeLayout rlAddCard;

    /**
     * The parameters run etCVC, etCard, etDate, etName in alphabetical order, the reverse of their
     * order in the layout. All four have the same type, so a misplaced one compiles and quietly
     * binds the wrong field.
     */
    protected FragmentSetupCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etCVC
        , com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etCard
        , com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etDate
        , com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText etName
        , android.widget.LinearLayout llBack
        , android.widget.RelativeLayout rlAddCard
    ) {
        // The parent receives the root and the tracked-field count before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.etCVC = etCVC;
        this.etCard = etCard;
        this.etDate = etDate;
        this.etName = etName;
        this.llBack = llBack;
        this.rlAddCard = rlAddCard;
    }

    @NonNull
    public static FragmentSetupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetupCardBinding>inflateInternal(inflater, R.layout.fragment_setup_card, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSetupCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSetupCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSetupCardBinding>inflateInternal(inflater, R.layout.fragment_setup_card, null, false, component);
    }

    public static FragmentSetupCardBinding bind(@NonNull View view) {
        // May return null according to its missing NonNull mark.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSetupCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of a fragment_setup_card tree.
        return (FragmentSetupCardBinding)bind(component, view, R.layout.fragment_setup_card);
    }
}
