/*
 * Wires the views of the fragment_view_post_media layout, rooted in a RelativeLayout, into the
 * fields of FragmentViewPostMediaBinding. A static table assigns each view id a slot number. The
 * public constructor fills a 27-slot array through mapBindings, and the private constructor casts
 * each slot and passes it to the base class. The layout binds no variables and observes no fields,
 * so a binding pass only clears the dirty flag that invalidateAll set.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentViewPostMediaBindingImpl extends FragmentViewPostMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so no nested bindings are created.
        sIncludes = null;
        // The indices run from 1 to 26 without gaps, and slot 0 is left for the root
        // RelativeLayout. For example, R.id.vpMediaPost maps to 1, so bindings[1] becomes the
        // RecyclerView passed last to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpMediaPost, 1);
        sViewsWithIds.put(R.id.ivPostMore, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.rlBottomContainer, 4);
        sViewsWithIds.put(R.id.rlAvatar, 5);
        sViewsWithIds.put(R.id.rlProfileImage, 6);
        sViewsWithIds.put(R.id.ivHost, 7);
        sViewsWithIds.put(R.id.llEvent, 8);
        sViewsWithIds.put(R.id.tvHostName, 9);
        sViewsWithIds.put(R.id.tvPostTime, 10);
        sViewsWithIds.put(R.id.llLike, 11);
        sViewsWithIds.put(R.id.rlLikeE, 12);
        sViewsWithIds.put(R.id.ivLike, 13);
        sViewsWithIds.put(R.id.pbLike, 14);
        sViewsWithIds.put(R.id.tvLike, 15);
        sViewsWithIds.put(R.id.llShare, 16);
        sViewsWithIds.put(R.id.ivShare, 17);
        sViewsWithIds.put(R.id.tvShare, 18);
        sViewsWithIds.put(R.id.llFav, 19);
        sViewsWithIds.put(R.id.rlFavE, 20);
        sViewsWithIds.put(R.id.ivFav, 21);
        sViewsWithIds.put(R.id.pbFav, 22);
        sViewsWithIds.put(R.id.tvFav, 23);
        sViewsWithIds.put(R.id.llComment, 24);
        sViewsWithIds.put(R.id.ivComment, 25);
        sViewsWithIds.put(R.id.tvComment, 26);
    }

    /**
     * All bits start set, so the binding counts as pending until the first executeBindings. The
     * constructor's invalidateAll then narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public FragmentViewPostMediaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 covers slots 0 through 26: the root plus the 26 indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentViewPostMediaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // View arguments follow the base constructor's parameter order, not slot order: the first
        // is bindings[3] and the last is bindings[1]. Each cast must match the view's real class,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Switch) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.Switch) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, after the line above cleared its previous tag.
        setRootTag(root);
        // Schedules the first binding pass for the new instance.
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
        // The class holds no variable fields, so nothing is stored for any id.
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
            // With no expressions to evaluate, the binding pass only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
