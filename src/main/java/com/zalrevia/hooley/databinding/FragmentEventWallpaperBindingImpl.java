/*
 * Concrete binding for the wallpaper layout, holding the root and the cover image found by id. The
 * binding has no variables, so executeBindings only clears the dirty flag that invalidateAll set
 * in the constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

@SuppressWarnings("unchecked")
public class FragmentEventWallpaperBindingImpl extends FragmentEventWallpaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // R.id.ivEventCover goes to slot 1, which becomes the ImageView passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivEventCover, 1);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // state

    private long mDirtyFlags = -1L;

    /**
     * Two slots: 0 is the root RelativeLayout and 1 is the cover image.
     */
    public FragmentEventWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Zero observed fields; slot 1 must hold an ImageView or the cast fails.
     */
    private FragmentEventWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set, so the one scheduled pass sees a fully built binding.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The binding holds no variables; every id reports true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass and makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
