/*
 * Binds fragment_business_info: the public constructor collects views from the inflated tree with
 * mapBindings into a 23-slot array. The root goes in slot 0 and each id in sViewsWithIds fills its
 * own slot; the private constructor casts the slots into the parent's sorted argument order. The
 * layout declares no bindable expressions, so the dirty-flag methods only track whether a rebind
 * is pending. invalidateAll marks it, requestRebind schedules the pass and executeBindings clears
 * the flag.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentBusinessInfoBindingImpl extends FragmentBusinessInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 are assigned to view ids; changing a slot number here means changing the
        // matching cast in the private constructor, or a field will get the wrong view or the cast
        // will fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.RootLayout, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.rlCompanyTypeSelect, 5);
        sViewsWithIds.put(R.id.etCompanyType, 6);
        sViewsWithIds.put(R.id.rlIndustrySelect, 7);
        sViewsWithIds.put(R.id.tvIndustry, 8);
        sViewsWithIds.put(R.id.etAddress, 9);
        sViewsWithIds.put(R.id.rlCountrySelect, 10);
        sViewsWithIds.put(R.id.tvCountry, 11);
        sViewsWithIds.put(R.id.pbCountries, 12);
        sViewsWithIds.put(R.id.rlCountryDrop, 13);
        sViewsWithIds.put(R.id.rlStateSelect, 14);
        sViewsWithIds.put(R.id.tvState, 15);
        sViewsWithIds.put(R.id.pbStates, 16);
        sViewsWithIds.put(R.id.rlStateDrop, 17);
        sViewsWithIds.put(R.id.rlCitySelect, 18);
        sViewsWithIds.put(R.id.tvCity, 19);
        sViewsWithIds.put(R.id.pbCities, 20);
        sViewsWithIds.put(R.id.rlCityDrop, 21);
        sViewsWithIds.put(R.id.etZipcode, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Initial value -1 reads as pending until the constructor's invalidateAll sets the single bit
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentBusinessInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root plus 22 mapped ids; for example R.id.etZipcode maps to slot 22, and
        // bindings[22] is cast to EditText as the third view argument, becoming etZipcode.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentBusinessInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing in this layout is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        // Here the root is a RelativeLayout taken from slot 0; its tag is cleared once mapping has
        // read it, and setRootTag then attaches this binding to root for later lookups.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit in use, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        // Deferred: the base class runs executePendingBindings later, which calls executeBindings
        // below.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, since no observable objects are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets to 0 so hasPendingBindings turns false; there are no view values to write.
            mDirtyFlags = 0;
        }
    }
}
