/*
 * Connects the media binding to an inflated view tree. A static table gives 11 view ids their
 * array slots, mapBindings finds those views under the root, and the constructor passes them to
 * the superclass in its parameter order. It then marks the binding dirty. No data is bound, so a
 * binding pass only clears the flag.
 */
package com.zalrevia.hooley.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrevia.hooley.R;

public class FragmentMyMediaBindingImpl extends FragmentMyMediaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 11 hold the views found by id, and slot 0 holds the outermost view, which becomes
     * rlParent. That gives the array size of 12 used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tvItem1, 2);
        sViewsWithIds.put(R.id.tvItem2, 3);
        sViewsWithIds.put(R.id.ivFilter, 4);
        sViewsWithIds.put(R.id.rlRecyclers, 5);
        sViewsWithIds.put(R.id.rvMyMedia, 6);
        sViewsWithIds.put(R.id.rvMyAlbums, 7);
        sViewsWithIds.put(R.id.tvNoData, 8);
        sViewsWithIds.put(R.id.llRetry, 9);
        sViewsWithIds.put(R.id.tvNoResponse, 10);
        sViewsWithIds.put(R.id.btnRetry, 11);
    }

    /**
     * Starts at -1, so a new binding reports pending work until executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyMediaBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @Nullable android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentMyMediaBindingImpl(DataBindingComponent bindingComponent, android.view.View root,
                                       java.lang.Object[] bindings) {
        // Worked mapping: the table assigns rvMyMedia to 6 and rvMyAlbums to 7. The superclass
        // lists rvMyAlbums first, so bindings[7] comes before bindings[6].
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[11]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        // Clearing the tag on the outermost view removes the layout marker. setRootTag then
        // records this binding on root, and invalidateAll runs last so that every field is set
        // first.
        this.rlParent.setTag(null);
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
     * Only resets the flags under the lock, so hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
