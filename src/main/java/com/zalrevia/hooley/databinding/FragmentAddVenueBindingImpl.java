/*
 * Implements the view lookup for fragment_add_venue, with a binding cycle that has no expressions
 * to evaluate. The public constructor has mapBindings walk the view tree into a 21-slot array,
 * guided by the static id-to-slot table. The private constructor then casts each slot into the
 * matching superclass field. From then on, invalidateAll, hasPendingBindings and executeBindings
 * only set, test or clear one dirty flag under the object's lock, so a rebind does no view work.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentAddVenueBindingImpl extends FragmentAddVenueBinding  {

    /**
     * Null here tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so numbering starts at 1, and 20 ids give an array length of 21.
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id rl_top goes into slot 1 and is later passed as the rlToolbar field, so
        // field names do not match their ids one to one.
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDone, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.cvTop, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.edtSearch, 8);
        sViewsWithIds.put(R.id.ivCancel, 9);
        sViewsWithIds.put(R.id.rlSelectedHosts, 10);
        sViewsWithIds.put(R.id.selectedHosts, 11);
        sViewsWithIds.put(R.id.iv_placeholder1, 12);
        sViewsWithIds.put(R.id.tag_users_text, 13);
        sViewsWithIds.put(R.id.ivPlaceholder, 14);
        sViewsWithIds.put(R.id.rlItems, 15);
        sViewsWithIds.put(R.id.ivItem3, 16);
        sViewsWithIds.put(R.id.ivItem2, 17);
        sViewsWithIds.put(R.id.ivItem1, 18);
        sViewsWithIds.put(R.id.rvSelectFriend, 19);
        sViewsWithIds.put(R.id.tvNoData, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddVenueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be built before super can receive its slots, which is why the public
        // constructor chains to the private one with the result of mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentAddVenueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base there are no observable fields to watch. Each cast follows the
        // table: for example, R.id.cvTop was put at 6, so bindings[6] becomes cvTop. A wrong index
        // or type fails only at runtime, with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Slot 0 holds the layout's root view, which is cast to RelativeLayout; a root of another
        // type would throw here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that the layout placed on the root for mapping; setRootTag then links the
        // root back to this binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, because there are no variables or
                // observed fields to track separately.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; the method returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, which matches the 0 field count passed to super, so every
        // change notification returns false and does not trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; there are no expressions, so no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
