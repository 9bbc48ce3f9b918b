/*
 * The constructor walks the row's view tree once with mapBindings, placing the root at slot 0 and
 * each of the 23 id'd views at the slot sViewsWithIds gives it. It then casts each slot and passes
 * it to the parent in the parent's parameter order. The layout binds no variables or expressions,
 * so the single dirty bit only records a requested rebind, and executeBindings clears it without
 * touching any view.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterAllEventFeedsBindingImpl extends AdapterAllEventFeedsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow no field order: rlInfo is 1, tvFav is 23, and slot 0 stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlInfo, 1);
        sViewsWithIds.put(R.id.ivUserProfile, 2);
        sViewsWithIds.put(R.id.tvFullname, 3);
        sViewsWithIds.put(R.id.ivLive, 4);
        sViewsWithIds.put(R.id.tvPostTime, 5);
        sViewsWithIds.put(R.id.ivPostMore, 6);
        sViewsWithIds.put(R.id.tvPostDetail, 7);
        sViewsWithIds.put(R.id.rvMediaPost, 8);
        sViewsWithIds.put(R.id.ivPicture, 9);
        sViewsWithIds.put(R.id.ivMovie, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
        sViewsWithIds.put(R.id.tlMediaPost, 12);
        sViewsWithIds.put(R.id.seprator, 13);
        sViewsWithIds.put(R.id.llLike, 14);
        sViewsWithIds.put(R.id.ivLike, 15);
        sViewsWithIds.put(R.id.tvLike, 16);
        sViewsWithIds.put(R.id.llComments, 17);
        sViewsWithIds.put(R.id.tvComment, 18);
        sViewsWithIds.put(R.id.llShare, 19);
        sViewsWithIds.put(R.id.tvShare, 20);
        sViewsWithIds.put(R.id.llFavorite, 21);
        sViewsWithIds.put(R.id.ivFav, 22);
        sViewsWithIds.put(R.id.tvFav, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterAllEventFeedsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, the root plus 23 views; adding a view to this map needs a larger
        // size and a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AdapterAllEventFeedsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id was put at; for example, the first argument, ivFav,
        // reads bindings[22], and the rlInfo argument reads bindings[1]. A wrong index throws
        // ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit suffices, as only a full rebind is ever requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending, though invalidateAll replaces it in
            // the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
