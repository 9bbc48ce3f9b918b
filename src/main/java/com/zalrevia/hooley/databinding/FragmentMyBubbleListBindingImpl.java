/*
 * Connects the bubble list binding to an inflated view tree. A static table gives each of 24 view
 * ids an array slot, mapBindings finds those views under the root, and the constructor passes the
 * slots to the superclass in its parameter order. Slot 0, the outermost RelativeLayout, is kept in
 * a private field. Nothing is bound from data, so a binding pass only clears the dirty flag that
 * the constructor and invalidateAll set.
 */
package com.zalrevia.hooley.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrevia.hooley.R;

public class FragmentMyBubbleListBindingImpl extends FragmentMyBubbleListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is missing from the table because it holds the outermost view. For example,
     * R.id.tvLive maps to 24, so the array needs 25 slots and bindings[24] becomes tvLive, the
     * last superclass argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlRoot, 1);
        sViewsWithIds.put(R.id.rvBubble, 2);
        sViewsWithIds.put(R.id.llFirstRaw, 3);
        sViewsWithIds.put(R.id.rlFirstColumn, 4);
        sViewsWithIds.put(R.id.ivFirstEventAvatar, 5);
        sViewsWithIds.put(R.id.rlFirstEventCoverOverlay, 6);
        sViewsWithIds.put(R.id.rlSecondColumn, 7);
        sViewsWithIds.put(R.id.ivSecondEventAvatar, 8);
        sViewsWithIds.put(R.id.rlSecondEventCoverOverlay, 9);
        sViewsWithIds.put(R.id.llSecondRaw, 10);
        sViewsWithIds.put(R.id.rlThirdColumn, 11);
        sViewsWithIds.put(R.id.ivThirdEventAvatar, 12);
        sViewsWithIds.put(R.id.rlThirdEventCoverOverlay, 13);
        sViewsWithIds.put(R.id.rlFourthColumn, 14);
        sViewsWithIds.put(R.id.ivFourthEventAvatar, 15);
        sViewsWithIds.put(R.id.rlFourthEventCoverOverlay, 16);
        sViewsWithIds.put(R.id.llThirdRaw, 17);
        sViewsWithIds.put(R.id.rlFifthColumn, 18);
        sViewsWithIds.put(R.id.ivFifthEventAvatar, 19);
        sViewsWithIds.put(R.id.rlFifthEventCoverOverlay, 20);
        sViewsWithIds.put(R.id.rlSixthColumn, 21);
        sViewsWithIds.put(R.id.ivSixthEventAvatar, 22);
        sViewsWithIds.put(R.id.rlSixthEventCoverOverlay, 23);
        sViewsWithIds.put(R.id.tvLive, 24);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so a new binding counts as pending. invalidateAll narrows the
     * flags to a single bit, and executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyBubbleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @Nullable android.view.View root) {
        // The size of 25 is one slot for each of the 24 table entries plus slot 0. Adding an id to
        // the table means raising this count and adding an argument to the superclass call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentMyBubbleListBindingImpl(DataBindingComponent bindingComponent, android.view.View root,
                                            java.lang.Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. The first argument
        // is bindings[19], which the table assigns to ivFifthEventAvatar, and that matches the
        // first parameter.
        super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[22]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[18]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
                , (android.widget.RelativeLayout) bindings[4]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
                , (android.widget.RelativeLayout) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[21]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.TextView) bindings[24]
        );
        // The outermost view has no public field, so it is kept here. Clearing its tag removes the
        // layout marker before setRootTag records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Returns true for any nonzero value, including the starting -1.
     */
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
     * Resets the flags without touching any view, so the only pending work a binding ever has is
     * the flag itself.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
