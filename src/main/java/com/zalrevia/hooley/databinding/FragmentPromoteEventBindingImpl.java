/*
 * Builds the promote event binding from an inflated tree. A static table gives each identified
 * view a slot from 1 to 21. mapBindings fills a 22-element array from the tree with the root in
 * slot 0, and the private constructor casts each slot to the type its parent field expects.
 * executeBindings sets no view values, so the single dirty bit only records whether a rebind is
 * pending. Construction sets the bit and the scheduled rebind clears it, each under the instance
 * lock.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentPromoteEventBindingImpl extends FragmentPromoteEventBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Example: R.id.sbAmount maps to 6, so bindings[6] becomes the sbAmount field; every index
    // must be unique and below 22.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rlToolbar, 1);
    sViewsWithIds.put(R.id.llBack, 2);
    sViewsWithIds.put(R.id.tvPromote, 3);
    sViewsWithIds.put(R.id.rlTop, 4);
    sViewsWithIds.put(R.id.ivMinus, 5);
    sViewsWithIds.put(R.id.sbAmount, 6);
    sViewsWithIds.put(R.id.tvSbProgress, 7);
    sViewsWithIds.put(R.id.ivPlus, 8);
    sViewsWithIds.put(R.id.rvAudience, 9);
    sViewsWithIds.put(R.id.rvAgeGroup, 10);
    sViewsWithIds.put(R.id.tvState, 11);
    sViewsWithIds.put(R.id.llStateCity, 12);
    sViewsWithIds.put(R.id.rlTime, 13);
    sViewsWithIds.put(R.id.esd, 14);
    sViewsWithIds.put(R.id.esdCalender, 15);
    sViewsWithIds.put(R.id.tvEventStartDate, 16);
    sViewsWithIds.put(R.id.v3, 17);
    sViewsWithIds.put(R.id.eed, 18);
    sViewsWithIds.put(R.id.eedCalender, 19);
    sViewsWithIds.put(R.id.tvEventEndDate, 20);
    sViewsWithIds.put(R.id.v4, 21);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentPromoteEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the 21 table slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  /**
   * Casts follow the parent's parameter order, not slot order: eed comes first and reads slot 18.
   * A slot whose view class differs from its cast throws ClassCastException during construction.
   */
  private FragmentPromoteEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[18]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.SeekBar) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[21]
        );
    // The root is a RelativeLayout here; it has no id in the table and lives only in this private
    // field.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty with a rebind scheduled until executeBindings runs.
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
      // Any non-zero value, including the all-ones initial value, means a rebind is pending.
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
    // The local field count of 0 above means nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a rebind does; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
