/*
 * Concrete binding for framgent_my_events. It scans the inflated hierarchy once, collects into an
 * array each view whose id is in a static id-to-slot table, and hands those views to the parent
 * constructor in parameter order. The only binding state is one dirty flag: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it without writing to any
 * view. Every read and write of the flag happens under the instance lock.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class FramgentMyEventsBindingImpl extends FramgentMyEventsBinding {

    /**
     * No included layouts are mapped, so the table below is the only source of slots besides the
     * root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * 49 ids take slots 1 to 49.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.llNotification, 4);
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.cardMenu, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.llHosting, 8);
        sViewsWithIds.put(R.id.ivHosting, 9);
        sViewsWithIds.put(R.id.tvHosting, 10);
        sViewsWithIds.put(R.id.llAttending, 11);
        sViewsWithIds.put(R.id.ivAttend, 12);
        sViewsWithIds.put(R.id.tvAttend, 13);
        sViewsWithIds.put(R.id.llFollowing, 14);
        sViewsWithIds.put(R.id.ivFollow, 15);
        sViewsWithIds.put(R.id.tvFollow, 16);
        sViewsWithIds.put(R.id.llInvite, 17);
        sViewsWithIds.put(R.id.ivInvite, 18);
        sViewsWithIds.put(R.id.tvInvite, 19);
        sViewsWithIds.put(R.id.llSlider, 20);
        sViewsWithIds.put(R.id.rlHosting, 21);
        sViewsWithIds.put(R.id.card, 22);
        sViewsWithIds.put(R.id.tvPublished, 23);
        sViewsWithIds.put(R.id.tvSlash, 24);
        sViewsWithIds.put(R.id.tvUnPublished, 25);
        sViewsWithIds.put(R.id.tvSlash2, 26);
        sViewsWithIds.put(R.id.tvHostPast, 27);
        sViewsWithIds.put(R.id.ivMore, 28);
        sViewsWithIds.put(R.id.slHosting, 29);
        sViewsWithIds.put(R.id.rvPublishedRecycler, 30);
        sViewsWithIds.put(R.id.rlAttending, 31);
        sViewsWithIds.put(R.id.top1, 32);
        sViewsWithIds.put(R.id.tvAttendCome, 33);
        sViewsWithIds.put(R.id.tvAttendPast, 34);
        sViewsWithIds.put(R.id.slAttending, 35);
        sViewsWithIds.put(R.id.rvAttending, 36);
        sViewsWithIds.put(R.id.rlFollowing, 37);
        sViewsWithIds.put(R.id.top2, 38);
        sViewsWithIds.put(R.id.tvFollowCome, 39);
        sViewsWithIds.put(R.id.tvFollowPast, 40);
        sViewsWithIds.put(R.id.slFollowing, 41);
        sViewsWithIds.put(R.id.rvFollowing, 42);
        sViewsWithIds.put(R.id.rlInvite, 43);
        sViewsWithIds.put(R.id.top3, 44);
        sViewsWithIds.put(R.id.tvInviteCome, 45);
        sViewsWithIds.put(R.id.tvInvitePast, 46);
        sViewsWithIds.put(R.id.slInvite, 47);
        sViewsWithIds.put(R.id.rvInvite, 48);
        sViewsWithIds.put(R.id.tvNoData, 49);
    }
    /**
     * The root from slot 0. It has no field in the parent class and is used here only to reset its
     * tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings scans root and fills a 50-element array: 49 mapped ids plus the root. The size
     * must exceed the largest slot by one, or storing slot 49 would not fit.
     */
    public FramgentMyEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FramgentMyEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, R.id.card
        // maps to slot 22, so bindings[22] comes first as card, followed by cardMenu from slot 6.
        // The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[35]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[41]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[29]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            );
        // Slot 0 is the layout root, cast to RelativeLayout, so the cast fails if the root is any
        // other type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag left on the root from inflation before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later bind call on the same view find this
        // instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit in use; no variable or field has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between invalidateAll and the next executeBindings. There are no child
            // bindings to ask, so this flag alone decides the answer.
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
        // No observable field is registered (the local field count is 0), so no property change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no expression writes to a view, so pending work ends as soon
            // as this runs.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones. Java runs this initializer after the parent constructor and before the
     * rest of this class's constructor body, so invalidateAll there replaces the value with 0x1
     * before the binding is ever returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
