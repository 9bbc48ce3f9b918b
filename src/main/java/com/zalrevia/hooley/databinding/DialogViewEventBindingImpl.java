/*
 * Builds a DialogViewEventBinding from an inflated dialog_view_event tree whose root is a
 * RelativeLayout. The public constructor has mapBindings collect the root and 36 id-bearing views
 * into a 37-slot array, using the slot numbers in sViewsWithIds. The private constructor casts
 * each slot to its widget type, hands the views to the superclass, tags the root and starts the
 * rebind cycle. With no variables or observed fields, a rebind only resets the dirty flag.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class DialogViewEventBindingImpl extends DialogViewEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 36, and slot 0 is the root. The private constructor reads
        // each view back by these numbers, so changing one here needs the same change in the cast
        // list below.
        sViewsWithIds.put(R.id.cvMain, 1);
        sViewsWithIds.put(R.id.rlMainContent, 2);
        sViewsWithIds.put(R.id.cvEventCover, 3);
        sViewsWithIds.put(R.id.ivEventCover, 4);
        sViewsWithIds.put(R.id.rlLive, 5);
        sViewsWithIds.put(R.id.ivLive, 6);
        sViewsWithIds.put(R.id.tvLive, 7);
        sViewsWithIds.put(R.id.rlFree, 8);
        sViewsWithIds.put(R.id.ivType, 9);
        sViewsWithIds.put(R.id.tvType, 10);
        sViewsWithIds.put(R.id.rlInterested, 11);
        sViewsWithIds.put(R.id.tvCount, 12);
        sViewsWithIds.put(R.id.llInteraction, 13);
        sViewsWithIds.put(R.id.llLike, 14);
        sViewsWithIds.put(R.id.rlLikeE, 15);
        sViewsWithIds.put(R.id.ivLike, 16);
        sViewsWithIds.put(R.id.pbLike, 17);
        sViewsWithIds.put(R.id.rlLikeLoading, 18);
        sViewsWithIds.put(R.id.llShare, 19);
        sViewsWithIds.put(R.id.ivShare, 20);
        sViewsWithIds.put(R.id.llFollow, 21);
        sViewsWithIds.put(R.id.rlFollowE, 22);
        sViewsWithIds.put(R.id.ivFollow, 23);
        sViewsWithIds.put(R.id.pbFollow, 24);
        sViewsWithIds.put(R.id.rlFollowLoading, 25);
        sViewsWithIds.put(R.id.llAttend, 26);
        sViewsWithIds.put(R.id.rlAttendE, 27);
        sViewsWithIds.put(R.id.ivAttend, 28);
        sViewsWithIds.put(R.id.pbAttend, 29);
        sViewsWithIds.put(R.id.rlAttendLoading, 30);
        sViewsWithIds.put(R.id.llInfo, 31);
        sViewsWithIds.put(R.id.eventName, 32);
        sViewsWithIds.put(R.id.eventTime, 33);
        sViewsWithIds.put(R.id.eventLocation, 34);
        sViewsWithIds.put(R.id.llCancel, 35);
        sViewsWithIds.put(R.id.btnViewEvent, 36);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogViewEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length. It must be one more than the largest slot number above, which is
        // 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private DialogViewEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, btnViewEvent comes first but reads slot 36, and cvMain, third, reads slot 1.
        // The 0 means no local fields are observed. A cast throws ClassCastException if the view
        // with that id has another type; slots 16, 23 and 28 must be Switch widgets.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[36]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[33]
                , (android.widget.Switch) bindings[28]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Switch) bindings[23]
                , (android.widget.Switch) bindings[16]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.ProgressBar) bindings[29]
                , (android.widget.ProgressBar) bindings[24]
                , (android.widget.ProgressBar) bindings[17]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears whatever tag the root view carried from inflation, before setRootTag ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind; 1 is the only bit this binding uses.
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
        // No variables are held, so nothing is stored and true is returned for every id.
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
            // There are no expressions to evaluate, so binding only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
