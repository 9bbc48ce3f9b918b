/*
 * Binds the fragment_filter_search layout by finding its views once through the id-to-slot table
 * and passing them, reordered, to the parent constructor. Only the root in slot 0 is held here. No
 * variables or observed fields exist, so a binding pass just clears mDirtyFlags under the lock.
 * invalidateAll sets a nonzero flag and requests a pass, which keeps hasPendingBindings accurate
 * between the two.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentFilterSearchBindingImpl extends FragmentFilterSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 23 follow the views' ids. Slot 0 is the root, resolved by tag. A new
        // id-bearing view needs its own slot here, and the array size passed to mapBindings must
        // grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvReset, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.edtSearch, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(R.id.customTagView, 6);
        sViewsWithIds.put(R.id.llAge1, 7);
        sViewsWithIds.put(R.id.llAge2, 8);
        sViewsWithIds.put(R.id.llAge3, 9);
        sViewsWithIds.put(R.id.llAge4, 10);
        sViewsWithIds.put(R.id.llFree, 11);
        sViewsWithIds.put(R.id.tvFree, 12);
        sViewsWithIds.put(R.id.llTicketed, 13);
        sViewsWithIds.put(R.id.tvTicketed, 14);
        sViewsWithIds.put(R.id.llPPV, 15);
        sViewsWithIds.put(R.id.tvPPV, 16);
        sViewsWithIds.put(R.id.llCharity, 17);
        sViewsWithIds.put(R.id.tvCharity, 18);
        sViewsWithIds.put(R.id.esdCalender, 19);
        sViewsWithIds.put(R.id.tvEventStartDate, 20);
        sViewsWithIds.put(R.id.eedCalender, 21);
        sViewsWithIds.put(R.id.tvEventEndDate, 22);
        sViewsWithIds.put(R.id.btnApply, 23);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFilterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one more than the highest slot, 23 for btnApply.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentFilterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the parent constructor expects. Example: slot 21 is
        // eedCalender and slot 19 is esdCalender, so the end-date container comes before the
        // start-date one to match the parameter order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[23]
                , (com.zalrevia.hooley.utilities.helper.views.TagView) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
        );
        // Slot 0 is the root LinearLayout. Its tag is cleared once it has been read.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The exact bit is irrelevant here, because executeBindings discards the flags
                // without inspecting them.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so no binding pass stays pending. No view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
