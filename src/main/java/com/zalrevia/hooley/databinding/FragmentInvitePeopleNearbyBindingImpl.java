/*
 * Implements the people-nearby binding, which has no variables or bound expressions. mapBindings
 * fills a 17-slot array using the id table, and the private constructor casts the slots to the
 * superclass fields. The dirty-flag cycle is kept only so that the base class's rebind protocol
 * completes. invalidateAll sets bit 0x1 and requests a rebind, and executeBindings just clears the
 * mask.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public class FragmentInvitePeopleNearbyBindingImpl extends FragmentInvitePeopleNearbyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is keyed by R.id.back, and the constructor passes it as rlToolbar. Slot 0, the root,
    // has no id entry and is found by its binding tag.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.llBack, 2);
    sViewsWithIds.put(R.id.tvDone, 3);
    sViewsWithIds.put(R.id.v1, 4);
    sViewsWithIds.put(R.id.cdSearch, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.edtSearch, 7);
    sViewsWithIds.put(R.id.ivCancel, 8);
    sViewsWithIds.put(R.id.rlActionTabs, 9);
    sViewsWithIds.put(R.id.rlCount, 10);
    sViewsWithIds.put(R.id.tvPeopleCount, 11);
    sViewsWithIds.put(R.id.rlFilter, 12);
    sViewsWithIds.put(R.id.tbSelectAll, 13);
    sViewsWithIds.put(R.id.pbMyFriends, 14);
    sViewsWithIds.put(R.id.rvSelectFriend, 15);
    sViewsWithIds.put(R.id.tvNoData, 16);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentInvitePeopleNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the length of the bindings array, covering slots 0 through 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentInvitePeopleNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: for example, ivCancel comes from slot 8 and
    // ivSearch from slot 6.
    super(bindingComponent, root, 0
        , (CardView) bindings[5]
        , (EditText) bindings[7]
        , (ImageView) bindings[8]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[2]
        , (ProgressBar) bindings[14]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[12]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[15]
        , (ToggleButton) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[16]
        , (TextView) bindings[11]
        , (View) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Removes the root's binding tag once it has been captured. setRootTag then tags the root with
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves flag 0x1 set so one pass runs. That pass only clears the flag, because no view has a
    // bound value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in this binding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction, because of the all-ones initial value, until the first
    // executeBindings clears it.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports true for every id and discards the value.
      return true;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flags under the lock. After this, hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields are registered (count 0).
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
