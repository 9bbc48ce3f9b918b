/*
 * Concrete binding for fragment_add_announcemnts. The constructor maps thirteen view ids to array
 * slots, casts each slot to the parent's field type and calls invalidateAll so a first binding
 * pass is scheduled. Because the layout binds no variables and observes no fields, the rebind
 * cycle only sets and clears a single dirty flag.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentAddAnnouncemntsBindingImpl extends FragmentAddAnnouncemntsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table read by mapBindings; slot 0 is left for the root, and
        // btnPostAnnouncement takes the last slot, 13, so the array holds 14 entries.
        sViewsWithIds = new SparseIntArray();
        // The statusBar view takes slot 1 and reaches the parent as rlToolbar.
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvPost, 3);
        sViewsWithIds.put(R.id.ivAnnouncement, 4);
        sViewsWithIds.put(R.id.rlAddCover, 5);
        sViewsWithIds.put(R.id.cam, 6);
        sViewsWithIds.put(R.id.llCancel, 7);
        sViewsWithIds.put(R.id.esd, 8);
        sViewsWithIds.put(R.id.edAnnouncement, 9);
        sViewsWithIds.put(R.id.rgBroadCast, 10);
        sViewsWithIds.put(R.id.rbBroadCastAll, 11);
        sViewsWithIds.put(R.id.rbBroadCastHereNow, 12);
        sViewsWithIds.put(R.id.btnPostAnnouncement, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddAnnouncemntsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 14-entry views array in one walk of the tree under root, then defers to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddAnnouncemntsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order; for example slot 13
        // comes first as btnPostAnnouncement, and slot 1 comes twelfth as rlToolbar. A view whose
        // type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root layout's tag, and setRootTag then stores this binding on root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole binding dirty, since no variable has a bit of its
                // own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id as handled without storing the value, since the layout declares
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to apply and only clears the flag under the same lock
            // the other flag methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
