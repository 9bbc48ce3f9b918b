/*
 * Finds every view of fragment_edit_interest in one pass and hands the views to the parent's final
 * fields. A static table maps each view id to a slot in an Object array, and mapBindings walks the
 * root tree to fill the eleven slots. The private constructor then casts each slot to the parent's
 * parameter types. The layout has no variables, so the dirty flag only records whether the first
 * binding pass is still pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentEditInterestBindingImpl extends FragmentEditInterestBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 10, and slot 0 is kept for the root view held in mboundView0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
        sViewsWithIds.put(R.id.rlTags, 8);
        sViewsWithIds.put(R.id.customTagView, 9);
        sViewsWithIds.put(R.id.flowLayout, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEditInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten id'd views; sIncludes is null because the layout includes no
        // other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEditInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parent constructor's parameter order. For example,
        // customTagView comes first and is read from slot 9, where R.id.customTagView was placed.
        super(bindingComponent, root, 0
            , (com.zalrevia.hooley.utilities.helper.views.TagView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.nex3z.flowlayout.FlowLayout) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root so that setRootTag can store this binding there, which is
        // where later bind calls look for an existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
