/*
 * Concrete binding for the gallery layout: a static id table lets mapBindings gather the root
 * LinearLayout and thirteen id-tagged views into a fourteen-slot array, which the private
 * constructor casts into the superclass's parameter order. Nothing is bound to data, so the
 * dirty-flag long only records whether a pass is pending.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentHooleyGalleryBindingImpl extends FragmentHooleyGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, so ids start at 1, and the top slot, 13, gives the array size 14
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.btnDone, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.rlCross, 5);
        sViewsWithIds.put(R.id.ivCross, 6);
        sViewsWithIds.put(R.id.nestedScroll, 7);
        sViewsWithIds.put(R.id.rlAddCover, 8);
        sViewsWithIds.put(R.id.ivEventCover, 9);
        sViewsWithIds.put(R.id.vpWallPaper, 10);
        sViewsWithIds.put(R.id.tabEventWallpaper, 11);
        sViewsWithIds.put(R.id.labelmorePhotos, 12);
        sViewsWithIds.put(R.id.rvHooleyGallery, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHooleyGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentHooleyGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: btnDone from slot 2 comes first,
        // then edtSearch from slot 4 and ivCross from slot 6. A cast that does not match a slot's
        // view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[13]
                , (com.google.android.material.tabs.TabLayout) bindings[11]
                , (androidx.viewpager.widget.ViewPager) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, because this class holds no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flag, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
