/*
 * Gives the messaging screen's layout access to ten views found by id plus its outermost view, all
 * stored in fields of the parent binding. The public constructor collects the views into an array,
 * passes them to the superclass, then marks the binding dirty. A binding pass only clears the
 * dirty flag, because no variables or observed fields are bound.
 */
package com.zalrevia.hooley.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrevia.hooley.R;

public class FragmentMessagingBindingImpl extends FragmentMessagingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left out of the
     * table and is read as the outermost view, so ids run from 1 to 10 and the array size passed
     * below is 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTopContent, 1);
        sViewsWithIds.put(R.id.tvThreadCount, 2);
        sViewsWithIds.put(R.id.ivCreateThread, 3);
        sViewsWithIds.put(R.id.rvMessaging, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.pbLoading, 6);
        sViewsWithIds.put(R.id.llRetry, 7);
        sViewsWithIds.put(R.id.tvNoResponse, 8);
        sViewsWithIds.put(R.id.btnRetry, 9);
        sViewsWithIds.put(R.id.rlFetching, 10);
    }

    /**
     * Bit set of pending work. It starts at -1, with all bits set, so a new binding reports
     * pending work until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessagingBindingImpl(@Nullable DataBindingComponent bindingComponent, @Nullable android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type that the superclass expects, in its parameter order.
     * Moving an id to another slot in sViewsWithIds means moving the matching cast too.
     */
    private FragmentMessagingBindingImpl(DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
        );
        // Clearing the tag removes the layout marker from the outermost view. setRootTag then
        // records this binding on root, and invalidateAll runs last so that every field is set
        // before a rebind is requested.
        this.rlRecyclerContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing, because no field here holds a variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags under the lock. After this runs, hasPendingBindings returns false
     * until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
