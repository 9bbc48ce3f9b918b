/*
 * Builds the comment header binding. The public constructor calls mapBindings once over the
 * inflated tree, which stores the root at slot 0 and each of the 36 id-listed views at its slot
 * from sViewsWithIds. The private constructor casts every slot to its widget type and forwards
 * them to the base constructor. The layout has no variables or observable fields, so the
 * dirty-flag cycle only records that a pass is pending, and executeBindings clears it without
 * writing to any view.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class LayoutCommentHeaderBindingImpl extends LayoutCommentHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 36 are each used once; with the root slot they give the array size 37 passed
        // below. Adding an id here therefore means raising that size and adding its cast at the
        // right parameter position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlAvatar, 1);
        sViewsWithIds.put(R.id.rlProfileImage, 2);
        sViewsWithIds.put(R.id.ivHost, 3);
        sViewsWithIds.put(R.id.llEvent, 4);
        sViewsWithIds.put(R.id.tvHostName, 5);
        sViewsWithIds.put(R.id.tvPostTime, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
        sViewsWithIds.put(R.id.tvCaption, 8);
        sViewsWithIds.put(R.id.cvMainContent, 9);
        sViewsWithIds.put(R.id.cvUp, 10);
        sViewsWithIds.put(R.id.cvEventCover, 11);
        sViewsWithIds.put(R.id.ivPost, 12);
        sViewsWithIds.put(R.id.vpMediaPost, 13);
        sViewsWithIds.put(R.id.tlMediaPost, 14);
        sViewsWithIds.put(R.id.llInteraction, 15);
        sViewsWithIds.put(R.id.llLike, 16);
        sViewsWithIds.put(R.id.rlLikeE, 17);
        sViewsWithIds.put(R.id.ivLike, 18);
        sViewsWithIds.put(R.id.pbLike, 19);
        sViewsWithIds.put(R.id.tvLike, 20);
        sViewsWithIds.put(R.id.rlLikeLoading, 21);
        sViewsWithIds.put(R.id.llShare, 22);
        sViewsWithIds.put(R.id.ivShare, 23);
        sViewsWithIds.put(R.id.tvShare, 24);
        sViewsWithIds.put(R.id.llFavorite, 25);
        sViewsWithIds.put(R.id.rlFavE, 26);
        sViewsWithIds.put(R.id.ivFav, 27);
        sViewsWithIds.put(R.id.pbFav, 28);
        sViewsWithIds.put(R.id.tvFav, 29);
        sViewsWithIds.put(R.id.rlFollowLoading, 30);
        sViewsWithIds.put(R.id.llComments, 31);
        sViewsWithIds.put(R.id.ivAttend, 32);
        sViewsWithIds.put(R.id.tvComment, 33);
        sViewsWithIds.put(R.id.rlAttendLoading, 34);
        sViewsWithIds.put(R.id.rlTag, 35);
        sViewsWithIds.put(R.id.rvTags, 36);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutCommentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private LayoutCommentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order: the first
        // argument, cvEventCover, is slot 11; the next, cvMainContent, is slot 9; the last,
        // vpMediaPost, is slot 13. An index pointing at a view of a different type fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.Switch) bindings[27]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.Switch) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending, so the first scheduled pass runs executeBindings.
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
                // Any set bit, including the initial all-ones value, counts as a pending pass.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No variables exist to store, so every id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
