/*
 * Builds the my-profile binding by walking the inflated tree once and handing the found views to
 * FragmentMyProfileBinding. The static table gives each of the 33 view ids its slot in the 34-slot
 * array that mapBindings returns, with slot 0 for the root LinearLayout. The private constructor
 * casts the slots into the superclass fields and then marks the binding dirty. With no variables
 * and no observed fields, the dirty flag is the only state. invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay unique and below the size passed to mapBindings. Adding a view
        // means adding an entry, raising 34 and adding a matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.llHome, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.llNotification, 5);
        sViewsWithIds.put(R.id.ivNotification, 6);
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.llPersonal, 8);
        sViewsWithIds.put(R.id.ivPersonal, 9);
        sViewsWithIds.put(R.id.tvPersonal, 10);
        sViewsWithIds.put(R.id.llFriends, 11);
        sViewsWithIds.put(R.id.ivFriends, 12);
        sViewsWithIds.put(R.id.tvFriend, 13);
        sViewsWithIds.put(R.id.llPreference, 14);
        sViewsWithIds.put(R.id.ivPref, 15);
        sViewsWithIds.put(R.id.tvPref, 16);
        sViewsWithIds.put(R.id.llMyMedia, 17);
        sViewsWithIds.put(R.id.ivMedia, 18);
        sViewsWithIds.put(R.id.tvMedia, 19);
        sViewsWithIds.put(R.id.llBusiness, 20);
        sViewsWithIds.put(R.id.ivBusiness, 21);
        sViewsWithIds.put(R.id.tvBusiness, 22);
        sViewsWithIds.put(R.id.llScan, 23);
        sViewsWithIds.put(R.id.ivScan, 24);
        sViewsWithIds.put(R.id.tvScan, 25);
        sViewsWithIds.put(R.id.llMyTickets, 26);
        sViewsWithIds.put(R.id.ivTickets, 27);
        sViewsWithIds.put(R.id.tvTicket, 28);
        sViewsWithIds.put(R.id.llMessages, 29);
        sViewsWithIds.put(R.id.ivMessages, 30);
        sViewsWithIds.put(R.id.tvMessage, 31);
        sViewsWithIds.put(R.id.llSlider, 32);
        sViewsWithIds.put(R.id.vpProfile, 33);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33 for vpProfile, so the array covers slots 0
        // through 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. cardView comes first
        // from slot 7, ivBusiness next from slot 21, and llNotification comes from slot 5 cast as
        // a RelativeLayout.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[3]
                , (com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager) bindings[33]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the inflated root carries. setRootTag then stores this binding on
        // the root, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned. It sets mDirtyFlags from all ones to 1 and
        // posts a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and 1 means a full rebind is owed.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. ViewDataBinding decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this binding, so nothing is stored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned for any change report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the lock because a long write is not atomic without it, and
            // hasPendingBindings reads the same field.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
