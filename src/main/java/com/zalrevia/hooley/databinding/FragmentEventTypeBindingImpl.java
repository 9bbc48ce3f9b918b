/*
 * Concrete binding for the event-type layout. It collects fifteen views by id into an array and
 * hands them to the superclass. The binding has no variables and no observed fields, so a binding
 * pass only clears mDirtyFlags. The dirty flag bookkeeping still has to work, because
 * hasPendingBindings reports true until that pass runs.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

@SuppressWarnings("unchecked")
public class FragmentEventTypeBindingImpl extends FragmentEventTypeBinding {

    /**
     * Null, so mapBindings builds no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Resource id to slot mapping. Example: R.id.edtSearch goes to slot 7, which becomes the
        // first view argument; R.id.view2 in slot 1 becomes rlToolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view2, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvDone, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.rlTop, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.edtSearch, 7);
        sViewsWithIds.put(R.id.ivAdd, 8);
        sViewsWithIds.put(R.id.rvAutoComplete, 9);
        sViewsWithIds.put(R.id.rlTags, 10);
        sViewsWithIds.put(R.id.flowLayout, 11);
        sViewsWithIds.put(R.id.text, 12);
        sViewsWithIds.put(R.id.tagView, 13);
        sViewsWithIds.put(R.id.pbLoader, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // state

    private long mDirtyFlags = -1L;

    /**
     * Array size 15 covers slots 0 to 14; slot 0 is the root.
     */
    public FragmentEventTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type at its slot, because the arguments follow the
     * superclass's parameter order, not slot order.
     */
    private FragmentEventTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (com.nex3z.flowlayout.FlowLayout) bindings[11]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[14]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.zalrevia.hooley.utilities.helper.views.TagView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[4]
        );
        // The root RelativeLayout, kept privately; its locating tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, then invalidateAll marks it dirty so one pass is
        // scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit suffices because there is nothing to refresh selectively.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding holds no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to apply; clearing under the lock is what makes hasPendingBindings turn false
        // after the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
